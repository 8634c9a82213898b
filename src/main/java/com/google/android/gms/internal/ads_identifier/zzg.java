/*
 * Proxy that turns each zze call into a binder transaction through zza, using transaction codes 1,
 * 6 and 2, and recycles each reply after reading it.
 */
package com.google.android.gms.internal.ads_identifier;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class zzg extends zza implements zze {
    public zzg(IBinder binder) {
        // The descriptor must equal the one the remote service checks, or each call fails.
        super(binder, "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
    }

    @Override
    public final String getId() throws RemoteException {
        Parcel reply = c1(1, l0());
        String id = reply.readString();
        reply.recycle();
        return id;
    }

    @Override
    public final boolean k() throws RemoteException {
        Parcel reply = c1(6, l0());
        boolean b = zzc.b(reply);
        reply.recycle();
        return b;
    }

    @Override
    public final boolean H0(boolean value) throws RemoteException {
        Parcel request = l0();
        zzc.a(request);
        Parcel reply = c1(2, request);
        // Any nonzero int in the reply counts as true.
        boolean result = reply.readInt() != 0;
        reply.recycle();
        return result;
    }
}

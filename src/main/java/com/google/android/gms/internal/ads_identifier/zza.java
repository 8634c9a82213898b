/*
 * Base client for a remote binder service that keeps the IBinder and interface descriptor. l0
 * builds a request stamped with that descriptor, and c1 sends it and returns the reply, which the
 * caller must recycle.
 */
package com.google.android.gms.internal.ads_identifier;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class zza implements IInterface {
    public final IBinder b;
    public final String c;

    public zza(IBinder binder, String descriptor) {
        this.b = binder;
        this.c = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return this.b;
    }

    public final Parcel c1(int code, Parcel parcel) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            // Flag 0 makes a blocking two-way call, and readException rethrows any exception the
            // remote side wrote into the reply.
            this.b.transact(code, parcel, reply, 0);
            reply.readException();
            return reply;
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            // The request is recycled on every path, so callers must not reuse it.
            parcel.recycle();
        }
    }

    public final Parcel l0() {
        Parcel request = Parcel.obtain();
        request.writeInterfaceToken(this.c);
        return request;
    }
}

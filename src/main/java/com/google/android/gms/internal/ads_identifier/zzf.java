/*
 * l0 returns the service object directly when the binder lives in this process, and otherwise
 * wraps it in a zzg proxy.
 */
package com.google.android.gms.internal.ads_identifier;

import android.os.IBinder;
import android.os.IInterface;

public abstract class zzf extends zzb implements zze {
    public static zze l0(IBinder binder) {
        IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
        return localInterface instanceof zze ? (zze) localInterface : new zzg(binder);
    }
}

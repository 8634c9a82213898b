/*
 * Methods a client of the advertising-ID service can call; each may throw RemoteException.
 */
package com.google.android.gms.internal.ads_identifier;

import android.os.IInterface;
import android.os.RemoteException;

public interface zze extends IInterface {
    boolean H0(boolean value) throws RemoteException;

    String getId() throws RemoteException;

    boolean k() throws RemoteException;
}

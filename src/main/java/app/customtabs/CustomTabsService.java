/*
 * Binder interface for a custom-tabs service that declares openSession and warmUp, with a stub
 * whose asInterface hands back either the local implementation or a proxy. The proxy turns each
 * call into a Parcel transaction on the wrapped IBinder. It writes the interface token and the
 * arguments, sends a fixed transaction code, rethrows any remote exception, and turns the returned
 * int into the boolean result.
 */
package app.customtabs;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface CustomTabsService extends IInterface {

    boolean openSession(SessionCallback sessionCallback) throws RemoteException;

    boolean warmUp(long flags) throws RemoteException;

     abstract class CustomTabsServiceStub extends Binder implements CustomTabsService {


        /**
         * A null binder gives null. If the binder's local interface for this descriptor is a
         * CustomTabsService, the object is in this process and is returned as is, so calls skip
         * marshalling; otherwise calls go through a new CustomTabsServiceProxy.
         */
        public static CustomTabsService asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }

            IInterface queryLocalInterface = iBinder.queryLocalInterface("android.support.customtabs.ICustomTabsService");
            if (queryLocalInterface != null && (queryLocalInterface instanceof CustomTabsService)) {
                return (CustomTabsService) queryLocalInterface;
            }
            return new CustomTabsServiceProxy(iBinder);
        }

        public static class CustomTabsServiceProxy implements CustomTabsService {
            public IBinder remote;

            public CustomTabsServiceProxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public boolean warmUp(long flags) throws RemoteException {
                // Both parcels come from the pool and are recycled in finally, so they are
                // returned even when transact or readException throws.
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    obtain.writeLong(flags);
                    // The token, the long and transaction code 2 must match what the receiving
                    // side reads; readException rethrows a failure reported remotely, and any
                    // nonzero int means true.
                    this.remote.transact(2, obtain, obtain2, 0);
                    obtain2.readException();
                    return obtain2.readInt() != 0;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public boolean openSession(SessionCallback sessionCallback) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    // sessionCallback must not be null because its binder is written directly;
                    // this call uses transaction code 3.
                    obtain.writeStrongBinder(sessionCallback.asBinder());
                    this.remote.transact(3, obtain, obtain2, 0);
                    obtain2.readException();
                    return obtain2.readInt() != 0;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }
        }
    }
}

// Stand-in for the phone's Play services advertising-id service (the device side, not the app's):
// it answers the calls of the app's binder proxy (zzg) with one random id per instance and limit ad
// tracking off. register(Application) makes Robolectric bind it for the advertising-id intent, as an
// installed Play services would.
package device;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads_identifier.zzc;
import com.google.android.gms.internal.ads_identifier.zzf;

import org.robolectric.Shadows;

import java.util.UUID;

public class AdvertisingIdService extends zzf {
    private static final String DESCRIPTOR = "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService";
    private final String id = UUID.randomUUID().toString();

    public static void register(Application application) {
        final Intent intent = new Intent("com.google.android.gms.ads.identifier.service.START")
                .setPackage("com.google.android.gms");
        Shadows.shadowOf(application).setComponentNameAndServiceForBindServiceForIntent(intent,
                new ComponentName("com.google.android.gms", AdvertisingIdService.class.getName()),
                new AdvertisingIdService());
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public boolean k() {
        return false;
    }

    @Override
    public boolean H0(boolean value) {
        return k();
    }

    // Codes as the proxy numbers them: 1 getId, 2 H0, 6 k.
    @Override
    protected boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        data.enforceInterface(DESCRIPTOR);
        if (code == 1) {
            reply.writeNoException();
            reply.writeString(getId());
        } else if (code == 2 || code == 6) {
            final boolean answer = code == 2 ? H0(zzc.b(data)) : k();
            reply.writeNoException();
            reply.writeInt(answer ? 1 : 0);
        } else {
            return false;
        }
        return true;
    }
}

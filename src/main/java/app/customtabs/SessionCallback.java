package app.customtabs;

import android.os.IInterface;

/**
 * Binder interface of the client's session callback; openSession hands its binder to the service.
 */
public interface SessionCallback extends IInterface {
}

package lib.startup;

import android.app.Application;

/**
 * Start-up step that UpApplicationAlok runs from attachBaseContext and onCreate. The application
 * sets up its locale and preferences itself, so nothing else has to be prepared here.
 */
public final class AppInit {
    public static void init(Application application) {
    }
}

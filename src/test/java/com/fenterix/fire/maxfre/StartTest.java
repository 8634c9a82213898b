/*
 * Launches the app from the launcher with the fake server reporting VN. It checks the splash
 * countdown and the switch to the terms screen after 11 s. It also checks what the splash stores:
 * the language "vi", which a new wrapped context picks up, and the device name and model under
 * DV_NAE and DV_MO.
 */
package com.fenterix.fire.maxfre;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.fenterix.fire.maxfre.uis.WelcomeFirstActivity;
import com.fenterix.fire.maxfre.uis.terms.ReadTermOurActivity;
import com.jaredrummler.android.device.DeviceName;
import com.pixplicity.easyprefs.library.Prefs;

import app.installer.LanguageManager;
import host.Phone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private final Phone phone = new Phone();

    @After
    public void shutdown() {
        phone.shutdown();
    }

    @Test
    public void launcherShowsTheSplashCountdown() throws Exception {
        phone.boot().server.countryCode = "VN";
        phone.launch();
        assertEquals(WelcomeFirstActivity.class, phone.top().getClass());
        // The splash timer text starts with "Loading in " while it counts down.
        assertTrue(((TextView) phone.find("inload_timer")).getText().toString().startsWith("Loading in "));
        phone.waitSeconds(11);
        assertEquals(ReadTermOurActivity.class, phone.top().getClass());
        assertEquals("vi", phone.app.getSharedPreferences(phone.app.getPackageName() + "_preferences", 0).getString("CURR_LANG", null));
        // The next start wraps its contexts the way UpApplicationAlok.attachBaseContext does.
        assertEquals("vi", new LanguageManager(phone.app).wrapContext(phone.app)
                .getResources().getConfiguration().getLocales().get(0).getLanguage());
        // The expected values come from the same DeviceName lookup the app stores, compared with
        // the DV_NAE and DV_MO entries.
        DeviceName.DeviceInfo device = DeviceName.getDeviceInfo(phone.app);
        assertEquals(device.getName(), Prefs.getString("DV_NAE", null));
        assertEquals(device.model, Prefs.getString("DV_MO", null));
    }
}

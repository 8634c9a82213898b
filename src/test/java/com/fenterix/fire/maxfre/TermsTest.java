/*
 * Tests for the terms screen and the help screen it can lead to. The helpers split each test into
 * steps in this order: mark a Play install, boot and open terms (3 s advertising-id lookup), tick
 * and start (5 s wait). After start the screen either saves the server's token and opens home, or
 * opens OlderVersionActivity. That happens when the install is not from Play, the package is
 * banned, or the request fails and the error dialog is confirmed. The terms link and the help
 * screen's copy and close buttons are tested too.
 */
package com.fenterix.fire.maxfre;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;

import androidx.appcompat.app.AlertDialog;

import com.fenterix.fire.maxfre.uis.HomeMenuStartActivity;
import com.fenterix.fire.maxfre.uis.older.OlderVersionActivity;
import com.fenterix.fire.maxfre.uis.terms.ReadTermOurActivity;
import com.pixplicity.easyprefs.library.Prefs;

import host.Phone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TermsTest {
    private final Phone phone = new Phone();

    @After
    public void shutdown() {
        phone.shutdown();
    }

    /**
     * Marks the Play Store as the installer. Without this, start opens the help screen and sends
     * no request.
     */
    private void installedFromPlay() {
        shadowOf(phone.app.getPackageManager()).setInstallSourceInfo(phone.app.getPackageName(), "com.android.vending", "com.android.vending");
    }

    /** Boots, opens the terms screen and waits the 3 s of the advertising-id lookup. */
    private void terms() throws Exception {
        phone.boot();
        phone.open(new Intent(phone.app, ReadTermOurActivity.class));
        phone.waitSeconds(3);
    }

    /** Ticks the box, taps Start and waits the 5 s after which the screen goes on. */
    private void start() throws Exception {
        phone.check("completely_read");
        phone.tap("start_use");
        phone.waitSeconds(5);
    }

    /**
     * Confirms the latest AlertDialog with its positive button and then lets the host settle so
     * the resulting navigation runs.
     */
    private void tapOk() throws Exception {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        phone.settle();
    }

    @Test
    public void fromTheStartTickedStartSavesTheIssuedTokenAndOpensHome() throws Exception {
        installedFromPlay();
        // Full path from the launcher: 11 s of splash, then the terms screen.
        phone.boot().launch();
        phone.waitSeconds(11);
        assertEquals(ReadTermOurActivity.class, phone.top().getClass());
        start();
        // The fake server issues a token for whatever key ended up under ResKey. The app must
        // store that token under Used_Tok and the server's pointFirst under POI_FIRST.
        String token = phone.server.token(Prefs.getString("ResKey", ""));
        assertNotNull(token);
        assertEquals(token, Prefs.getString("Used_Tok", ""));
        assertEquals(phone.server.pointFirst, Prefs.getInt("POI_FIRST", 0));
        assertEquals(HomeMenuStartActivity.class, phone.top().getClass());
    }

    @Test
    public void untickedStartToastsAndFlashesTheBoxRed() throws Exception {
        terms();
        // Tapping start without ticking the box shows the need_to_read_policy toast. The box text
        // turns red, is white again 1.2 s later, and the screen stays open.
        phone.tap("start_use");
        assertEquals(phone.app.getString(R.string.need_to_read_policy), ShadowToast.getTextOfLatestToast());
        CheckBox box = (CheckBox) phone.find("completely_read");
        assertEquals(phone.app.getColor(R.color.bsp_red), box.getCurrentTextColor());
        phone.waitSeconds(1.2);
        assertEquals(phone.app.getColor(R.color.colorWhite), box.getCurrentTextColor());
        assertEquals(ReadTermOurActivity.class, phone.top().getClass());
    }

    @Test
    public void notFromPlayOpensTheHelpScreenWithoutARequest() throws Exception {
        terms();
        start();
        assertEquals(OlderVersionActivity.class, phone.top().getClass());
        // An empty ResKey shows that no request key was stored on this path.
        assertEquals("", Prefs.getString("ResKey", ""));
    }

    @Test
    public void failingJoinusShowsTheErrorDialogWhoseOkOpensTheHelpScreen() throws Exception {
        installedFromPlay();
        terms();
        // The server is stopped after the terms screen has opened, so only the start request
        // fails, and an error dialog appears.
        phone.server.stop();
        start();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        tapOk();
        assertEquals(OlderVersionActivity.class, phone.top().getClass());
    }

    @Test
    public void bannedAnswerOpensTheHelpScreenAndSavesNoToken() throws Exception {
        installedFromPlay();
        // The package is banned before the screen opens. Start then goes to the help screen and
        // stores no token.
        phone.server.banList.add(phone.app.getPackageName());
        terms();
        start();
        assertEquals(OlderVersionActivity.class, phone.top().getClass());
        assertEquals("", Prefs.getString("Used_Tok", ""));
    }

    @Test
    public void withoutTheAdvertisingIdServiceTheSavedKeyIsSent() throws Exception {
        installedFromPlay();
        Prefs.putString("ResKey", "saved-key");
        // Makes the advertising-id service action unbindable so the lookup fails. The key saved
        // beforehand is sent instead and earns its token.
        shadowOf(phone.app).declareActionUnbindable("com.google.android.gms.ads.identifier.service.START");
        terms();
        start();
        assertEquals(phone.server.token("saved-key"), Prefs.getString("Used_Tok", ""));
        assertEquals(HomeMenuStartActivity.class, phone.top().getClass());
    }

    @Test
    public void termsLinkAsksThenViewsTheTermsOrToastsWithoutABrowser() throws Exception {
        phone.boot();
        phone.open(new Intent(phone.app, ReadTermOurActivity.class));
        // The terms link first asks for confirmation. Confirming starts an ACTION_VIEW intent for
        // the TERMS_US address once the main looper is idle.
        phone.find("our_terms").performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent view = shadowOf(phone.app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(phone.app.getString(R.string.TERMS_US), view.getDataString());

        // With checkActivities(true), starting an activity that nothing resolves throws, so the
        // link falls back to the cant_open_browser toast.
        shadowOf(phone.app).checkActivities(true);
        phone.tap("our_terms");
        tapOk();
        assertEquals(phone.app.getString(R.string.cant_open_browser), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void helpScreenCopiesItsTextAndClosesTheApp() throws Exception {
        phone.boot();
        phone.open(new Intent(phone.app, OlderVersionActivity.class));
        // The copy button puts the fixed text on the clipboard and shows a toast. okey_now then
        // closes the app, leaving no activity on top.
        phone.tap("hand_fid");
        ClipboardManager clipboard = phone.app.getSystemService(ClipboardManager.class);
        assertEquals("Alok FFes Diamond", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied text", ShadowToast.getTextOfLatestToast());
        phone.tap("okey_now");
        assertNull(phone.top());
    }
}

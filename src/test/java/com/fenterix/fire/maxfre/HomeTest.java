/*
 * Robolectric tests of the home screen. They cover the first run from the Play Store through to
 * home with its native ad, each menu entry opening its screen, and the number input's checks. They
 * also cover the cases that send the user to the help screen or hide the ad loader. fromPlay sets
 * the install source before a screen is opened. openHome stores renter r1 so that the server's
 * counts can be read back per renter.
 */
package com.fenterix.fire.maxfre;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import api.Counters;
import app.binding2.HomeMenuStartBinding;
import backend.BackendServer;
import com.fenterix.fire.maxfre.uis.HomeMenuStartActivity;
import com.fenterix.fire.maxfre.uis.bang.ChangeBangTopActivity;
import com.fenterix.fire.maxfre.uis.boardnum.BoardNumberActivity;
import com.fenterix.fire.maxfre.uis.circle.CircleRunningWheelActivity;
import com.fenterix.fire.maxfre.uis.firmax.FirMaxSettingActivity;
import com.fenterix.fire.maxfre.uis.older.OlderVersionActivity;
import com.fenterix.fire.maxfre.uis.seemore.InDetailBottomActivity;
import com.fenterix.fire.maxfre.uis.seemore.SeeMoreDetailActivity;
import com.fenterix.fire.maxfre.vwal.AllPhotosListActivity;
import com.pixplicity.easyprefs.library.Prefs;

import host.Phone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    private final Phone phone = new Phone();

    @Before
    public void boot() throws Exception { phone.boot(); }

    @After
    public void shutdown() { phone.shutdown(); }

    private void fromPlay() {
        // Without this install source, home is expected to open the help screen, as
        // notFromPlayOpensTheHelpScreen checks.
        shadowOf(phone.app.getPackageManager()).setInstallSourceInfo(phone.app.getPackageName(), "com.android.vending", "com.android.vending");
    }

    private Activity openHome() throws Exception {
        Prefs.putString("ResKey", "r1");
        return phone.open(new Intent(phone.app, HomeMenuStartActivity.class));
    }

    private String text(String id) {
        return ((TextView) phone.find(id)).getText().toString();
    }

    @Test
    public void startFromPlayReachesHomeWithTheBackendAdAndCountsOneTouch() throws Exception {
        fromPlay();
        phone.launch();
        // Eleven seconds are left for launch before the consent box is checked and the start
        // button tapped.
        phone.waitSeconds(11);
        phone.check("completely_read");
        phone.tap("start_use");
        phone.waitSeconds(6);
        assertEquals(HomeMenuStartActivity.class, phone.top().getClass());
        // The text comes from the backend's ad for the fan-native-home placement.
        assertEquals("Advertiser", text("tvTitle"));
        assertEquals("An ad for placement fan-native-home", text("tvDescription"));
        // Read back from the preferences, since this test never stores r1.
        String renter = Prefs.getString("ResKey", "");
        assertEquals(1, phone.server.impressions(renter));
        phone.tap("btnCTA");
        // Two taps on the call-to-action count as one touch.
        phone.tap("btnCTA");
        phone.waitSeconds(1);
        assertEquals(1, phone.server.touches(renter));
    }

    @Test
    public void menuOpensEveryScreenAndNumberInputNeedsAnAmount() throws Exception {
        fromPlay();
        // 150 points are stored before home opens so that dash_points can be checked.
        Prefs.putInt("POI_GOT", 150);
        HomeMenuStartActivity home = (HomeMenuStartActivity) openHome();
        phone.waitSeconds(6);
        assertEquals("150", text("dash_points"));
        HomeMenuStartBinding b = (HomeMenuStartBinding) home.binding;
        // Parallel arrays: entry i must open screen i, and a nonzero title i is checked against
        // the Counters that screen received.
        View[] entries = {b.bottomLayout, b.cardTop, b.cardSecond, b.cardThird, b.cardOne, b.cardTwo, b.cardBottom};
        Class<?>[] screens = {ChangeBangTopActivity.class, FirMaxSettingActivity.class, AllPhotosListActivity.class,
                CircleRunningWheelActivity.class, InDetailBottomActivity.class, InDetailBottomActivity.class, SeeMoreDetailActivity.class};
        int[] titles = {0, 0, 0, 0, R.string.full_more1_title, R.string.full_more2_title, R.string.full_more3_title};
        // Guards the mapping of cardOne to the card_legency view.
        assertEquals(R.id.card_legency, b.cardOne.getId());
        for (int i = 0; i < entries.length; i++) {
            entries[i].performClick();
            phone.settle();
            Activity screen = phone.top();
            assertEquals(screens[i], screen.getClass());
            if (titles[i] != 0) {
                Counters counters = screen.getIntent().getParcelableExtra("FULL_READY_DETAIL");
                assertEquals(titles[i], counters.titleRes);
            }
            screen.finish();
            phone.settle();
        }
        // Empty, zero and a minus sign each raise an error dialog instead of opening the board.
        for (String amount : new String[]{"", "0", "-"}) {
            phone.type("edt_number_count", amount);
            b.bottomButton.performClick();
            phone.settle();
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            dialog.dismiss();
            Thread.sleep(1000); // the button takes one tap a second
        }
        phone.type("edt_number_count", "25");
        b.bottomButton.performClick();
        phone.settle();
        Intent board = phone.top().getIntent();
        assertEquals(BoardNumberActivity.class, phone.top().getClass());
        assertEquals(25L, board.getLongExtra("AMOUNT_DIAS", 0));
        // From home the board gets MUST_FULL true, which shows its more button.
        assertTrue(board.getBooleanExtra("MUST_FULL", false));
    }

    @Test
    public void bannedRenterGetsTheHelpScreen() throws Exception {
        fromPlay();
        phone.server.banList.add("r1");
        openHome();
        phone.waitSeconds(1);
        assertEquals(OlderVersionActivity.class, phone.top().getClass());
        // Home is closed, so the help screen is the only one left.
        assertEquals(1, phone.stack.size());
    }

    @Test
    public void noFillHidesTheLoaderAfterFiveSeconds() throws Exception {
        fromPlay();
        // This native_home placement brings no fill. The test expects the loader to be hidden
        // within six seconds and nothing to be added to the body.
        phone.server.placements.put("native_home", new BackendServer.Placement(false, "fan", "fan-native-home"));
        HomeMenuStartActivity home = (HomeMenuStartActivity) openHome();
        assertEquals(View.VISIBLE, home.binding.footerLayout.getVisibility());
        phone.waitSeconds(6);
        assertEquals(View.GONE, home.binding.footerLayout.getVisibility());
        assertEquals(0, home.binding.bodyLayout.getChildCount());
    }

    @Test
    public void notFromPlayOpensTheHelpScreen() throws Exception {
        // No install source is set here, so home goes straight to the help screen.
        openHome();
        assertEquals(OlderVersionActivity.class, phone.top().getClass());
        assertEquals(1, phone.stack.size());
    }
}

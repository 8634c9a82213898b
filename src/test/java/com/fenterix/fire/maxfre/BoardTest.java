/*
 * Robolectric tests of the board that prices an amount. The board is opened with AMOUNT_DIAS and
 * MUST_FULL and shows a currency and price picked from the locale's country. It closes on a
 * missing or zero amount, and shows the more button only when MUST_FULL is set. A last test checks
 * the rank screen's two buttons against the stored points.
 */
package com.fenterix.fire.maxfre;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.fenterix.fire.maxfre.uis.HomeMenuStartActivity;
import com.fenterix.fire.maxfre.uis.bang.ChangeBangTopActivity;
import com.fenterix.fire.maxfre.uis.boardnum.BoardNumberActivity;
import com.pixplicity.easyprefs.library.Prefs;

import app.binding2.BoardNumberBinding;
import app.binding2.ChangeBangBinding;
import host.Phone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BoardTest {
    private final Phone phone = new Phone();

    @After
    public void shutdown() {
        phone.shutdown();
    }

    /**
     * Builds and resumes the board directly, without booting the phone. It then idles the main
     * looper so posted work has run before the checks.
     */
    private BoardNumberActivity board(long amount, boolean mustFull) {
        Intent intent = new Intent(phone.app, BoardNumberActivity.class).putExtra("AMOUNT_DIAS", amount).putExtra("MUST_FULL", mustFull);
        BoardNumberActivity board = Robolectric.buildActivity(BoardNumberActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return board;
    }

    @Test
    @Config(qualifiers = "vi-rVN")
    public void homeNumberOpensTheBoardWithAmountCurrencyAndPrice() throws Exception {
        phone.boot();
        // Records the app as installed from the Play Store, which home needs in order to stay
        // open.
        shadowOf(phone.app.getPackageManager()).setInstallSourceInfo(phone.app.getPackageName(), "com.android.vending", "com.android.vending");
        HomeMenuStartActivity home = (HomeMenuStartActivity) phone.open(new Intent(phone.app, HomeMenuStartActivity.class));
        phone.waitSeconds(1);
        phone.type("edt_number_count", "500");
        home.binding.bottomButton.performClick();
        phone.settle();
        BoardNumberBinding binding = (BoardNumberBinding) ((BoardNumberActivity) phone.top()).binding;
        assertTrue(binding.rootLayout.isShown());
        assertEquals("500", ((TextView) phone.find("dias_entered")).getText().toString());
        assertEquals("VND", binding.titleText.getText().toString());
        // 500 at the VND rate of 231 per unit gives 115500, half of the 231000 shown for 1000.
        assertEquals("115500", binding.countText.getText().toString());
        assertTrue("MUST_FULL from Home shows the more button", binding.actionButton.isShown());
    }

    @Test
    public void eachCurrencyHasItsRate() {
        // Each case gives a country, its currency code and the price shown for 1000; EUR and BRL
        // share 10.9.
        String[][] cases = {{"en-rVN", "VND", "231000"}, {"en-rID", "IDR", "165000"}, {"en-rIE", "EUR", "10.9"},
                {"en-rBR", "BRL", "10.9"}, {"en-rBD", "BDT", "900"}, {"en-rUS", "USD", "9.9"}};
        for (String[] c : cases) {
            // setQualifiers changes the locale for the next board built, so each case gets a fresh
            // activity.
            RuntimeEnvironment.setQualifiers(c[0]);
            BoardNumberBinding binding = (BoardNumberBinding) board(1000, false).binding;
            assertEquals(c[0], c[1], binding.titleText.getText().toString());
            assertEquals(c[0], c[2], binding.countText.getText().toString());
        }
        RuntimeEnvironment.setQualifiers("en");
        // A locale with no country still shows the board rather than closing it.
        assertTrue("a locale without a country shows the board", board(1000, false).binding.rootLayout.isShown());
    }

    @Test
    public void zeroOrMissingAmountCloses() {
        assertTrue(board(0, true).isFinishing());
        Intent none = new Intent(phone.app, BoardNumberActivity.class);
        // With no AMOUNT_DIAS extra at all, the board closes just as it does with zero.
        assertTrue(Robolectric.buildActivity(BoardNumberActivity.class, none).setup().get().isFinishing());
    }

    @Test
    public void mustFullShowsTheMoreButton() {
        assertEquals(View.VISIBLE, board(500, true).binding.actionButton.getVisibility());
        assertEquals(View.GONE, board(500, false).binding.actionButton.getVisibility());
    }

    @Test
    public void rankButtonsToastBelowTheirMark() {
        // Each case pairs points with the expected toasts. 999 is below both marks (2), 1000 and
        // 1999 are below only 2000 (1), and 2000 is below neither (0).
        int[][] cases = {{999, 2}, {1000, 1}, {1999, 1}, {2000, 0}};
        for (int[] c : cases) {
            Prefs.putInt("POI_GOT", c[0]);
            // Cleared per case so that shownToastCount counts only this case's two taps.
            ShadowToast.reset();
            ChangeBangTopActivity rank = Robolectric.setupActivity(ChangeBangTopActivity.class);
            shadowOf(Looper.getMainLooper()).idle();
            ChangeBangBinding binding = (ChangeBangBinding) rank.binding;
            // The rank screen shows the stored POI_GOT value.
            assertEquals(String.valueOf(c[0]), binding.dashPoints.getText().toString());
            binding.reach1000Button.performClick();
            binding.reach2000Button.performClick();
            assertEquals("points " + c[0], c[1], ShadowToast.shownToastCount());
        }
    }
}

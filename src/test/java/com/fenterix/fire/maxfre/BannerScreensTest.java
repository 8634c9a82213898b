/*
 * Robolectric tests of the screens that carry a banner: the amount picker and the two detail
 * pages. Each test boots a Phone, stores the renter key r1 and opens a screen, with or without a
 * Counters extra. It then drives the screen through taps, typed text and waiting. It checks what
 * the screen shows, which screen is on top, and how many impressions and touches the phone's
 * server counted for r1. A ban on r1 or missing counters are expected to end the screen.
 */
package com.fenterix.fire.maxfre;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import api.Counters;
import app.binding2.FullBoardBinding;
import app.binding2.InDetailBottomBinding;
import com.fenterix.fire.maxfre.uis.boardnum.BoardNumberActivity;
import com.fenterix.fire.maxfre.uis.boardnum.FullBoardMoreActivity;
import com.fenterix.fire.maxfre.uis.older.OlderVersionActivity;
import com.fenterix.fire.maxfre.uis.seemore.InDetailBottomActivity;
import com.fenterix.fire.maxfre.uis.seemore.SeeMoreDetailActivity;
import com.pixplicity.easyprefs.library.Prefs;

import host.Phone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BannerScreensTest {
    private final Phone phone = new Phone();

    @Before
    public void boot() throws Exception {
        phone.boot();
        // Every impression and touch assertion below is made against this key.
        Prefs.putString("ResKey", "r1");
    }

    @After
    public void shutdown() { phone.shutdown(); }

    /**
     * A null detail still puts the extra, and the detail pages are expected to close on it.
     */
    private Activity open(Class<?> screen, Counters detail) throws Exception {
        return phone.open(new Intent(phone.app, screen).putExtra("FULL_READY_DETAIL", detail));
    }

    private String text(String id) {
        return ((TextView) phone.find(id)).getText().toString();
    }

    private void assertBannerShown() {
        // Both the page content and the banner container have to be on screen; isShown also needs
        // every parent to be visible.
        assertTrue(phone.find("content_view").isShown() && phone.find("ad_view_container").isShown());
    }

    @Test
    public void pickerShowsItsBannerAndOpensTheBoardWithTheAmount() throws Exception {
        FullBoardMoreActivity picker = (FullBoardMoreActivity) open(FullBoardMoreActivity.class, null);
        // Six seconds are left for the banner to load before it and its impression are checked.
        phone.waitSeconds(6);
        assertBannerShown();
        assertEquals(1, phone.server.impressions("r1"));
        FullBoardBinding b = (FullBoardBinding) picker.binding;
        View[] presets = {b.amount2000Button, b.amount3500Button, b.amount5000Button};
        String[] amounts = {"2000", "3500", "5000"};
        for (int i = 0; i < presets.length; i++) {
            presets[i].performClick();
            // Each preset writes its amount into the input, so the last one, 5000, is what confirm
            // sends.
            assertEquals(amounts[i], text("edt_number_count"));
        }
        b.confirmButton.performClick();
        phone.settle();
        assertEquals(BoardNumberActivity.class, phone.top().getClass());
        assertEquals(5000L, phone.top().getIntent().getLongExtra("AMOUNT_DIAS", 0));
        phone.top().finish();
        phone.settle();
        // Empty, zero and a lone minus sign are each expected to raise an error dialog instead of
        // opening the board.
        for (String amount : new String[]{"", "0", "-"}) {
            Thread.sleep(1000); // the button takes one tap a second
            phone.type("edt_number_count", amount);
            b.confirmButton.performClick();
            phone.settle();
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            dialog.dismiss();
        }
    }

    @Test
    public void detailPagesShowTheirCountersOnceTheBannerSettles() throws Exception {
        InDetailBottomActivity first = (InDetailBottomActivity) open(InDetailBottomActivity.class, new Counters(R.string.full_more1_title,
                R.drawable.fir_duoi_mt, R.drawable.chien_boyz, R.drawable.chien_xa, R.string.full_more1_desp));
        // Before the banner settles the title is still empty; the counters appear only after the
        // wait.
        assertEquals("", first.binding.titleText.getText().toString());
        phone.waitSeconds(6);
        assertEquals(first.getString(R.string.full_more1_title), text("title_knight"));
        assertEquals(first.getString(R.string.full_more1_desp), text("view_read"));
        assertBannerShown();
        assertEquals(1, phone.server.impressions("r1"));
        // Thread count taken here as the base for the check at the end of the test.
        long poolThreads = poolThreads();
        ((InDetailBottomBinding) first.binding).actionButton.performClick();
        assertEquals(first.getString(R.string.option_not_availabe), ShadowToast.getTextOfLatestToast());
        ((InDetailBottomBinding) first.binding).cardTop.performClick();
        phone.settle();
        assertEquals(SeeMoreDetailActivity.class, phone.top().getClass());
        phone.waitSeconds(6);
        assertEquals(first.getString(R.string.full_more3_title), text("title_knight"));
        assertBannerShown();
        // The second page adds its own impression, giving two for r1.
        assertEquals(2, phone.server.impressions("r1"));
        assertTrue("the banner's retry leaves no pool thread behind", poolThreads() <= poolThreads);
    }

    private static long poolThreads() {
        // Matches the names given by the default thread factory of java.util.concurrent Executors,
        // pool-N-thread-M.
        return Thread.getAllStackTraces().keySet().stream().filter(t -> t.getName().matches("pool-\\d+-thread-\\d+")).count();
    }

    @Test
    public void bannerReportsTheFirstClickOnceAndEveryImpressionAndHoldsBackWhileLoading() throws Exception {
        SeeMoreDetailActivity page = (SeeMoreDetailActivity) open(SeeMoreDetailActivity.class, new Counters(R.string.full_more3_title,
                R.drawable.high_mt_duoi, R.drawable.nup_ngon, R.drawable.snip_ngon, R.string.full_more3_desp));
        // Back while the banner is still loading is expected to leave the page on top.
        phone.back();
        assertEquals(page, phone.top());
        phone.waitSeconds(6);
        page.presenter.adView.performClick();
        page.presenter.adView.performClick();
        // Two clicks count as one touch, while this extra impression call raises impressions from
        // one to two.
        page.presenter.onLoggingImpression(page.presenter.adView);
        phone.waitSeconds(1);
        assertEquals(1, phone.server.touches("r1"));
        assertEquals(2, phone.server.impressions("r1"));
        phone.back();
        // Once the banner has loaded, back closes the page and empties the stack.
        assertTrue(phone.stack.isEmpty());
    }

    @Test
    public void bannedRenterGetsTheHelpScreen() throws Exception {
        phone.server.banList.add("r1");
        open(FullBoardMoreActivity.class, null);
        phone.waitSeconds(1);
        assertEquals(OlderVersionActivity.class, phone.top().getClass());
        // The picker is gone and only the help screen is left.
        assertEquals(1, phone.stack.size());
    }

    @Test
    public void detailPagesWithoutCountersClose() throws Exception {
        open(InDetailBottomActivity.class, null);
        assertTrue(phone.stack.isEmpty());
        open(SeeMoreDetailActivity.class, null);
        assertTrue(phone.stack.isEmpty());
    }
}

/*
 * Tests for the settings tool screen, driven through the shared Phone host. Each test boots the
 * host, optionally registers the game package, and opens FirMaxSettingActivity. With the game
 * present, start shows a working dialog for up to about 20 s and then a green note; a second start
 * posts notification 2000 and closes the screen. Without the game, start shows a red note and no
 * dialog. Close and back do nothing while the screen is loading or busy. The spinner contents are
 * checked in order.
 */
package com.fenterix.fire.maxfre;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.fenterix.fire.maxfre.uis.firmax.FirMaxSettingActivity;

import host.Phone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SettingsToolTest {
    /**
     * JUnit makes a new test instance per test method, so each test gets its own Phone.
     */
    private final Phone phone = new Phone();

    @After
    public void shutdown() {
        // Runs after every test so that no booted host state carries over to the next test.
        phone.shutdown();
    }

    /**
     * The host is booted first because the package manager comes from phone.app. The game package
     * is registered before the screen opens, so the screen sees it when start is tapped.
     */
    private FirMaxSettingActivity open(boolean gameInstalled) throws Exception {
        phone.boot();
        if (gameInstalled) {
            PackageInfo game = new PackageInfo();
            game.packageName = "com.dts.freefireth";
            shadowOf(phone.app.getPackageManager()).installPackage(game);
        }
        return (FirMaxSettingActivity) phone.open(new Intent(phone.app, FirMaxSettingActivity.class));
    }

    @Test
    public void gameInstalledStartWorksThenStartAgainPostsTheNotificationAndCloses() throws Exception {
        FirMaxSettingActivity activity = open(true);
        // One second passes after opening before start is tapped;
        // closeAndBackAreIgnoredWhileTheAdLoads shows the screen still loading right after open.
        phone.waitSeconds(1);
        phone.tap("start");
        Dialog working = ShadowDialog.getLatestDialog();
        assertTrue(working.isShowing());
        assertTrue(phone.screen().contains(phone.app.getString(R.string.working)));
        // The working dialog uses the PointAnimPopz window animation, and its width is the 310sdp
        // dimension converted to pixels.
        assertEquals(R.style.PointAnimPopz, working.getWindow().getAttributes().windowAnimations);
        assertEquals(activity.getResources().getDimensionPixelSize(R.dimen._310sdp), working.getWindow().getAttributes().width);
        // Busy while it works: the close icon and back leave the screen open.
        activity.onBackPressed();
        activity.findViewById(R.id.iv_close).performClick();
        assertFalse(activity.isFinishing());

        // The dialog is still showing right after the tap and gone 21 s later. After that the
        // bottom note reads try_on_collapse in green.
        phone.waitSeconds(21);
        assertFalse(working.isShowing());
        TextView note = (TextView) phone.find("tv_bottom_note");
        assertEquals(phone.app.getString(R.string.try_on_collapse), note.getText().toString());
        assertEquals(ContextCompat.getColor(activity, R.color.colorGreen_500), note.getCurrentTextColor());

        // A second start after a finished run posts notification 2000. Its channel is registered
        // and its content intent reopens this screen. The screen then finishes, leaving no
        // activity on top.
        phone.tap("start");
        NotificationManager nm = phone.app.getSystemService(NotificationManager.class);
        Notification running = shadowOf(nm).getNotification(2000);
        assertNotNull(running);
        assertNotNull(nm.getNotificationChannel(running.getChannelId()));
        assertEquals(FirMaxSettingActivity.class.getName(),
                shadowOf(running.contentIntent).getSavedIntent().getComponent().getClassName());
        assertTrue(activity.isFinishing());
        assertNull(phone.top());
    }

    @Test
    public void gameMissingShowsTheRedNote() throws Exception {
        FirMaxSettingActivity activity = open(false);
        phone.waitSeconds(1);
        phone.tap("start");
        TextView note = (TextView) phone.find("tv_bottom_note");
        assertEquals(phone.app.getString(R.string.not_accept), note.getText().toString());
        assertEquals(ContextCompat.getColor(activity, R.color.colorRed_500), note.getCurrentTextColor());
        // A missing game leaves the screen idle: busy stays false and no dialog was ever created.
        assertFalse(activity.busy);
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void closeAndBackAreIgnoredWhileTheAdLoads() throws Exception {
        FirMaxSettingActivity activity = open(false);
        // Checked right after opening, with no wait, while loading is still true.
        assertTrue(activity.loading);
        activity.onBackPressed();
        activity.findViewById(R.id.iv_close).performClick();
        assertFalse(activity.isFinishing());
    }

    @Test
    public void eachListHoldsItsEntries() throws Exception {
        FirMaxSettingActivity activity = open(false);
        // Order matters: each list is compared item by item with the adapter's contents.
        assertEquals(Arrays.asList("690x540", "1280x720", "1600x900", "1920x1080", "2560x1440"), entries(activity.binding.resolutionSpinner));
        assertEquals(Arrays.asList("Classic", "Colorful", "Realistic", "Soft"), entries(activity.binding.styleSpinner));
        assertEquals(Arrays.asList("30 fps", "40 fps", "60 fps"), entries(activity.binding.fpsSpinner));
        assertEquals(Arrays.asList("OpenGL 2.0 (Recommended)", "OpenGL 3.1", "Vulkan (Android 7.0)"), entries(activity.binding.gpuSpinner));
        assertEquals(Arrays.asList("So Smooth", "FullHD", "Smooth", "Balanced", "HD", "HDR"), entries(activity.binding.graphicSpinner));
        assertEquals(Arrays.asList("Enabled", "Disable"), entries(activity.binding.shadowSpinner));
    }

    /**
     * Copies adapter items in index order from 0 up to getCount, so an empty adapter gives an
     * empty list.
     */
    private static List<Object> entries(Spinner spinner) {
        List<Object> items = new ArrayList<>();
        for (int i = 0; i < spinner.getAdapter().getCount(); i++) items.add(spinner.getAdapter().getItem(i));
        return items;
    }
}

/*
 * Robolectric tests of the no-internet notice. The Phone switches the network state, and the tests
 * check four things. The notice opens while offline and closes on reconnect. A network whose
 * backend probe fails or stalls counts as offline. A repeated state shows no second notice. The
 * screen's NetworkChangeReceiver is removed when the screen is destroyed.
 */
package com.fenterix.fire.maxfre;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.fenterix.fire.maxfre.uis.bang.ChangeBangTopActivity;

import app.ads.NetworkChangeReceiver;
import backend.BackendServer;
import host.Phone;

import java.net.InetAddress;
import java.net.ServerSocket;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ConnectivityTest {
    private final Phone phone = new Phone();

    @Before
    public void openScreen() throws Exception {
        // The rank screen hosts the notice in every test.
        phone.boot().open(new Intent(phone.app, ChangeBangTopActivity.class));
        phone.waitSeconds(1);
    }

    @After
    public void shutdown() {
        phone.shutdown();
    }

    @Test
    public void noticeShowsWhileTheNetworkIsDown() throws Exception {
        assertEquals(0, ShadowDialog.getShownDialogs().size());
        phone.setOnline(false);
        phone.waitSeconds(1);
        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(phone.screen().contains(phone.app.getString(R.string.no_internet)));
        phone.setOnline(true);
        phone.waitSeconds(1);
        assertFalse(notice.isShowing());
    }

    @Test
    public void failingProbeCountsAsOfflineAndTheSameStateDispatchesOnce() throws Exception {
        // With the server stopped, an online network still fails its probe and the notice opens.
        phone.server.stop();
        phone.setOnline(true);
        phone.waitSeconds(1);
        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(notice.isShowing());
        notice.dismiss();
        phone.setOnline(false);
        phone.waitSeconds(1);
        // Going offline after that is the same state, so no second dialog is shown and the
        // dismissed one stays closed.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        assertFalse(notice.isShowing());
    }

    @Test
    public void stalledProbeGivesUpAndCountsAsOffline() throws Exception {
        phone.server.stop();
        // A socket on the backend port that never answers; the probe is expected to give up within
        // the one-second wait.
        try (ServerSocket silent = new ServerSocket(BackendServer.DEFAULT_PORT, 50, InetAddress.getLoopbackAddress())) {
            phone.setOnline(true);
            phone.waitSeconds(1);
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
        }
    }

    @Test
    public void receiverUnregisteredOnDestroy() throws Exception {
        assertEquals(1, connectivityReceivers());
        phone.top().finish();
        phone.settle();
        assertEquals(0, connectivityReceivers());
    }

    /**
     * Counts only NetworkChangeReceiver instances among the app's registered receivers.
     */
    private int connectivityReceivers() {
        int n = 0;
        for (ShadowApplication.Wrapper w : shadowOf(phone.app).getRegisteredReceivers()) {
            if (w.broadcastReceiver instanceof NetworkChangeReceiver) n++;
        }
        return n;
    }
}

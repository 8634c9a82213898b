/*
 * Tests for the wallpaper list and detail screens against the fake server's wall files. Because
 * images and the banner arrive on other threads, until polls the main looper. Opening an item and
 * setting it as wallpaper must write a JPEG to the cache and request ATTACH_DATA through a content
 * URI; after two sets the list closes. A stopped server hides the banner and lets back through. A
 * banned package keeps the banner and swallows back. A detail screen with no extra shows nothing
 * and closes.
 */
package com.fenterix.fire.maxfre;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.activity.OnBackPressedCallback;
import androidx.recyclerview.widget.RecyclerView;

import com.fenterix.fire.maxfre.vwal.AllPhotosListActivity;
import com.fenterix.fire.maxfre.vwal.DetailChangerActivity;


import host.Phone;
import wall.WallpaperAdapter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class WallpapersTest {
    private final Phone phone = new Phone();

    @After
    public void shutdown() {
        phone.shutdown();
    }

    /** Glide and the banner answer from their own threads: run the main looper until done holds (at most 15 s). */
    private void until(BooleanSupplier done) throws Exception {
        // 750 passes of 20 ms cover the 15 s limit. Each pass sleeps first and then idles the main
        // looper, so callbacks posted from worker threads run. The final assert fails if the
        // condition never held.
        for (int i = 0; i < 750 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private static ImageView image(RecyclerView grid, int position) {
        // Child index equals adapter position only while every item is laid out, as the wait below
        // makes sure.
        return ((WallpaperAdapter.WallHolder) grid.getChildViewHolder(grid.getChildAt(position))).binding.image;
    }

    /** Whether a back press gets past the screen to the system's back handling (a dialog aside). */
    private boolean backReaches(AllPhotosListActivity list) throws Exception {
        // A one-element array lets the anonymous callback record the hit. The dispatcher runs the
        // most recently added enabled callback first, so this one fires whenever onBackPressed
        // hands the press to the dispatcher.
        boolean[] reached = {false};
        list.getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                reached[0] = true;
            }
        });
        list.onBackPressed();
        return reached[0];
    }

    private AllPhotosListActivity openList() throws Exception {
        phone.boot();
        return (AllPhotosListActivity) phone.open(new Intent(phone.app, AllPhotosListActivity.class));
    }

    @Test
    public void gridShowsTheWallpapersAndTwoSetsCloseTheList() throws Exception {
        AllPhotosListActivity list = openList();
        RecyclerView grid = list.binding.photoList;
        // The grid must show one item per file the fake server serves.
        int served = phone.server.wallsDir.list().length;
        // Waits until the grid is visible, holds every item, and the last image has a drawable.
        until(() -> grid.isShown() && grid.getChildCount() == served && image(grid, served - 1).getDrawable() != null);
        for (int i = 0; i < served; i++) assertNotNull(image(grid, i).getDrawable());
        // The first two items share a top edge and the third sits lower, which makes a two-column
        // grid.
        assertEquals(grid.getChildAt(0).getTop(), grid.getChildAt(1).getTop());
        assertTrue(grid.getChildAt(2).getTop() > grid.getChildAt(0).getTop());

        // Two rounds, each opening item 0 or 1 and setting it. After the second set the list has
        // closed too, so nothing is left on top.
        for (int set = 0; set < 2; set++) {
            grid.getChildAt(set).performClick();
            phone.settle();
            DetailChangerActivity detail = (DetailChangerActivity) phone.top();
            File saved = new File(phone.app.getCacheDir(), "VeapAlokWall/" + detail.wall.image);
            // The cached copy is deleted so that set_wall has to write the file anew before it is
            // checked.
            saved.delete();
            phone.tap("set_wall");
            until(() -> shadowOf(detail).peekNextStartedActivityForResult() != null);

            // The started intent carries an ACTION_ATTACH_DATA intent in EXTRA_INTENT. It points
            // at the provider URI for this wall and grants read permission on it.
            Intent attach = shadowOf(detail).peekNextStartedActivityForResult().intent.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_ATTACH_DATA, attach.getAction());
            assertEquals(Uri.parse("content://com.fenterix.fire.maxfre.provider/walls/" + detail.wall.image), attach.getData());
            assertTrue((attach.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
            try (FileInputStream in = new FileInputStream(saved)) {
                // Reads the first two bytes big-endian. 0xFFD8 is the JPEG start-of-image marker,
                // so the saved file is a JPEG.
                assertEquals(0xFFD8, in.read() << 8 | in.read());
            }
            // Settling delivers the outcome of the set, which shows the success toast.
            phone.settle();
            assertEquals("Wallpaper set successfully", ShadowToast.getTextOfLatestToast());
        }
        assertNull(phone.top());
    }

    @Test
    public void failingListShowsTheFallbackAndLetsBackThrough() throws Exception {
        phone.boot();
        phone.server.stop();
        AllPhotosListActivity list = (AllPhotosListActivity) phone.open(new Intent(phone.app, AllPhotosListActivity.class));
        // Once loading has ended, the failed list shows no banner and has no items.
        until(() -> !list.busy);
        assertEquals(View.GONE, list.binding.bannerLayout.getVisibility());
        assertEquals(0, list.adapter.getItemCount());
        assertTrue(backReaches(list));
    }

    @Test
    public void bannedListKeepsLoadingAndIgnoresBack() throws Exception {
        // The ban is added before boot, since only phone.server is used here.
        phone.server.banList.add(phone.app.getPackageName());
        AllPhotosListActivity list = openList();
        phone.waitSeconds(1);
        assertTrue(list.binding.bannerLayout.isShown());
        assertFalse(backReaches(list));
        assertEquals(0, list.adapter.getItemCount());
    }

    @Test
    public void detailWithoutItsExtraShowsNoImageAndCloses() throws Exception {
        phone.boot();
        // Opened with no extra: wall stays null, the image view has no drawable, and close
        // finishes the screen.
        DetailChangerActivity detail = (DetailChangerActivity) phone.open(new Intent(phone.app, DetailChangerActivity.class));
        assertNull(detail.wall);
        assertNull(((ImageView) phone.find("iv_wall")).getDrawable());
        phone.tap("iv_close");
        assertNull(phone.top());
    }
}

/*
 * Detail screen for one wallpaper taken from the WALL_SET_ARG extra. saveAndSetWallpaper writes a
 * bitmap into an app cache folder, exposes it through a FileProvider content URI and opens a
 * chooser of apps that accept it via ACTION_ATTACH_DATA, under request code 210. When that chooser
 * returns, the screen reports RESULT_OK to its caller and closes, which is the result the
 * wallpaper list counts.
 */
package com.fenterix.fire.maxfre.vwal;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.fenterix.fire.maxfre.R;
import com.fenterix.fire.maxfre.apx.EleWall;

import androidx.databinding.DataBindingUtil;

import app.binding2.DetailChangerBaseBinding;

import api.BaseActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class DetailChangerActivity extends BaseActivity {
    public DetailChangerBaseBinding binding;
    public EleWall wall;
    public int requestCode = 210;

    // Saves the bitmap into the cache and lets the user pick an app to set it as wallpaper.
    public static void saveAndSetWallpaper(DetailChangerActivity activity, Bitmap bitmap) {
        // Cache storage is private to the app, so other apps can read the file only through the
        // granted URI.
        File dir = new File(activity.getCacheDir(), "VeapAlokWall");
        try {
            if (!dir.exists()) {
                dir.mkdirs();
            }
            // Named after the wallpaper's image field and opened without append, so saving the
            // same wallpaper again overwrites one file.
            File file = new File(dir, activity.wall.image);
            // Always JPEG at quality 90, whatever the source format was. The stream is closed on
            // every path.
            try (FileOutputStream stream = new FileOutputStream(file, false)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, stream);
                stream.flush();
            }
            // The authority must match a provider declared in the manifest whose paths cover this
            // cache folder, otherwise getUriForFile throws.
            Uri uri = FileProvider.getUriForFile(activity, "com.fenterix.fire.maxfre.provider", file);
            Intent intent = new Intent(Intent.ACTION_ATTACH_DATA);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.setDataAndType(uri, "image/*");
            intent.putExtra("mimeType", "image/*");
            // Lets the app picked in the chooser read the content URI without any storage
            // permission.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            activity.startActivityForResult(Intent.createChooser(intent,
                    activity.getString(R.string.mess_want_set_wall)), activity.requestCode);
        } catch (IOException e) {
            Toast.makeText(activity, R.string.cant_save_wall, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.detail_photo_setup);


        binding.setActivity(this);

        // Null when the extra is absent, in which case the layout gets no wallpaper.
        wall = getIntent().getParcelableExtra("WALL_SET_ARG");

        if (wall != null)
            binding.setEleWall(wall);


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == this.requestCode) {

            // RESULT_OK is sent whatever result code the chooser returned, and its data is passed
            // through.
            setResult(RESULT_OK, data);

            finish();
        }
    }

    @Override
    public void onInternetConnected() {
        if (checkInternetNotifier != null) {
            checkInternetNotifier.onConnected();
        }
    }

    @Override
    public void onInternetDisconnected() {
        if (checkInternetNotifier != null) {
            checkInternetNotifier.onDisconnected();
        }
    }
}

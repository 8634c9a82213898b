/*
 * Shows a help screen with two actions. One closes this activity and every activity below it in
 * the same task. The other copies a fixed plain-text string to the system clipboard and confirms
 * with a toast. Connectivity callbacks are forwarded to the inherited notifier when one is set.
 */
package com.fenterix.fire.maxfre.uis.older;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.fenterix.fire.maxfre.R;

import api.BaseActivity;
import app.binding2.FidBaseBinding;

public class OlderVersionActivity extends BaseActivity {
    public FidBaseBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.older_detech_help);
        binding.okeyNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // finishAffinity ends the whole task stack from here down, not just this screen.
                androidx.core.app.ActivityCompat.finishAffinity(OlderVersionActivity.this);
            }
        });

        binding.handFid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // The first argument is only the clip's label; the second is the text that
                // actually lands on the clipboard.
                ClipData clip = ClipData.newPlainText("Copied, all done", "Alok FFes Diamond");
                clipboard.setPrimaryClip(clip);
                Toast.makeText(OlderVersionActivity.this, "Copied text", Toast.LENGTH_LONG).show();
            }
        });

    }

    @Override
    public void onInternetConnected() {
        // Forwards only when the inherited notifier has been set.
        if (this.checkInternetNotifier != null) {
            this.checkInternetNotifier.onConnected();
        }

    }

    @Override
    public void onInternetDisconnected() {
        if (this.checkInternetNotifier != null) {
            this.checkInternetNotifier.onDisconnected();
        }

    }
}

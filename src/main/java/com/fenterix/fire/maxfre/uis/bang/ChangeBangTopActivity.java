/*
 * Shows the bang_top_activity layout bound to this activity and puts the POI_GOT count from
 * preferences into the dash-points text. Internet connect and disconnect events are passed on to
 * checkInternetNotifier when one is set.
 */
package com.fenterix.fire.maxfre.uis.bang;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.fenterix.fire.maxfre.R;
import api.BaseActivity;
import app.binding2.ChangeBangBaseBinding;

public class ChangeBangTopActivity extends BaseActivity {

    public ChangeBangBaseBinding binding;
    public int poiCount;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.bang_top_activity);
        binding.setChangeBangActivity(this);
        poiCount = com.pixplicity.easyprefs.library.Prefs.getInt("POI_GOT", 0);
        // A missing key reads as 0, so the layout's own text stays until a positive count has been
        // stored.
        if (poiCount > 0) {
            binding.dashPoints.setText(String.valueOf(poiCount));
        }
    }


    @Override
    public void onInternetConnected() {
        if (checkInternetNotifier != null)
            checkInternetNotifier.onConnected();
    }

    @Override
    public void onInternetDisconnected() {
        if (checkInternetNotifier != null) {
            checkInternetNotifier.onDisconnected();
        }
    }
}

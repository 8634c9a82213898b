package com.fenterix.fire.maxfre.uis.circle;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.fenterix.fire.maxfre.R;
import app.binding2.HoanThanhQuayBaseBinding;

public class HoanThanhQuayActivity extends AppCompatActivity {

    public HoanThanhQuayBaseBinding binding;
    public int points;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.hoan_thanh_wheel);
        binding.setActivity(this);
        points = getIntent().getIntExtra("WH_POINT", 0);
        // The earned points are added to the current POI_GOT value.
        int currentTotal = com.pixplicity.easyprefs.library.Prefs.getInt("POI_GOT", 0) + points;
        // A sum of zero or less skips the write, so the stored POI_GOT value stays as it was; so
        // does a screen recreated from its saved state, whose points were already added.
        if (savedInstanceState == null && currentTotal > 0) {
            com.pixplicity.easyprefs.library.Prefs.putInt("POI_GOT", currentTotal);
        }
        binding.diamonds.setText(points + "");
    }
}

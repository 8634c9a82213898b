/*
 * Logs each selection from the AdapterView it is attached to, as the item's toString text with an
 * FPS prefix under the GFX Tool tag. Nothing else is done with the choice here, and an empty
 * selection is ignored.
 */
package app.settings;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import com.fenterix.fire.maxfre.uis.firmax.FirMaxSettingActivity;

public class FpsItemListener implements AdapterView.OnItemSelectedListener {
    public final FirMaxSettingActivity activity;

    public FpsItemListener(FirMaxSettingActivity activity) {
        this.activity = activity;
    }

    @Override public void onItemSelected(
            AdapterView<?> parent,
            View v,
            int position,
            long id) {
        final String item = parent.getItemAtPosition(position).toString();
        Log.i("GFX Tool", " FPS onItemSelected: " + item);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}

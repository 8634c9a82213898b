/*
 * Plain holder for one wheel slot: its index, icon bitmap and label text.
 */
package app.wheel;

import android.graphics.Bitmap;

public class WheelPrize {

  public int index;
  public Bitmap icon;
  public String label;

  public WheelPrize(int index, Bitmap icon, String label) {
    this.index = index;
    this.icon = icon;
    this.label = label;
  }
}

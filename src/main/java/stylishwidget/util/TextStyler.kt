package stylishwidget.util

import android.widget.TextView

/** Applies a text style (Typeface.NORMAL, BOLD, ITALIC, BOLD_ITALIC) to a view's own typeface. */
object TextStyler {
    fun applyTextStyle(tv: TextView, style: Int) {
        tv.setTypeface(tv.typeface, style)
    }
}

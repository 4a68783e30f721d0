/*
 * Scrolls to the top, jumping first and then smoothing to (0, 0).
 */
package app.binding2

import android.view.View
import android.widget.ScrollView

fun ScrollView.scrollToTop() {
    isFocusableInTouchMode = true
    fullScroll(View.FOCUS_UP)
    smoothScrollTo(0, 0)
}

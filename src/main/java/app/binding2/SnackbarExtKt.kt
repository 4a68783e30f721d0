/*
 * Styles a Snackbar to float above the bottom navigation. The root is made transparent and padded,
 * and the inner content layout gets the `bg_snackbar` drawable and an elevation of 6. `applyStyle`
 * runs these steps in order, and `showSnackbar` creates a long Snackbar, styles it and shows it.
 * Each step that casts a view logs failures to analytics and then skips its own change.
 */
package app.binding2

import android.view.Gravity
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import app.util.dpToPx
import logging.Logger2
import app.tracking.AnalyticsTracker
import com.google.android.material.snackbar.Snackbar
import com.prinodex.cale.R

fun Snackbar.makeTransparent() {
    view.setBackgroundColor(
        ContextCompat.getColor(context, android.R.color.transparent)
    )

    try {
        (view.layoutParams as CoordinatorLayout.LayoutParams).apply {
            anchorId = R.id.bottomNavView
            // Top gravity, together with top anchor gravity, sits the Snackbar on the anchor's top
            // edge.
            gravity = Gravity.TOP
            anchorGravity = Gravity.TOP
            // Reassigning the params makes the view apply the changed values.
            view.layoutParams = this
        }
    } catch (e : ClassCastException) {
        AnalyticsTracker.instance.logError(e.toString())
        Logger2.d(e.toString())
    }
}

private fun Snackbar.getInnerLayout() : LinearLayout? {
    return try {
        // The first child of the root frame is taken as the content layout. Any other view type
        // yields null, so the background and elevation are skipped.
        getContentFrame()?.getChildAt(0) as LinearLayout
    } catch (e: Exception) {
        AnalyticsTracker.instance.logError(e.toString())
        null
    }
}

private fun Snackbar.getContentFrame() : FrameLayout? {
    return try {
        view as FrameLayout
    } catch (e: Exception) {
        AnalyticsTracker.instance.logError(e.toString())
        null
    }
}

fun Snackbar.setBackground() {
    getInnerLayout()?.background = ContextCompat.getDrawable(context, R.drawable.bg_snackbar)
}

fun Snackbar.applyPadding() {
    // 12dp is converted to pixels and applied to all four sides.
    val padding = 12.dpToPx
    getContentFrame()?.setPadding(padding, padding, padding, padding)
}

fun Snackbar.applyStyle() {
    // The transparent root leaves only the inner layout's drawable and elevation visible.
    makeTransparent()
    applyPadding()
    setBackground()
    getInnerLayout()?.let { ViewCompat.setElevation(it, 6f)  }
}

/** Shows a long [Snackbar] on this view with the message [resId], in the app's style. */
fun android.view.View.showSnackbar(@androidx.annotation.StringRes resId: Int) {
    Snackbar.make(this, resId, Snackbar.LENGTH_LONG).apply { applyStyle() }.show()
}

package app.statusbar

import android.content.res.Resources

/** Reads the system status bar's size. */
object StatusBarUtils {

    /** Height of the status bar in pixels, from the system dimension `status_bar_height`; 0 when the system has none. */
    fun getStatusBarHeight(): Int {
        val resources = Resources.getSystem()
        val id = resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) resources.getDimensionPixelSize(id) else 0
    }
}

package app.res

import com.prinodex.cale.R

/**
 * Resources the shared app bar falls back to.
 */
object CoreRes {
    val backIcon: Int = R.drawable.icon_28_px_back_brown
    val appBarTitle: Int = R.string.app_name
}

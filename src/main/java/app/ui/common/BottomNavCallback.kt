package app.ui.common

/**
 * A host activity with a bottom navigation bar that screens may hide and show again.
 */
interface BottomNavCallback {
    fun hideBottomNav()

    fun showBottomNav()
}

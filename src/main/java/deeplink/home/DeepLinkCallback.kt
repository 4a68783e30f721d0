package deeplink.home

/**
 * The deep-link activity's exits, called by its fragments: each finishes the activity with the
 * matching result for MainActivity.
 */
interface DeepLinkCallback {
    fun navigateLogin()

    fun navigateBack()

    fun navigateDashboard()
}

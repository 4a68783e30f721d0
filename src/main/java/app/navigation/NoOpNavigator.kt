/*
 * Navigator that ignores every route request and always reports that up-navigation is not
 * possible.
 */
package app.navigation

import androidx.navigation.NavOptionsBuilder

internal object NoOpNavigator : Navigator {

    override fun navigateToRoute(route: String, replace: Boolean, builder: NavOptionsBuilder.() -> Unit) {
        // no op
    }

    override fun canNavigateUp(): Boolean = false
}

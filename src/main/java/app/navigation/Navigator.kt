/*
 * Navigation contract keyed by route strings. The navigate overload takes a RouteProvider and
 * forwards its route, defaulting to no replace and empty options.
 */
package app.navigation

import androidx.navigation.NavOptionsBuilder
import navigation.RouteProvider

interface Navigator {

    fun navigateToRoute(route: String, replace: Boolean, builder: NavOptionsBuilder.() -> Unit)

    fun navigate(direction: RouteProvider, replace: Boolean = false, builder: NavOptionsBuilder.() -> Unit = {}) =
        navigateToRoute(direction.route, replace, builder)

    fun canNavigateUp(): Boolean
}

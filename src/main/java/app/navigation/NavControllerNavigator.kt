/*
 * Routes navigation requests to a NavController for one back stack entry. Replacing navigation
 * only happens while that entry's lifecycle is RESUMED.
 */
package app.navigation

import androidx.lifecycle.Lifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavOptionsBuilder

internal class NavControllerNavigator(
    private val navController: NavController,
    private val navBackStackEntry: NavBackStackEntry
) : Navigator {

    private fun isResumed(): Boolean {
        return navBackStackEntry.lifecycle.currentState == Lifecycle.State.RESUMED
    }

    override fun navigateToRoute(route: String, replace: Boolean, builder: NavOptionsBuilder.() -> Unit) {
        // A replace request from an entry that is not RESUMED returns without navigating. Requests
        // without replace always reach the controller.
        if (replace && !isResumed()) return

        return navController.navigate(route = route, builder = builder)
    }

    override fun canNavigateUp(): Boolean {
        // Navigating up and checking are the same call, so a true result means the stack has
        // already moved.
        return navController.navigateUp()
    }
}

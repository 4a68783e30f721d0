/*
 * Keeps fixed composable lambdas as values in a single object, so the same instance is reused on
 * every use instead of a new lambda being built each time. Two of them draw the app bar icons in
 * their own colors, and four render MainAppBar with a fixed title under each mix of the navigation
 * and action icon flags.
 */
package app.ui.common

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import app.resources.AppBarIcons

internal object ComposableSingletons {
    /**
     * Passing null as contentDescription leaves the icon out of the accessibility tree, and
     * Color.Unspecified keeps its own colors.
     */
    val appBarLambda1: @Composable () -> Unit = {
        Icon(
            painter = painterResource(AppBarIcons.navigationIcon),
            contentDescription = null,
            tint = Color.Unspecified
        )
    }
    val appBarLambda2: @Composable () -> Unit = {
        Icon(
            painter = painterResource(AppBarIcons.actionIcon),
            contentDescription = null,
            tint = Color.Unspecified
        )
    }
    /**
     * Both icons are shown, and the next three cover the other flag pairs.
     */
    val appBarLambda3: @Composable () -> Unit = {
        MainAppBar(title = "12345", showNavigationIcon = true, showActionIcon = true)
    }
    val appBarLambda4: @Composable () -> Unit = {
        MainAppBar(title = "12345", showNavigationIcon = false, showActionIcon = false)
    }
    val appBarLambda5: @Composable () -> Unit = {
        MainAppBar(title = "12345", showNavigationIcon = true, showActionIcon = false)
    }
    val appBarLambda6: @Composable () -> Unit = {
        MainAppBar(title = "12345", showNavigationIcon = false, showActionIcon = true)
    }
}

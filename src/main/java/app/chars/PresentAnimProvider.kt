/*
 * Gives a destination the PRESENT transitions through a Compose Destinations animated style, with
 * each of the four hooks passing its receiver scope to the matching NavAnimMethod.PRESENT lambda.
 * PRESENT maps every property to a lambda, so each hook here returns a vertical slide and never
 * null.
 */
package app.chars

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.navigation.NavBackStackEntry
import com.ramcosta.composedestinations.spec.DestinationStyle

object PresentAnimProvider : DestinationStyle.Animated {
    override fun AnimatedContentTransitionScope<NavBackStackEntry>.exitTransition(): ExitTransition? =
        NavAnimMethod.PRESENT.exitTransition?.invoke(this)

    override fun AnimatedContentTransitionScope<NavBackStackEntry>.popEnterTransition(): EnterTransition? =
        NavAnimMethod.PRESENT.popEnterTransition?.invoke(this)

    override fun AnimatedContentTransitionScope<NavBackStackEntry>.enterTransition(): EnterTransition? =
        NavAnimMethod.PRESENT.enterTransition?.invoke(this)

    override fun AnimatedContentTransitionScope<NavBackStackEntry>.popExitTransition(): ExitTransition? =
        NavAnimMethod.PRESENT.popExitTransition?.invoke(this)
}

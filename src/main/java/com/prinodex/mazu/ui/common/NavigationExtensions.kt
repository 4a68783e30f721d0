/*
 * Adds a `composable` overload that takes a `NavAnimMethod` and passes its four transitions to the
 * navigation-compose `composable`. Callers pick an animation style instead of supplying each
 * transition.
 */
package com.prinodex.mazu.ui.common

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDeepLink
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.chars.NavAnimMethod

fun NavGraphBuilder.composable(
    route: String,
    arguments: List<NamedNavArgument> = emptyList(),
    deepLinks: List<NavDeepLink> = emptyList(),
    navMethod: NavAnimMethod = NavAnimMethod.CUSTOM,
    content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
) {
    // Because the named arguments (`enterTransition` and the others) exist only on the library
    // function, this call resolves to the navigation-compose `composable`, not to this overload.
    composable(
        route = route,
        arguments = arguments,
        deepLinks = deepLinks,
        enterTransition = navMethod.enterTransition,
        exitTransition = navMethod.exitTransition,
        popEnterTransition = navMethod.popEnterTransition,
        popExitTransition = navMethod.popExitTransition,
        content = content
    )
}

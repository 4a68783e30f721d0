/*
 * Holds a lambda that passes its five arguments unchanged to d_2.c; rememberAnimatedNavHostEngine
 * hands that lambda to e_2.e and then returns what c_2.a builds from its three arguments.
 */
package app.nav

import androidx.compose.runtime.Composable
import bd.g_2
import navigation.d_2
import navigation.e_2
import navigation.k_2
import o3.b0_2
import o3.d0_2
import zc.c_2

private val navGraphBuilderAction: (b0_2, md.b_2, d0_2, Function3<*, *, *, *>, ed.b_2) -> Unit =
    { navGraphBuilder, destinationSpec, navHostController, depContainerBuilder, manualComposableCalls ->
        d_2.c(navGraphBuilder, destinationSpec, navHostController, depContainerBuilder, manualComposableCalls)
    }

/**
 * Registers the destination builder action, then creates the nav host engine
 * from the given arguments.
 */
@Composable
fun rememberAnimatedNavHostEngine(
    contentAlignment: v0.b_2 = v0.b_2.a.e(),
    rootDefaultAnimations: g_2 = g_2(),
    defaultAnimations: Map<Any?, Any?> = emptyMap(),
): k_2 {
    // Runs on every call, before c_2.a.
    e_2.e(navGraphBuilderAction)
    return c_2.a(contentAlignment, rootDefaultAnimations, defaultAnimations)
}

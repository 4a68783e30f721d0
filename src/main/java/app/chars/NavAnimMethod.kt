/*
 * Maps three navigation styles to Compose slide and fade transitions for a Compose Destinations
 * graph. PUSH moves screens horizontally, PRESENT moves them vertically, and CUSTOM returns null
 * from all four properties so the caller has to supply its own. Each property getter picks one of
 * eight private function objects, and every slide in them reuses the one 400 ms animationSpec in
 * the companion. Only the push exit and pop-enter look at routes: they check the route against
 * PRESENT_KEY so that a push screen fades while a presented screen covers or uncovers it.
 */
package app.chars

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.navigation.NavBackStackEntry
import com.ramcosta.composedestinations.animations.defaults.RootNavGraphDefaultAnimations

enum class NavAnimMethod {

    PUSH,
    PRESENT,
    CUSTOM;

    /**
     * Used when a destination is navigated to; the exit, pop-enter and pop-exit properties below
     * follow the same when shape, with CUSTOM giving null in each.
     */
    val enterTransition: ((AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition)?
        get() = when (this) {
            PUSH -> PushEnter
            PRESENT -> PresentEnter
            CUSTOM -> null
        }

    val exitTransition: ((AnimatedContentTransitionScope<NavBackStackEntry>) -> ExitTransition)?
        get() = when (this) {
            PUSH -> PushExit
            PRESENT -> PresentExit
            CUSTOM -> null
        }

    val popEnterTransition: ((AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition)?
        get() = when (this) {
            PUSH -> PushPopEnter
            PRESENT -> PresentPopEnter
            CUSTOM -> null
        }

    val popExitTransition: ((AnimatedContentTransitionScope<NavBackStackEntry>) -> ExitTransition)?
        get() = when (this) {
            PUSH -> PushPopExit
            PRESENT -> PresentPopExit
            CUSTOM -> null
        }

    /**
     * The new screen slides in from the right edge, moving left.
     */
    private object PushEnter : (AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition {
        override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): EnterTransition = with(scope) {
            slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Left, animationSpec)
        }
    }

    private object PushExit : (AnimatedContentTransitionScope<NavBackStackEntry>) -> ExitTransition {
        override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): ExitTransition = with(scope) {
            // targetState is the entry being navigated to, so this checks the route of the screen
            // about to cover this one.
            val targetInitialState = this.targetState
                .destination
                .route

            // Routes marked with PRESENT_KEY fade instead of sliding
            if (targetInitialState?.startsWith(PRESENT_KEY) == true)
                // fadeOut needs a Float spec, so it builds its own 400 ms tween instead of reusing
                // animationSpec, which is typed to IntOffset; the two still run for the same time.
                fadeOut(tween(400))
            else
                slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Left, animationSpec)
        }

    }

    private object PushPopEnter : (AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition {
        override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): EnterTransition = with(scope) {

            // This reads the initial state, while PushExit reads the target state.
            val initialState = this.initialState
                .destination
                .route

            // Routes marked with PRESENT_KEY fade instead of sliding
            if (initialState?.startsWith(PRESENT_KEY) == true)
                // Popping a presented screen whose route starts with PRESENT_KEY fades this screen
                // back in over 400 ms while that screen slides down.
                fadeIn(tween(400))
            else
                slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Right, animationSpec)

        }
    }

    /**
     * Mirrors PushEnter: on back, the top screen leaves toward the right.
     */
    private object PushPopExit : (AnimatedContentTransitionScope<NavBackStackEntry>) -> ExitTransition {
        override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): ExitTransition = with(scope) {
            slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Right, animationSpec)
        }

    }

    /**
     * Up slides the presented screen in from the bottom edge.
     */
    private object PresentEnter : (AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition {
        override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): EnterTransition = with(scope) {
            slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Up, animationSpec)
        }
    }

    /**
     * The screen being covered moves up and out rather than staying still.
     */
    private object PresentExit : (AnimatedContentTransitionScope<NavBackStackEntry>) -> ExitTransition {
        override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): ExitTransition = with(scope) {
            slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Up, animationSpec)
        }

    }

    /**
     * Reverses PresentEnter: on back, the presented screen drops out through the bottom.
     */
    private object PresentPopExit : (AnimatedContentTransitionScope<NavBackStackEntry>) -> ExitTransition {
        override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): ExitTransition = with(scope) {
            slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Down, animationSpec)
        }

    }

    /**
     * Reverses PresentExit: the uncovered screen comes back down from the top.
     */
    private object PresentPopEnter : (AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition {
        override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): EnterTransition = with(scope) {
            slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Down, animationSpec)
        }
    }

    companion object {

        /**
         * PushExit and PushPopEnter match this with startsWith, so a route only gets the fade if
         * it begins with this exact text.
         */
        const val PRESENT_KEY: String = "NavAnimMethod-PRESENT-"

        /**
         * Typed to IntOffset because it is passed only to slideIntoContainer and
         * slideOutOfContainer.
         */
        private val animationSpec = tween<androidx.compose.ui.unit.IntOffset>(400)

        /**
         * Null transitions fall back to EnterTransition.None or ExitTransition.None. PUSH never yields null, so these
         * fallbacks only matter if its mappings change.
         */
        val rootPushAnim: RootNavGraphDefaultAnimations = RootNavGraphDefaultAnimations(
            { PUSH.enterTransition?.invoke(this) ?: EnterTransition.None },
            { PUSH.exitTransition?.invoke(this) ?: ExitTransition.None },
            { PUSH.popEnterTransition?.invoke(this) ?: EnterTransition.None },
            { PUSH.popExitTransition?.invoke(this) ?: ExitTransition.None }
        )

    }
}

/*
 * Describes how a navigation destination animates in and out. Three stateless singletons name the
 * empty, default and modal cases, and TransitionProvider supplies custom Compose enter and exit
 * transitions for push and pop. Route's default getTransition returns DefaultTransition.
 */
package navigation;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.navigation.NavBackStackEntry;

public interface Transition {
    /** No transition. */
    final class EmptyTransition implements Transition {
        /**
         * There is no equals override, so equality is identity and INSTANCE is the only value that
         * matches.
         */
        public static final Transition.EmptyTransition INSTANCE = new Transition.EmptyTransition();

        private EmptyTransition() {
        }
    }

    /** Default transition. */
    final class DefaultTransition implements Transition {
        public static final Transition.DefaultTransition INSTANCE = new Transition.DefaultTransition();

        private DefaultTransition() {
        }
    }

    /** Modal transition. */
    final class ModalTransition implements Transition {
        public static final Transition.ModalTransition INSTANCE = new Transition.ModalTransition();

        private ModalTransition() {
        }
    }

    /**
     * Provide custom enter/exit/popEnter/popExit transitions.
     */
    interface TransitionProvider extends Transition {
        /**
         * Each method receives the transition scope over back stack entries and returns the
         * animation for that direction. The pop variants apply when navigating back.
         */
        EnterTransition enterTransition(AnimatedContentTransitionScope<NavBackStackEntry> controller);

        ExitTransition exitTransition(AnimatedContentTransitionScope<NavBackStackEntry> controller);

        EnterTransition popEnterTransition(AnimatedContentTransitionScope<NavBackStackEntry> controller);

        ExitTransition popExitTransition(AnimatedContentTransitionScope<NavBackStackEntry> controller);
    }
}

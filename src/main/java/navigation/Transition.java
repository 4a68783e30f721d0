package navigation;

import r.g_2;
import r.r_2;
import r.t_2;

public interface Transition {
    /** No transition. */
    final class EmptyTransition implements Transition {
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
        t_2 enterTransition(g_2 controller);

        r_2 exitTransition(g_2 controller);

        r_2 popEnterTransition(g_2 controller);

        t_2 popExitTransition(g_2 controller);
    }
}

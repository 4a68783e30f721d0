package app.chars

import o3.o_2
import r.f_2
import r.g_2
import r.q_2
import r.r_2
import r.t_2
import s.k_2

enum class NavAnimMethod {

    PUSH,
    PRESENT,
    CUSTOM;

    /**
     * CUSTOM returns null from all four getters, so every caller needs its own transition or a
     * fallback.
     */
    val enterTransition: ((g_2<o_2>) -> r_2)?
        get() = when (this) {
            PUSH -> PushEnter
            PRESENT -> PresentEnter
            CUSTOM -> null
        }

    val exitTransition: ((g_2<o_2>) -> t_2)?
        get() = when (this) {
            PUSH -> PushExit
            PRESENT -> PresentExit
            CUSTOM -> null
        }

    val popEnterTransition: ((g_2<o_2>) -> r_2)?
        get() = when (this) {
            PUSH -> PushPopEnter
            PRESENT -> PresentPopEnter
            CUSTOM -> null
        }

    val popExitTransition: ((g_2<o_2>) -> t_2)?
        get() = when (this) {
            PUSH -> PushPopExit
            PRESENT -> PresentPopExit
            CUSTOM -> null
        }

    private object PushEnter : (g_2<o_2>) -> r_2 {
        override fun invoke(scope: g_2<o_2>): r_2 = with(scope) {
            f_2.a(this, g_2.a_2.a.c(), animationSpec, null, 4, null)
        }
    }

    private object PushExit : (g_2<o_2>) -> t_2 {
        override fun invoke(scope: g_2<o_2>): t_2 = with(scope) {
            // A null route string fails the prefix check below and takes the default branch.
            val targetInitialState = this.e()
                .e()
                .E()

            // Routes marked with PRESENT_KEY fade instead of sliding
            if (targetInitialState?.startsWith(PRESENT_KEY) == true)
                q_2.v(k_2.i(400, 0, null, 6, null), 0f, 2, null)
            else
                f_2.b(this, g_2.a_2.a.c(), animationSpec, null, 4, null)
        }

    }

    private object PushPopEnter : (g_2<o_2>) -> r_2 {
        override fun invoke(scope: g_2<o_2>): r_2 = with(scope) {

            // This reads the initial state through b(), while PushExit reads the target through
            // e().
            val initialState = this.b()
                .e()
                .E()

            // Routes marked with PRESENT_KEY fade instead of sliding
            if (initialState?.startsWith(PRESENT_KEY) == true)
                q_2.t(k_2.i(400, 0, null, 6, null), 0f, 2, null)
            else
                f_2.a(this, g_2.a_2.a.d(), animationSpec, null, 4, null)

        }
    }

    private object PushPopExit : (g_2<o_2>) -> t_2 {
        override fun invoke(scope: g_2<o_2>): t_2 = with(scope) {
            f_2.b(this, g_2.a_2.a.d(), animationSpec, null, 4, null)
        }

    }

    private object PresentEnter : (g_2<o_2>) -> r_2 {
        override fun invoke(scope: g_2<o_2>): r_2 = with(scope) {
            f_2.a(this, g_2.a_2.a.f(), animationSpec, null, 4, null)
        }
    }

    private object PresentExit : (g_2<o_2>) -> t_2 {
        override fun invoke(scope: g_2<o_2>): t_2 = with(scope) {
            f_2.b(this, g_2.a_2.a.f(), animationSpec, null, 4, null)
        }

    }

    private object PresentPopExit : (g_2<o_2>) -> t_2 {
        override fun invoke(scope: g_2<o_2>): t_2 = with(scope) {
            f_2.b(this, g_2.a_2.a.a(), animationSpec, null, 4, null)
        }

    }

    private object PresentPopEnter : (g_2<o_2>) -> r_2 {
        override fun invoke(scope: g_2<o_2>): r_2 = with(scope) {
            f_2.a(this, g_2.a_2.a.a(), animationSpec, null, 4, null)
        }
    }

    companion object {

        /**
         * Matched with startsWith, so any route string that begins with this prefix takes the
         * prefixed branch.
         */
        const val PRESENT_KEY: String = "NavAnimMethod-PRESENT-"

        /**
         * Used by every non-prefixed branch. The prefixed branches build their own spec with the
         * same arguments, so a change here does not reach them.
         */
        private val animationSpec = k_2.i(400, 0, null, 6, null)

        /**
         * Null transitions fall back to r_2.a.a() or t_2.a.a(). PUSH never yields null, so these
         * fallbacks only matter if its mappings change.
         */
        val rootPushAnim: bd.g_2 = bd.g_2(
            { PUSH.enterTransition?.invoke(this) ?: r_2.a.a() },
            { PUSH.exitTransition?.invoke(this) ?: t_2.a.a() },
            { PUSH.popEnterTransition?.invoke(this) ?: r_2.a.a() },
            { PUSH.popExitTransition?.invoke(this) ?: t_2.a.a() }
        )

    }
}

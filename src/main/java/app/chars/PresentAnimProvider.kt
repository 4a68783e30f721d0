package app.chars

import o3.o_2
import r.g_2
import r.r_2
import r.t_2

/**
 * Each override delegates to PRESENT, whose getters never return null.
 */
object PresentAnimProvider : md.c_2.b_2 {
    override fun g_2<o_2>.a(): t_2? =
        NavAnimMethod.PRESENT.exitTransition?.invoke(this)

    override fun g_2<o_2>.b(): r_2? =
        NavAnimMethod.PRESENT.popEnterTransition?.invoke(this)

    override fun g_2<o_2>.c(): r_2? =
        NavAnimMethod.PRESENT.enterTransition?.invoke(this)

    override fun g_2<o_2>.d(): t_2? =
        NavAnimMethod.PRESENT.popExitTransition?.invoke(this)
}

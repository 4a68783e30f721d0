package app.chars

import gf.AwardConfirmFlightFragmentDirections
import o3.f0_2

/**
 * Sets all four actions and returns the same builder.
 */
fun f0_2.a_2.applyPresent() = apply {
    b(AwardConfirmFlightFragmentDirections.actionPopExit)
    e(AwardConfirmFlightFragmentDirections.actionPopEnter)
    c(AwardConfirmFlightFragmentDirections.actionExit)
    f(AwardConfirmFlightFragmentDirections.actionEnter)
}

fun f0_2.a_2.applyPush() = apply {
    b(AwardConfirmFlightFragmentDirections.action2popExit)
    e(AwardConfirmFlightFragmentDirections.action2popEnter)
    c(AwardConfirmFlightFragmentDirections.action2exit)
    f(AwardConfirmFlightFragmentDirections.action2enter)
}

/**
 * CUSTOM leaves the builder untouched. Omitting the argument gives PUSH.
 */
fun buildSpec(method: NavAnimMethod = NavAnimMethod.PUSH): f0_2.a_2 =
    f0_2.a_2().apply {
        when (method) {
            NavAnimMethod.PRESENT -> applyPresent()
            NavAnimMethod.PUSH -> applyPush()
            else -> Unit
        }
    }

/*
 * Fills a view-based NavOptions.Builder with XML animation resources for the PRESENT and PUSH
 * styles; buildSpec picks the set, and CUSTOM leaves the builder with no animations. Both
 * extensions return the same builder through apply, so calls can chain.
 */
package app.chars

import androidx.navigation.NavOptions
import com.prinodex.cale.R

fun NavOptions.Builder.applyPresent() = apply {
    setPopExitAnim(R.anim.modal_hide)
    setPopEnterAnim(R.anim.present_hold)
    setExitAnim(R.anim.present_hold)
    setEnterAnim(R.anim.modal_show)
}

fun NavOptions.Builder.applyPush() = apply {
    setPopExitAnim(R.anim.slide_out_right)
    setPopEnterAnim(R.anim.slide_in_left)
    setExitAnim(R.anim.slide_out_left)
    setEnterAnim(R.anim.slide_in_right)
}

fun buildSpec(method: NavAnimMethod = NavAnimMethod.PUSH): NavOptions.Builder =
    NavOptions.Builder().apply {
        when (method) {
            NavAnimMethod.PRESENT -> applyPresent()
            NavAnimMethod.PUSH -> applyPush()
            else -> Unit
        }
    }

/*
 * Discount kinds with their string values; DISCOUNT and COBRAND share one display string resource.
 */
package com.prinodex.mazu.core.model

enum class DiscountType(val value: String) {
    PROMOCODE("promocode"),
    DISCOUNT("discount"),
    COBRAND("cobrand");

    fun getResString () = when (this) {
        PROMOCODE -> R.string.cp_promo_code
        DISCOUNT, COBRAND -> R.string.lb_discount
    }
}

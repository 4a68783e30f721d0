/*
 * Two redemption kinds, each mapped by typeName to a string resource id.
 */
package com.prinodex.mazu.core.model

enum class RedeemType {
    JX, PARTNER;

    val typeName: Int
        get() = when (this) {
            JX -> R.string.btn_jx_redemption
            PARTNER -> R.string.btn_airline_partner_redemption
        }
}

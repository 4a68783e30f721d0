/*
 * Ignores its Boolean input and returns the cart response's isAmericaLine flag, passed through
 * orFalse.
 */
package com.prinodex.mazu.ui.booking.passengerinfo

import app.util.orFalse
import com.prinodex.mazu.core.model.remote.booking.cart.GetCartResp

class AmericaLineCheck(
    private val resp: GetCartResp
) : (Boolean) -> Boolean {
    override fun invoke(it: Boolean): Boolean {
        return resp.isAmericaLine.orFalse()
    }
}

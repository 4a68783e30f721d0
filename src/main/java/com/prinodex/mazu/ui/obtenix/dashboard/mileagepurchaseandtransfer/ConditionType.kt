package com.prinodex.mazu.ui.obtenix.dashboard.mileagepurchaseandtransfer

/**
 * What the confirmation screen asks its fragment to do: leave (Back, Close), open the payment page
 * with its JSON parameter, or show the completed purchase of a cart.
 */
sealed class ConditionType {
    data object Back : ConditionType()
    data object Close : ConditionType()
    data class Payment(val parameter: String) : ConditionType()
    data class Completed(val cartId: String) : ConditionType()
}

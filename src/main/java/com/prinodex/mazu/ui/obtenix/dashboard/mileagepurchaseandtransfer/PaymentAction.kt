/*
 * Sealed action type with a single confirm-click case.
 */
package com.prinodex.mazu.ui.obtenix.dashboard.mileagepurchaseandtransfer

sealed class PaymentAction {
    data object OnConfirmClicked : PaymentAction()
}

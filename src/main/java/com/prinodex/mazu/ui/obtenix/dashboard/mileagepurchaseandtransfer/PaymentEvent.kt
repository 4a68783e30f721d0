/*
 * Sealed event type with a single close-click case.
 */
package com.prinodex.mazu.ui.obtenix.dashboard.mileagepurchaseandtransfer

sealed class PaymentEvent {
    data object OnCloseClicked : PaymentEvent()
}

/*
 * Closed set of two argument-free events, so a when over them needs no else.
 */
package com.prinodex.mazu.ui.obtenix.dashboard.mileagepurchaseandtransfer

sealed class MileagePurchaseAndTransferEvent {
    data object OnBackPressed : MileagePurchaseAndTransferEvent()
    data object OnGoConfirm : MileagePurchaseAndTransferEvent()
}

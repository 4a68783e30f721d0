/*
 * Builds a checkout request from the chosen seats, services and contacts, then emits the service's
 * checkout result for the given token into the collecting flow.
 */
package com.prinodex.mazu.data.repository

import com.prinodex.mazu.core.model.remote.mytrip.payment.CheckoutRequestBody
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Any?>.emitCheckout(
    seatIds: List<String>,
    serviceIds: List<String>,
    isMainContact: Boolean,
    contacts: List<CheckoutRequestBody.Contact>,
    repository: MyTripRepository,
    token: String
) {
    val req = CheckoutRequestBody(seatIds, serviceIds, isMainContact, contacts)
    emit(repository.myTripServices.checkout(token, req))
}

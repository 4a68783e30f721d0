/*
 * Relays the award-contact update response into a caller-supplied collector, suspending until the
 * inner flow finishes.
 */
package com.prinodex.mazu.data.repository

import com.prinodex.mazu.core.model.remote.obtenix.dashboard.reward.UpdateAwardContactsRequest
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

// Body of the flatMapLatest step: forwards the service response for each upstream value.
suspend fun RedemptionCartRepository.updateAwardContactTransform(
        collector: FlowCollector<Any?>,
        cartId: String,
        bookingToken: String,
        updateAwardContactsRequest: UpdateAwardContactsRequest
    ) {
        // emitAll collects the inner flow to completion, so the update request is sent only while
        // this function runs, and cancelling it (as flatMapLatest does on a newer value) abandons
        // the request.
        collector.emitAll(
            updateAwardContactFlow(
                cartId = cartId,
                bookingToken = bookingToken,
                updateAwardContactsRequest = updateAwardContactsRequest
            )
        )
    }

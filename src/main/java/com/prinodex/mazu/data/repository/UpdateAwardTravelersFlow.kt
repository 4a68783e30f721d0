/*
 * Wraps the award-travelers update call in a cold flow, so the call runs once per collection and
 * its single response is emitted.
 */
package com.prinodex.mazu.data.repository

import com.prinodex.mazu.core.model.remote.obtenix.dashboard.reward.UpdateAwardTravelersRequest
import kotlinx.coroutines.flow.flow

internal fun RedemptionCartRepository.updateAwardTravelersFlow(
        cartId: String,
        bookingToken: String,
        updateAwardTravelersRequest: UpdateAwardTravelersRequest
    ) = flow {
            // bookingToken goes to the service as obtenixToken; if the call throws, nothing is
            // emitted and the exception reaches the collector.
            emit(
                redemptionCartServices.updateAwardTravelers(
                    obtenixToken = bookingToken,
                    cartId = cartId,
                    body = updateAwardTravelersRequest
                )
            )
        }

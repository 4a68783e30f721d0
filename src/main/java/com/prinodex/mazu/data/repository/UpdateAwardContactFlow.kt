/*
 * Wraps the award-contacts update call in a cold flow, so the call runs once per collection and
 * its single response is emitted.
 */
package com.prinodex.mazu.data.repository

import com.prinodex.mazu.core.model.remote.obtenix.dashboard.reward.UpdateAwardContactsRequest
import kotlinx.coroutines.flow.flow

internal fun RedemptionCartRepository.updateAwardContactFlow(
        cartId: String,
        bookingToken: String,
        updateAwardContactsRequest: UpdateAwardContactsRequest
    ) = flow {
            // bookingToken goes to the service as obtenixToken; if the call throws, nothing is
            // emitted and the exception reaches the collector.
            emit(
                redemptionCartServices.updateAwardContacts(
                    obtenixToken = bookingToken,
                    cartId = cartId,
                    body = updateAwardContactsRequest
                )
            )
        }

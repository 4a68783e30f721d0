/*
 * Sends a resend-confirmation-email request inside a cold flow and emits the service's response as
 * its single value.
 */
package com.prinodex.mazu.data.repository

import com.prinodex.mazu.core.model.remote.completed.ResendEmailRequest
import kotlinx.coroutines.flow.flow
import zn.s_2

internal fun RedemptionCartRepository.resendConfirmationEmailFlow(
        rloc: String,
        orderToken: String
    ) = flow {
            // The request is built inside the flow body, so crosssell is read again on every
            // collection.
            val request = ResendEmailRequest(crosssell = s_2.n())
            emit(
                redemptionCartServices.resendConfirmationEmail(
                    rloc = rloc,
                    orderToken = orderToken,
                    resendEmailRequest = request
                )
            )

        }

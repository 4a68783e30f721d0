package com.prinodex.mazu.data.repository

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

// Body of the flatMapLatest step: forwards the service response for each upstream value.
suspend fun RedemptionCartRepository.resendConfirmationEmailTransform(
        collector: FlowCollector<Any?>,
        rloc: String,
        orderToken: String
    ) {
        // emitAll suspends until the inner flow completes, so the response is forwarded before
        // returning.
        collector.emitAll(resendConfirmationEmailFlow(rloc = rloc, orderToken = orderToken))
    }

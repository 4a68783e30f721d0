package com.prinodex.mazu.data.repository

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class GetEvraTraFlatMapLatest(
    private val repository: RedemptionCartRepository,
    private val cartId: String
) {
    /**
     * The incoming value goes first and the fixed cartId second, matching GetEvraTraFlow.
     */
    suspend fun invoke(collector: FlowCollector<Any?>, value: String) {
        collector.emitAll(GetEvraTraFlow(repository, value, cartId).createFlow())
    }
}

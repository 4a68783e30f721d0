/*
 * Turns each incoming string into a createEvraTra call with one fixed request; invoke suspends
 * until that call's single result reaches the collector.
 */
package com.prinodex.mazu.data.repository

import com.prinodex.mazu.core.model.remote.obtenix.dashboard.reward.CreateEvraTraRequest
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class CreateEvraTraFlatMapLatest(
    private val repository: RedemptionCartRepository,
    private val request: CreateEvraTraRequest
) {
    suspend fun invoke(collector: FlowCollector<Any?>, value: String) {
        collector.emitAll(CreateEvraTraFlow(repository, value, request).createFlow())
    }
}

/*
 * Turns each incoming string into a getOrder lookup with one fixed orderToken; invoke suspends
 * until that result reaches the collector.
 */
package com.prinodex.mazu.data.repository

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class GetOrderFlatMapLatest(
    private val repository: RedemptionCartRepository,
    private val orderToken: String
) {
    suspend fun invoke(collector: FlowCollector<Any?>, value: String) {
        collector.emitAll(GetOrderFlow(repository, value, orderToken).createFlow())
    }
}

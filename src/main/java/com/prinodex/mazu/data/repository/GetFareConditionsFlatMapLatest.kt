/*
 * Turns each incoming string into a fare-conditions lookup for one fixed cart; unlike GetEvraTra,
 * cartId is passed before the value.
 */
package com.prinodex.mazu.data.repository

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class GetFareConditionsFlatMapLatest(
    private val repository: RedemptionCartRepository,
    private val cartId: String
) {
    suspend fun invoke(collector: FlowCollector<Any?>, value: String) {
        collector.emitAll(GetFareConditionsFlow(repository, cartId, value).createFlow())
    }
}

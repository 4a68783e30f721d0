/*
 * Wraps getEvraTraFareConditions in a cold flow: the call runs only when collected, once per
 * collection, and emits one result.
 */
package com.prinodex.mazu.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetFareConditionsFlow(
    private val repository: RedemptionCartRepository,
    private val cartId: String,
    private val value: String
) {
    fun createFlow(): Flow<Any?> = flow {
        emit(repository.redemptionCartServices.getEvraTraFareConditions(cartId, value))
    }
}

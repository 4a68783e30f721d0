/*
 * Cold flow that calls getOrder once per collection, with value before orderToken, and emits its
 * one result.
 */
package com.prinodex.mazu.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetOrderFlow(
    private val repository: RedemptionCartRepository,
    private val value: String,
    private val orderToken: String
) {
    fun createFlow(): Flow<Any?> = flow {
        emit(repository.redemptionCartServices.getOrder(value, orderToken))
    }
}

package com.prinodex.mazu.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetEvraTraFlow(
    private val repository: RedemptionCartRepository,
    private val value: String,
    private val cartId: String
) {
    /**
     * Cold flow: getEvraTra is called once per collection and its result emitted.
     */
    fun createFlow(): Flow<Any?> = flow {
        emit(repository.redemptionCartServices.getEvraTra(value, cartId))
    }
}

package com.prinodex.mazu.data.repository

import com.prinodex.mazu.core.model.remote.obtenix.dashboard.reward.CreateEvraTraRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class CreateEvraTraFlow(
    private val repository: RedemptionCartRepository,
    private val value: String,
    private val request: CreateEvraTraRequest
) {
    /**
     * Cold flow: createEvraTra runs only when collected, runs again on every collection, and
     * emits one result.
     */
    fun createFlow(): Flow<Any?> = flow {
        emit(repository.redemptionCartServices.createEvraTra(value, request))
    }
}

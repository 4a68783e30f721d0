/*
 * Builds a mileage transaction request from the cart id and ppid, sends it with the token, and
 * emits the single response to the calling collector.
 */
package com.prinodex.mazu.data.repository

import com.prinodex.mazu.core.model.local.api.BaseResp
import com.prinodex.mazu.core.model.remote.obtenix.mileage.MileageTransactionRequestBody
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

internal suspend fun FlowCollector<BaseResp<Any, Any>>.mileageTransactionFlatMap(
    repository: ObtenixRepository,
    cartId: String,
    ppid: String,
    token: String
) = emitAll(flow {
        val body = MileageTransactionRequestBody(cartId, ppid)
        emit(repository.obtenixServices.mileageTransaction(token, body))
    })

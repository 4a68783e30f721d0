/*
 * Sends the mileage calculation body and token to the cart creation service and passes its one
 * response on to the calling collector.
 */
package com.prinodex.mazu.data.repository

import com.prinodex.mazu.core.model.local.api.BaseResp
import com.prinodex.mazu.core.model.remote.obtenix.mileage.MileageCalculateMeta
import com.prinodex.mazu.core.model.remote.obtenix.mileage.MileageCalculateRequestBody
import com.prinodex.mazu.core.model.remote.obtenix.mileage.MileageCalculateResp
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

/**
 * Because the call is wrapped in flow, it runs only when emitAll collects it.
 */
internal suspend fun FlowCollector<BaseResp<MileageCalculateResp, MileageCalculateMeta>>.mileageCreateCartFlatMap(
    repository: ObtenixRepository,
    body: MileageCalculateRequestBody,
    token: String
) = emitAll(flow { emit(repository.obtenixServices.createMileageCart(token, body)) })

/*
 * Emits the refresh service's response for the request straight to the collector, with no inner
 * flow.
 */
package com.prinodex.mazu.data.repository

import com.prinodex.mazu.core.model.remote.obtenix.RefreshRequest
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Any?>.refreshTokenEmit(
    repository: ObtenixRepository,
    request: RefreshRequest
) = emit(repository.obtenixServices.refreshTokenFlow(request))

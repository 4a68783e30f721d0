/*
 * Cold flow emitting one getToken() result per collection; the isLogin argument is unused.
 */
package com.prinodex.mazu.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun ObtenixRepository.loginTokenFlowLatest(isLogin: Boolean): Flow<String> = flow {
    emit(getToken())
}

/*
 * Cold flow that calls mileageCalculate with the authorization string and body once per
 * collection, then emits the response.
 */
package com.prinodex.mazu.data.repository

import com.prinodex.mazu.core.model.remote.obtenix.mileage.MileageCalculateRequestBody
import kotlinx.coroutines.flow.flow

internal fun ObtenixRepository.mileageCalculateFlowLatest(authorization: String, body: MileageCalculateRequestBody) = flow {
    emit(obtenixServices.mileageCalculate(
        authorization,
        body
    ))
}

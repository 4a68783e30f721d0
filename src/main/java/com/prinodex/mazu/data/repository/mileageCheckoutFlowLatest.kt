/*
 * Cold flow that runs one mileagePayment call for the cart per collection and emits its result.
 */
package com.prinodex.mazu.data.repository

import kotlinx.coroutines.flow.flow

internal fun ObtenixRepository.mileageCheckoutFlowLatest(authorization: String, cartId: String) = flow {
    emit(
        obtenixServices.mileagePayment(
            authorization,
            cartId
        )
    )
}

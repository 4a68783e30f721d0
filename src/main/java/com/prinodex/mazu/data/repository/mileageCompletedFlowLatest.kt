/*
 * Nothing runs until collected; each collection makes one mileageComplete call for the cart and
 * emits its result.
 */
package com.prinodex.mazu.data.repository

import kotlinx.coroutines.flow.flow

internal fun ObtenixRepository.mileageCompletedFlowLatest(authorization: String, cartId: String) = flow {
    emit(
        obtenixServices.mileageComplete(
            authorization,
            cartId
        )
    )
}

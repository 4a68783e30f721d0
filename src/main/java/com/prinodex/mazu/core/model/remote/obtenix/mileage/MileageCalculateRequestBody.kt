/*
 * Request body for a mileage calculation; transactionType defaults to the purchase service's code.
 */
package com.prinodex.mazu.core.model.remote.obtenix.mileage

import com.prinodex.mazu.core.model.MileageServiceType

data class MileageCalculateRequestBody(
    val points: Int,
    val transactionType: Int = MileageServiceType.PURCHASE.transactionType
)

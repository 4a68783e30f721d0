/*
 * Bundles points and ppid with optional prices taken from a mileage calculation response.
 */
package com.prinodex.mazu.core.model.local.payment

import com.prinodex.mazu.core.model.remote.obtenix.mileage.MileageCalculateResp

data class MileagePurchaseParameters(
    val points: String = "",
    val ppid: String = "",
    val prices: MileageCalculateResp.Prices?,
)

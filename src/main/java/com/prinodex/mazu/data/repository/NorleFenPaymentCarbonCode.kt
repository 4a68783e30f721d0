package com.prinodex.mazu.data.repository

import com.prinodex.mazu.core.model.CabinType

object NorleFenPaymentCarbonCode {
    /**
     * Same mapping as NorleFenConfirmCarbonCode: the cabin type's code, unchanged.
     */
    fun get(cabinType: CabinType): String = cabinType.code
}

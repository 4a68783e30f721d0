/*
 * Maps a cabin type to its code string, returned unchanged.
 */
package com.prinodex.mazu.data.repository

import com.prinodex.mazu.core.model.CabinType

object NorleFenConfirmCarbonCode {
    fun get(cabinType: CabinType): String = cabinType.code
}

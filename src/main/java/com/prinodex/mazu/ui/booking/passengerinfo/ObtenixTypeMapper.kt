package com.prinodex.mazu.ui.booking.passengerinfo

import com.prinodex.mazu.core.model.local.booking.paxinfo.CustomType

object ObtenixTypeMapper : (CustomType) -> CustomType {
    /**
     * Ignores the incoming type and always yields CustomType.OBTENIX.
     */
    override fun invoke(type: CustomType): CustomType {
        return CustomType.OBTENIX
    }
}

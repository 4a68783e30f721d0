package com.prinodex.mazu.ui.booking.passengerinfo

import com.prinodex.mazu.core.model.local.booking.paxinfo.CustomType

/**
 * Ignores the passed CustomType and always returns the given [type].
 */
class ConstantCustomType(
    private val type: CustomType
) : (CustomType) -> CustomType {
    /**
     * With CustomType.OBTENIX this behaves the same as ObtenixTypeMapper.
     */
    override fun invoke(t: CustomType): CustomType = type
}

/*
 * Holds the cabin, promotion code and an optional discount type, all defaulting empty.
 */
package app.booking.farefamily

import com.prinodex.mazu.core.model.DiscountType

data class TopInfoUIData(
    val cabin: String = "",
    val promotionCode: String = "",
    val type: DiscountType? = null
)

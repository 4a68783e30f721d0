/*
 * Models a fare product with an optional mileage-accumulation amount and upgrade string, all
 * nullable and Parcelable, with defaults used when JSON keys are absent.
 */
package com.prinodex.mazu.core.model.remote.booking.selectflights

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class BookingClassFareProduct(
    val mileageAccumulate: MileageAccumulate?,
    val mileageUpgrade: String? = ""
) : Parcelable {
    @JsonClass(generateAdapter = true)
    @Parcelize
    data class MileageAccumulate(
        val amount: Double? = 0.0
    ) : Parcelable
}

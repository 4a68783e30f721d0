/*
 * Holds the air offer id, departure, SearchFlightData.Travelers and navigateId as one Parcelable
 * value that @Parcelize can write into a Bundle.
 */
package com.prinodex.mazu.core.model.local.booking.confirmflight

import android.os.Parcelable
import com.prinodex.mazu.core.model.local.booking.selectflight.SearchFlightData
import kotlinx.parcelize.Parcelize

@Parcelize
data class ConfirmFlightData(
    val airOfferId: String,
    val departure: String,
    val traveler: SearchFlightData.Travelers,
    val navigateId: String,
) : Parcelable {
}

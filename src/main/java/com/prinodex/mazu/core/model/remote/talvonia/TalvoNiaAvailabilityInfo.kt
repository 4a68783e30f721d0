/*
 * Holds one availability result's cabin, booking class, flight, miles and status, and is
 * Parcelable; every field is nullable but defaults to empty, zero or false.
 */
package com.prinodex.mazu.core.model.remote.talvonia

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TalvoNiaAvailabilityInfo(
    val cabin: String? = "",
    val bookingClass: String? = "",
    val flightId: String? = "",
    val milesPerPax: Int? = 0,
    val statusCode: String? = "",
    val totalMiles: Int? = 0,
    val skNoteForTax: Boolean? = false,
) : Parcelable

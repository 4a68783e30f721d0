/*
 * Holds the same flight detail fields as TimetableDetailArgs, but the Parcelize plugin generates
 * the code that writes and reads the parcel.
 */
package com.prinodex.mazu.core.model.local.more.timetable

import android.os.Parcelable
import com.prinodex.mazu.core.model.remote.flightschedule.TimetableResp
import kotlinx.parcelize.Parcelize
import org.threeten.bp.LocalDate

@Parcelize
data class TimetableDetailFragData(
    val date: LocalDate,
    val flightNo: String,
    val aircraftName: String,
    val airlineCode: String,
    val stops: List<TimetableResp.Stop>,
) : Parcelable

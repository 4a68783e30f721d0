/*
 * Parcelable arguments for an airport selection: the airport type and an optional departure code,
 * null by default.
 */
package com.prinodex.mazu.core.model.local.selectlist.globalairport

import android.os.Parcelable
import com.prinodex.mazu.core.model.local.selectlist.airport.AirportType
import kotlinx.parcelize.Parcelize

@Parcelize
data class SelectGlobalAirportArgData(
    val type: AirportType,
    val depAirportCode: String? = null
) : Parcelable

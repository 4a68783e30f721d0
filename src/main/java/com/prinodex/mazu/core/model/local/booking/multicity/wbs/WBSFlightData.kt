/*
 * Pairs one flight from a multi-city search response with its list index, optional carbon-emission
 * data and two selection flags, made Parcelable by @Parcelize.
 */
package com.prinodex.mazu.core.model.local.booking.multicity.wbs

import android.os.Parcelable
import com.prinodex.mazu.core.model.Meta
import com.prinodex.mazu.core.model.remote.booking.selectflights.multicity.MultiCitySearchFlightWBSResp
import kotlinx.parcelize.Parcelize

/**
 * Only isSelected is a var, so it can change after construction, yet equals and hashCode still
 * compare it.
 */
@Parcelize
data class WBSFlightData(
    val flightIndex: Int,
    val flight: MultiCitySearchFlightWBSResp.Flight,
    val carbonEmissions: List<Meta.FlightCarbonEmissions>?,
    val enableSelect: Boolean,
    var isSelected: Boolean
) : Parcelable

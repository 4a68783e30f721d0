/*
 * Bundles one flight card, its index and its flight details into a single Parcelable value.
 */
package com.prinodex.mazu.core.model.local.booking.multicity.wbs

import android.os.Parcelable

import com.prinodex.mazu.core.model.local.booking.multicity.FlightCardData
import com.prinodex.mazu.core.model.local.flightdetails.FlightDetail

import kotlinx.parcelize.Parcelize

/**
 * flightDetails may hold any number of entries, including none.
 */
@Parcelize
data class NordaLinFlightCardData(
	val flightIndex: Int,
	val flight: FlightCardData,
	val flightDetails: List<FlightDetail>,
) : Parcelable

/*
 * Holds one selected flight of a multi-city itinerary as a Parcelable value, filling the
 * BaseFlightDetail contract and adding approval, carbon-emission and fare-product extras.
 */
package com.prinodex.mazu.core.model.local.booking.multicity.itin

import android.os.Parcelable

import com.prinodex.mazu.core.model.Meta
import com.prinodex.mazu.core.model.local.common.BaseFlightDetail

import kotlinx.parcelize.Parcelize

import org.threeten.bp.LocalDateTime

/**
 * flightId, isPendingApproval and the two extras have defaults, so callers may omit them; cabin,
 * airports and flightInfo must not be null.
 */
@Parcelize
data class SelectDoneFlightData(
	override val flightId: String? = null,
	override val depDateTime: LocalDateTime?,
	override val arrDateTime: LocalDateTime?,
	override val flightInfo: BaseFlightDetail.FlightInfo,
	override val depAirport: BaseFlightDetail.Airport,
	override val arrAirport: BaseFlightDetail.Airport,
	override val cabin: String,
	val isPendingApproval: Boolean = false,
	val flightCarbonEmissions: Meta.FlightCarbonEmissions? = null,
	val fareProductDetail: FareProductDetailData? = null
) : Parcelable, BaseFlightDetail

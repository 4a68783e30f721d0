/*
 * Pairs the list of bound data with the remote multi-city meta as one Parcelable value.
 */
package com.prinodex.mazu.core.model.local.booking.multicity.wbs

import android.os.Parcelable

import com.prinodex.mazu.core.model.remote.booking.selectflights.multicity.MultiCityFlightsInfoWBSMeta

import kotlinx.parcelize.Parcelize

/**
 * Parcelize needs both field types to be parcelable.
 */
@Parcelize
data class NordaLinFlightContinuityData(
	val boundDataList: List<WBSBoundData>,
	val flightMeta: MultiCityFlightsInfoWBSMeta
) : Parcelable

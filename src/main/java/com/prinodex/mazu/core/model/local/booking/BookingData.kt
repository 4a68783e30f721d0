/*
 * Bundles a booking's itinerary, passengers, prices, payment options and airline metadata into one
 * Parcelable value, so the whole booking can be passed in an Android Bundle or Intent.
 */
package com.prinodex.mazu.core.model.local.booking

import android.os.Parcelable
import com.prinodex.mazu.core.model.Meta
import com.prinodex.mazu.core.model.local.common.AvailablePaymentMethod
import com.prinodex.mazu.core.model.local.common.Passenger
import com.prinodex.mazu.core.model.local.flightdetails.FlightDetail
import com.prinodex.mazu.core.model.remote.common.BaggagePolicies
import kotlinx.parcelize.Parcelize

/**
 * Each inner list of bounds is one bound's ordered flight segments; promotionCode is null when
 * none is set.
 */
@Parcelize
data class BookingData(
    val bounds: List<List<FlightDetail>>,
    val passengers: List<Passenger>,
    val currencies: List<Meta.Currency>,
    val totalPrice: Passenger.Prices.Price,
    val promotionCode: String? = null,
    val isCoBrandCardDiscount: Boolean,
    val availablePaymentMethods: List<AvailablePaymentMethod>,
    val airlines: List<Meta.Airline>,
    val baggagePolicies: BaggagePolicies?,
) : Parcelable

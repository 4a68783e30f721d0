/*
 * Holds one passenger's identity details together with that passenger's price breakdown, optional
 * discount and the list of currencies, as a single immutable value.
 */
package com.prinodex.mazu.core.model.local.booking.flightdetails

import com.prinodex.mazu.core.model.Meta
import com.prinodex.mazu.core.model.PassengerType
import com.prinodex.mazu.core.model.local.common.Passenger
import com.prinodex.mazu.core.model.remote.booking.selectflights.Discount

/**
 * Being a data class, two instances are equal when every field matches. Totals, base fare and fare
 * are single prices, while surcharge fees and taxes are lists. Discount may be null, but the
 * co-brand flag is always set.
 */
data class PassengerPriceData(
    val index: Int,
    val passengerType: PassengerType,
    val lastName: String,
    val firstName: String,
    val birthDay: String,
    val obtenixId: String,
    val frequentFlyerTypeName: String,
    val accompanyPassengerName: String,
    val discount: Discount?,
    val isCoBrandDiscount: Boolean,
    val totalPrice: Passenger.Prices.Price,
    val baseFarePrice: Passenger.Prices.Price,
    val farePrice: Passenger.Prices.Price,
    val surchargeFees: List<Passenger.Prices.Price>,
    val totalTaxesPrice: Passenger.Prices.Price,
    val currencies: List<Meta.Currency>,
    val taxes: List<Passenger.Prices.Price>,
)

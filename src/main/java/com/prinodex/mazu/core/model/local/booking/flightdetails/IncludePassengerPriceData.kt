/*
 * Bundles one passenger's identity, currency and fare breakdown as an immutable value with no
 * logic of its own.
 */
package com.prinodex.mazu.core.model.local.booking.flightdetails

import com.prinodex.mazu.core.model.Meta
import com.prinodex.mazu.core.model.PassengerType

/**
 * Prices are Doubles, so any totals built from them can carry floating-point rounding.
 */
data class IncludePassengerPriceData(
    val index: Int,
    val passengerType: PassengerType,
    val lastName: String,
    val firstName: String,
    val birthDay: String,
    val obtenixId: String,
    val accompanyPassengerName: String,
    val currency: String,
    val subtotalPrice: Double,
    val baseFarePrice: Double,
    val farePrice: Double,
    val fuelSurchargePrice: Double,
    val totalTaxesPrice: Double,
    val currencyItems: List<Meta.Currency>,
    val taxes: List<Pair<String, Double>>,
)

/*
 * Function object that returns premium-economy grams per passenger from a flight's carbon
 * emissions, or null when no per-passenger figures exist.
 */
package com.prinodex.mazu.data.repository

import com.prinodex.mazu.core.model.Meta
import kotlin.jvm.internal.Lambda

internal object CarbonPremiumEconomyEmissions : Lambda<Int?>(1), (Meta.FlightCarbonEmissions) -> Int? {
    override fun invoke(flightCarbonEmissions: Meta.FlightCarbonEmissions): Int? {
        val gramsPerPax = flightCarbonEmissions.emissionsGramsPerPax
        return gramsPerPax?.premiumEconomy
    }
}

/*
 * Function object returning economy-class grams per passenger from a flight's carbon emissions;
 * unlike EconomyCarbonEmissions, a missing value stays null here.
 */
package com.prinodex.mazu.data.repository

import com.prinodex.mazu.core.model.Meta
import kotlin.jvm.internal.Lambda

internal object CarbonEconomyEmissions : Lambda<Int?>(1), (Meta.FlightCarbonEmissions) -> Int? {
    override fun invoke(flightCarbonEmissions: Meta.FlightCarbonEmissions): Int? {
        val gramsPerPax = flightCarbonEmissions.emissionsGramsPerPax
        return gramsPerPax?.economy
    }
}

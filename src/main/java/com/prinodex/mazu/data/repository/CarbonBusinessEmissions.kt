/*
 * Function object that, given a flight's carbon emissions, returns the business-class grams per
 * passenger, or null when no per-passenger figures exist.
 */
package com.prinodex.mazu.data.repository

import com.prinodex.mazu.core.model.Meta
import kotlin.jvm.internal.Lambda

internal object CarbonBusinessEmissions : Lambda<Int?>(1), (Meta.FlightCarbonEmissions) -> Int? {
    override fun invoke(flightCarbonEmissions: Meta.FlightCarbonEmissions): Int? {
        val right = flightCarbonEmissions.emissionsGramsPerPax
        return right?.business
    }
}

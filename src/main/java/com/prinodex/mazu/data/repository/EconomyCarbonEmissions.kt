package com.prinodex.mazu.data.repository

import com.prinodex.mazu.core.model.Meta
import app.util.orZero
import kotlin.jvm.internal.Lambda

internal object EconomyCarbonEmissions : Lambda<Int?>(1), (Meta.FlightCarbonEmissions) -> Int? {
    override fun invoke(flightCarbonEmissions: Meta.FlightCarbonEmissions): Int? {
        val carbonEmissions = flightCarbonEmissions.emissionsGramsPerPax
        // Same source as CarbonEconomyEmissions, but the nullable economy value goes through
        // orZero().
        return carbonEmissions?.economy.orZero()
    }
}

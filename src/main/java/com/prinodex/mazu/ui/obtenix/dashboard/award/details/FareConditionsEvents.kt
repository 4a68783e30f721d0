package com.prinodex.mazu.ui.obtenix.dashboard.award.details

import com.prinodex.mazu.core.model.remote.booking.cart.FareConditionsResp

/** What NorleFenDetailsViewModel reports about the award cart's fare conditions. */
sealed class FareConditionsEvents {
    data class FareConditionsLoaded(val fareConditions: FareConditionsResp) : FareConditionsEvents()
}

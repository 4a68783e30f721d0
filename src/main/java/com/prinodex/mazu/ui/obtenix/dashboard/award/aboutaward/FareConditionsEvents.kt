/*
 * Closed set of screen actions: go back, or open the services link.
 */
package com.prinodex.mazu.ui.obtenix.dashboard.award.aboutaward

sealed class FareConditionsEvents {
    data object Back : FareConditionsEvents()

    data object GoServicesUrl : FareConditionsEvents()
}

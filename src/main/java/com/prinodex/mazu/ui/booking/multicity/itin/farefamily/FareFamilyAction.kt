/*
 * Sealed set of user actions for the fare family screen, so a when over them is exhaustive;
 * SelectFareFamily is the only case that carries data.
 */
package com.prinodex.mazu.ui.booking.multicity.itin.farefamily

sealed class FareFamilyAction {
    data object GoBack : FareFamilyAction()
    data object Close : FareFamilyAction()
    /**
     * Holds the chosen fare family's code as a plain String.
     */
    data class SelectFareFamily(val fareFamilyCode: String) : FareFamilyAction()
    data object GoCalendar : FareFamilyAction()
    data object GoPromotionInfo : FareFamilyAction()
    data object BaggageNotice : FareFamilyAction()
    /**
     * Carries no data, unlike FareFamilyNavigation.GoLorneVel, which holds a
     * ITINLorneVelData.
     */
    data object GoLorneVel : FareFamilyAction()
}

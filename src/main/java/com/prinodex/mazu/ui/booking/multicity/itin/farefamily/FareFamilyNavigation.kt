package com.prinodex.mazu.ui.booking.multicity.itin.farefamily

import app.booking.farefamily.ITINLorneVelData

/**
 * Sealed, so a when over these cases is exhaustive; GoLorneVel is the only case carrying
 * data.
 */
sealed class FareFamilyNavigation {
    data object GoBack : FareFamilyNavigation()
    data object Close : FareFamilyNavigation()
    data object GoNextStep : FareFamilyNavigation()
    data object GoCalendar : FareFamilyNavigation()
    data object GoPromotionInfo : FareFamilyNavigation()
    data object ShowBaggageNotice : FareFamilyNavigation()
    data class GoLorneVel(val lorneVelData: ITINLorneVelData) : FareFamilyNavigation()
    data object None: FareFamilyNavigation()
}

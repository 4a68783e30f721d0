package com.prinodex.mazu.ui.obtenix.dashboard.award.confirmflight

import com.prinodex.mazu.core.model.local.common.firstclassreservation.FirstClassReservationFragData
import com.prinodex.mazu.core.model.local.obtenix.award.AwardPaxInfoFragData
import com.prinodex.mazu.core.model.local.obtenix.award.NorleFenDetailsFragData

/** The confirm-flight screen's requests to its fragment, which maps each to a navigation step. */
sealed class CalendarDayItem {
    /** The award cart was created: on to passenger info. */
    data class ShowResult(val value: AwardPaxInfoFragData) : CalendarDayItem()
    /** A first-class flight is in the offer: on to the first-class reservation step. */
    data class ShowError(val error: FirstClassReservationFragData) : CalendarDayItem()
    data class ShowDetails(val data: NorleFenDetailsFragData) : CalendarDayItem()
    /** A member-session error: back to the member home. */
    object RetryFlight : CalendarDayItem()
    object BackToSearch : CalendarDayItem()
    object Dismiss : CalendarDayItem()
    object Close : CalendarDayItem()
}

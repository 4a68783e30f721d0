/*
 * Navigation events of the award confirm-flight screen; each case carries the data object that
 * opens the next screen, either first-class reservation or passenger info.
 */
package com.prinodex.mazu.ui.obtenix.dashboard.award.confirmflight

import com.prinodex.mazu.core.model.local.common.firstclassreservation.FirstClassReservationFragData
import com.prinodex.mazu.core.model.local.obtenix.award.AwardPaxInfoFragData

/** What AwardConfirmFlightViewModel asks its screen to do next. */
sealed class AwardConfirmFlightEvent {
    data class NavigateToFirstClassReservation(val data: FirstClassReservationFragData) : AwardConfirmFlightEvent()
    data class NavigateToPaxInfo(val data: AwardPaxInfoFragData) : AwardConfirmFlightEvent()
}

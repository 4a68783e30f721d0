/*
 * Bundles what the special-assistance screen reads: route text, loading flag and passengers as
 * read-only StateFlows, plus one SpecialAssistanceItemState for each of the four assistance items
 * and the top and bottom sections.
 */
package app.mytrip.assistance

import app.mytrip.servicepayment.ServicesBottomPaymentState
import app.mytrip.servicepayment.ServicesCommonTopState
import com.prinodex.mazu.core.model.local.mytrip.PassengerItemData
import kotlinx.coroutines.flow.StateFlow

class ServicesSpecialAssistanceUiState(
    val routeText: StateFlow<String>,
    val isLoading: StateFlow<Boolean>,
    val passengerInfos: StateFlow<List<PassengerItemData>>,
    val specialServiceItem: ServicesCommonTopState,
    val blindItem: SpecialAssistanceItemState,
    val deafItem: SpecialAssistanceItemState,
    val wheelchairItem: SpecialAssistanceItemState,
    val seatItem: SpecialAssistanceItemState,
    val summaryItem: ServicesBottomPaymentState,
)

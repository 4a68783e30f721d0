package app.mytrip.assistance

import app.mytrip.servicepayment.ServicesBottomPaymentState
import app.mytrip.servicepayment.ServicesCommonTopState
import kotlinx.coroutines.flow.StateFlow

/**
 * Holds one item state per assistance option, so each option keeps its own confirmed, selected and
 * text flows.
 */
class ServicesSpecialAssistanceUiState(
    val appBarTitle: StateFlow<String>,
    val isLoading: StateFlow<Boolean>,
    val travelers: StateFlow<MazuResult<List<MabUiModel>>>,
    val serviceTopState: ServicesCommonTopState,
    val eyesState: SpecialAssistanceItemState,
    val earsState: SpecialAssistanceItemState,
    val wheelchairState: SpecialAssistanceItemState,
    val seatState: SpecialAssistanceItemState,
    val bottomState: ServicesBottomPaymentState,
)

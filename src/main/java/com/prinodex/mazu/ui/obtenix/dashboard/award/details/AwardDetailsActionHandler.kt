/*
 * Turns details-screen taps into local state changes, a view-model load, or an AwardDetailsEvent
 * passed to onEvent. The checkbox state and the agreement-error state are MutableState values
 * shared with the caller, so any composable reading them recomposes when they change here. A
 * payment tap is allowed through only when the checkbox is checked. The fare-rules tap goes to
 * viewModel.loadFareConditions rather than onEvent. An event that matches none of the branches is
 * dropped without effect.
 */
package com.prinodex.mazu.ui.obtenix.dashboard.award.details

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableState
import com.prinodex.mazu.core.model.local.obtenix.award.NorleFenDetailsFragData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AwardDetailsActionHandler(
    private val scope: CoroutineScope,
    private val onEvent: (AwardDetailsEvent) -> Unit,
    private val data: NorleFenDetailsFragData,
    private val viewModel: NorleFenDetailsViewModel,
    private val checkedState: MutableState<Boolean>,
    private val agreeErrorState: MutableState<Boolean>,
    private val scrollState: ScrollState,
) {
    /**
     * OnCheckedClick is matched by type with is, while every other branch compares with ==, so
     * each of those matches only an event equal to that exact value.
     */
    fun onAction(event: DetailsEvent) {
        if (event is DetailsEvent.OnCheckedClick) {
            checkedState.value = !checkedState.value
            // Toggling the checkbox in either direction clears the agreement error that an unchecked
            // payment attempt raised.
            agreeErrorState.value = false
        } else if (event == DetailsEvent.OnPaymentClicked) {
            // Payment proceeds only when the box is checked. Otherwise no OnGoPayment is emitted,
            // and the agreement error is raised and the screen scrolls instead.
            if (!checkedState.value) {
                agreeErrorState.value = true
                // Scroll to the end so the unchecked item is visible
                scope.launch {
                    // maxValue is read inside the coroutine, just before scrolling, so the scroll
                    // goes to the bottom as measured at that moment.
                    val max = scrollState.maxValue
                    scrollState.scrollTo(max)
                }
            } else {
                // The payment event carries the booking's milesConversion and currencies, read
                // from data at the moment of the tap.
                onEvent(
                    AwardDetailsEvent.OnGoPayment(
                        data.bookingDetail.milesConversion,
                        data.bookingDetail.currencies,
                    ),
                )
            }
        } else if (event == DetailsEvent.OnTicketRedeemClick) {
            onEvent(AwardDetailsEvent.OnGoTicketRedeemNote)
        } else if (event == DetailsEvent.OnMelroRexRulesClick) {
            // No event is emitted here; ResultCollectorCoroutine emits OnGoMelroRexConditions once
            // a FareConditionsLoaded result arrives.
            viewModel.loadFareConditions()
        } else if (event == DetailsEvent.OnConditionsOfCarriageClick) {
            onEvent(AwardDetailsEvent.OnGoConditionsOfCarriage)
        } else if (event == DetailsEvent.OnPartnershipClick) {
            onEvent(AwardDetailsEvent.OnGoPartnership)
        } else if (event == DetailsEvent.OnJXRefundPolicyClick) {
            onEvent(AwardDetailsEvent.OnGoJXRefundPolicy)
        } else if (event == DetailsEvent.OnPartnerRefundPolicyClick) {
            onEvent(AwardDetailsEvent.OnGoPartnerRefundPolicy)
        } else if (event == DetailsEvent.OnRestrictionsAndProhibitedItemsClick) {
            onEvent(AwardDetailsEvent.OnGoRestrictionsAndProhibitedItems)
        } else if (event == DetailsEvent.OnShowCheckedBaggageInfoBottomSheet) {
            onEvent(AwardDetailsEvent.OnShowCheckedBaggageInfoBottomSheet)
        }
    }
}

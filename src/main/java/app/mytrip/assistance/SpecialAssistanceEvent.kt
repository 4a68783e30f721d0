/*
 * Lists the user actions the special-assistance screen can emit; the item-click event carries the
 * clicked item's state holder, and passenger selection carries only an index.
 */
package app.mytrip.assistance

sealed interface SpecialAssistanceEvent {

    data object OnBackPressed : SpecialAssistanceEvent
    data class OnSpecialAssistanceItemClicked(val state: SpecialAssistanceItemState) :
        SpecialAssistanceEvent

    data object OnSpecialAssistanceInfoClicked : SpecialAssistanceEvent

    data object OnConfirmClicked : SpecialAssistanceEvent

    data class UpdateSelectedPassengerData(val index: Int) : SpecialAssistanceEvent

    data object OnOrderSummaryClicked : SpecialAssistanceEvent

}

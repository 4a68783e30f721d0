/*
 * One case per tappable element of the award booking details screen. Each is a field-less data
 * object, hence a singleton, so a handler matches it in a when and no arguments travel with the
 * tap.
 */
package com.prinodex.mazu.ui.obtenix.dashboard.award.details

/** Taps on the award booking details screen, before they become navigation events. */
sealed class DetailsEvent {
    data object OnCheckedClick : DetailsEvent()
    data object OnPaymentClicked : DetailsEvent()
    data object OnTicketRedeemClick : DetailsEvent()
    data object OnMelroRexRulesClick : DetailsEvent()
    data object OnConditionsOfCarriageClick : DetailsEvent()
    data object OnPartnershipClick : DetailsEvent()
    data object OnJXRefundPolicyClick : DetailsEvent()
    data object OnPartnerRefundPolicyClick : DetailsEvent()
    data object OnRestrictionsAndProhibitedItemsClick : DetailsEvent()
    data object OnBaggageInfoClick : DetailsEvent()
    data object OnShowCheckedBaggageInfoBottomSheet : DetailsEvent()
}

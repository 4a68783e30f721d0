package com.prinodex.mazu.ui.mytrip.firstclassservice

/**
 * Payload-free click events that the content reports up to the screen, which picks the action.
 * Each kind has exactly one instance.
 */
sealed class ClickEvent {
    data object OnSpecificationsAndTermsClick : ClickEvent()
    data object OnListOfRequirementRegionPriceClick : ClickEvent()
    data object OnConfirmClick : ClickEvent()
}

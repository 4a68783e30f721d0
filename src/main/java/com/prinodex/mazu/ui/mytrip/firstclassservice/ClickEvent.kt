package com.prinodex.mazu.ui.mytrip.firstclassservice

/**
 * Payload-free click events from the screen. Each kind has exactly one instance. The content
 * reports them up to the screen, which picks the action.
 */
sealed class ClickEvent {
    data object OnSpecificationsAndTermsClick : ClickEvent()
    data object OnListOfRequirementRegionPriceClick : ClickEvent()
    data object OnConfirmClick : ClickEvent()
}

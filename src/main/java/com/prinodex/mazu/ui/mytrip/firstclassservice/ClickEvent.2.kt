package com.prinodex.mazu.ui.mytrip.firstclassservice

/**
 * Clicks that the content reports up to the screen, which picks the action.
 */
sealed class ClickEvent {
    object OnConfirmClick: ClickEvent()
    object OnSpecificationsAndTermsClick: ClickEvent()
    object OnListOfRequirementRegionPriceClick: ClickEvent()
}

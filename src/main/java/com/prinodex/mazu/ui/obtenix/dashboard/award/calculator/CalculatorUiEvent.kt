/*
 * Lists every action the award calculator screen can report. All are singletons except the note
 * press, which carries a partner airline code, and UiEventHandler maps each one to a side effect.
 */
package com.prinodex.mazu.ui.obtenix.dashboard.award.calculator

sealed interface CalculatorUiEvent {
    data object SwitchAirport : CalculatorUiEvent
    data object Dep : CalculatorUiEvent
    data object Arr : CalculatorUiEvent
    data object OnBackPressed : CalculatorUiEvent
    data object OnCabinPickerPressed : CalculatorUiEvent
    data object OnPartnerPickerPressed : CalculatorUiEvent
    data object CalculateSubmit : CalculatorUiEvent
    data object SearchSubmit : CalculatorUiEvent
    data class OnNotePressed(val partnerAirlineCode: String) : CalculatorUiEvent
}

/*
 * Turns calculator UI events into one of three effects: a MilesCalculatorEvent passed to emit, a
 * direct call on MilesSearchViewModel, or setting a picker-open flag that the caller owns. The
 * handler is itself a function of CalculatorUiEvent, so it can be passed wherever an event
 * callback is expected, and invoke just forwards to handleUiEvent. The departure airport is read
 * from the state snapshot when an arrival pick starts.
 */
package com.prinodex.mazu.ui.obtenix.dashboard.award.calculator

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.prinodex.mazu.core.model.local.selectlist.airport.AirportType
import com.prinodex.mazu.core.model.local.selectlist.globalairport.SelectGlobalAirportArgData
import app.miles.MilesCalculatorState
import app.miles.MilesSearchViewModel

class UiEventHandler(
    private val emit: (MilesCalculatorEvent) -> Unit,
    private val searchViewModel: MilesSearchViewModel,
    private val state: State<MilesCalculatorState>,
    private val cabinPickerOpen: MutableState<Boolean>,
    private val partnerPickerOpen: MutableState<Boolean>,
) : (CalculatorUiEvent) -> Unit {
    override fun invoke(uiEvent: CalculatorUiEvent) {
        handleUiEvent(uiEvent)
    }

    fun handleUiEvent(uiEvent: CalculatorUiEvent) {
        with(uiEvent) {
            when (this) {
                // Arrival selection sends the current departure airport code, which is null if no
                // departure is set yet. The picked airport comes back through AirportResultRef.
                CalculatorUiEvent.Arr -> {
                    emit(
                        MilesCalculatorEvent.OnSelectGlobalAirport(
                            SelectGlobalAirportArgData(
                                AirportType.ARR,
                                state.value.depGlobalAirport?.airportCode
                            ),
                            AirportResultRef(searchViewModel)
                        )
                    )
                }

                CalculatorUiEvent.CalculateSubmit -> {
                    searchViewModel.searchMiles()
                }

                // Departure selection passes no airport code and hands the pick back through the
                // setAirports method reference instead.
                CalculatorUiEvent.Dep -> {
                    emit(
                        MilesCalculatorEvent.OnSelectGlobalAirport(
                            SelectGlobalAirportArgData(
                                AirportType.DEP,
                            ),
                            searchViewModel::setAirports
                        )
                    )
                }

                is CalculatorUiEvent.OnNotePressed -> {
                    emit(MilesCalculatorEvent.OnNotePressed(partnerAirlineCode))
                }

                CalculatorUiEvent.OnBackPressed -> {
                    emit(MilesCalculatorEvent.OnBackPressed)
                }

                // This handler only ever sets the picker flags to true and never resets them to
                // false.
                CalculatorUiEvent.OnCabinPickerPressed -> {
                    cabinPickerOpen.value = true
                }

                CalculatorUiEvent.OnPartnerPickerPressed -> {
                    partnerPickerOpen.value = true
                }

                CalculatorUiEvent.SearchSubmit -> {
                    emit(MilesCalculatorEvent.OnSubmit)
                }

                // Swapping goes straight to the view model, without emitting an event.
                CalculatorUiEvent.SwitchAirport -> {
                    searchViewModel.swapAirports()
                }
            }
        }
    }
}

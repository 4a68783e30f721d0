package com.prinodex.mazu.more

import com.prinodex.mazu.idleUntil
import androidx.lifecycle.SavedStateHandle
import app.timetable.DatePickerState
import app.timetable.TimetableViewModel
import com.prinodex.mazu.BackendRule
import com.prinodex.mazu.core.model.local.common.airport.Airport
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.threeten.bp.LocalDate

/**
 * J43: the timetable search, as App's Koin builds its view model (the screen's koinViewModel hands
 * it a SavedStateHandle), against the stand-in
 * backend's schedule.
 */
@RunWith(RobolectricTestRunner::class)
class TimetableSearchTest {
    @get:Rule
    val backend = BackendRule()


    @Test
    fun aRouteAndDateOpenTheirTimetableAndAMissingArrivalSearchesNothing() {
        val viewModel = GlobalContext.get().get<TimetableViewModel> { parametersOf(SavedStateHandle()) }
        val events = mutableListOf<DatePickerState>()
        CoroutineScope(Dispatchers.Unconfined).launch { viewModel.events.collect { events += it } }
        // The screen keeps the state collected; the picked date is read from it.
        CoroutineScope(Dispatchers.Unconfined).launch { viewModel.uiState.collect { } }
        val date = LocalDate.now().plusDays(1)
        viewModel.selectDate(date.year, date.monthValue - 1, date.dayOfMonth)

        viewModel.selectAirports(Airport(airportCode = "TPE"), null)
        viewModel.onSearchClicked()
        idleUntil(1_000) { events.isNotEmpty() }
        assertTrue(events.isEmpty())
        assertTrue(viewModel.airportSelection.isArrivalEmpty)

        viewModel.selectAirports(null, Airport(airportCode = "KIX"))
        viewModel.onSearchClicked()
        idleUntil { events.isNotEmpty() }
        val args = (events.single() as DatePickerState.Result).args
        assertEquals(date, args.date)
        assertTrue(args.timetableResp.timetable.any { it.flightNo == "JX800" })
    }
}

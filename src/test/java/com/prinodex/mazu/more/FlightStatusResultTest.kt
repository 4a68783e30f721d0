package com.prinodex.mazu.more

import com.prinodex.mazu.idleUntil
import app.flight.FlightStatusViewModel
import com.prinodex.mazu.BackendRule
import com.prinodex.mazu.core.model.local.api.ErrorMessage
import com.prinodex.mazu.core.model.local.more.flightstatus.FlightStatusResultArgs
import com.prinodex.mazu.core.model.local.more.flightstatus.SearchType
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

/**
 * J44: the flight-status result for a flight number, as App's Koin builds the view model,
 * against the stand-in backend's schedule.
 */
@RunWith(RobolectricTestRunner::class)
class FlightStatusResultTest {
    @get:Rule
    val backend = BackendRule()

    private fun result(flightNo: String, errors: MutableList<ErrorMessage>): FlightStatusViewModel {
        val viewModel = GlobalContext.get().get<FlightStatusViewModel> {
            parametersOf(FlightStatusResultArgs(argType = SearchType.FLIGHT_NUMBER, argFlightNo = flightNo))
        }
        CoroutineScope(Dispatchers.Unconfined).launch { viewModel.errorStream.collect { errors += it } }
        idleUntil { !(viewModel.getState().cards.isEmpty() && errors.isEmpty()) }
        return viewModel
    }

    @Test
    fun aFlightNumberShowsThatFlightForTodayAndAnUnknownOneShowsTheBackendsError() {
        val errors = mutableListOf<ErrorMessage>()
        val state = result("JX800", errors).getState()
        assertEquals(listOf("JX800"), state.cards.map { it.flightNo })
        assertEquals("JX800", state.infoTitle.value)
        assertTrue(errors.isEmpty())

        val unknown = result("JX999", errors).getState()
        assertTrue(unknown.cards.isEmpty())
        assertEquals(1, errors.size)
    }
}

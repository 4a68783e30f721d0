package com.prinodex.mazu.miles

import app.miles.MilesSearchViewModel
import com.prinodex.mazu.BackendRule
import com.prinodex.mazu.core.model.CabinType
import com.prinodex.mazu.core.model.local.common.airport.GlobalAirport
import com.prinodex.mazu.idleUntil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** J21: the miles calculator, as App's Koin builds its view model, against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class MilesCalculatorTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun aRouteAndCabinGiveItsDistanceAndAMissingArrivalIsMarked() {
        val viewModel = GlobalContext.get().get<MilesSearchViewModel>()
        CoroutineScope(Dispatchers.Unconfined).launch { viewModel.state.collect { } }
        viewModel.setCabin(CabinType.ECO)
        viewModel.setAirports(GlobalAirport("TPE", "Taipei"), null)
        idleUntil { viewModel.state.value.depGlobalAirport != null }
        viewModel.searchMiles()
        idleUntil { viewModel.state.value.airportState.arrAirportUIData.isError }
        assertTrue(viewModel.state.value.airportState.arrAirportUIData.isError)
        assertNull(viewModel.state.value.milesCalculatorResult)

        viewModel.setAirports(null, GlobalAirport("KIX", "Osaka"))
        idleUntil { viewModel.state.value.arrGlobalAirport != null }
        viewModel.searchMiles()
        idleUntil { viewModel.state.value.milesCalculatorResult != null }
        assertEquals(1075, viewModel.state.value.milesCalculatorResult?.distance)
    }
}

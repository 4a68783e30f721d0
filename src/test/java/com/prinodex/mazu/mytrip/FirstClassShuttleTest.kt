package com.prinodex.mazu.mytrip

import androidx.lifecycle.SavedStateHandle
import app.mytrip.firstclass.FirstClassShuttleNoticeViewModel
import com.prinodex.mazu.BackendRule
import com.prinodex.mazu.core.data.model.mytrip.flights
import com.prinodex.mazu.core.model.local.mytrip.firstclassservice.FirstClassShuttleNoticeFragData
import com.prinodex.mazu.core.model.remote.mytrip.firstclass.FirstClassShuttleServiceResp
import com.prinodex.mazu.data.repository.MyTripRepository
import com.prinodex.mazu.idleUntil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner

/**
 * J34: a traveller of a booking asks for the airport shuttle, through
 * FirstClassShuttleNoticeViewModel as App's Koin builds it: the first-class authorisation by the
 * traveller's e-ticket and name, then the shuttle page's address.
 */
@RunWith(RobolectricTestRunner::class)
class FirstClassShuttleTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun aTravellerGetsTheShuttlePage() {
        val repository: MyTripRepository = GlobalContext.get().get()
        val token = repository.getItineraryAuth("STB7QX", "DAWEI", "CHEN", null).blockingFirst().data?.token.orEmpty()
        val order = repository.getItineraryOrder(token, "DAWEI", "CHEN").blockingFirst().data!!
        val flightId = order.flightInformation?.bounds?.first()?.flights?.first()?.id.orEmpty()
        val fragData = FirstClassShuttleNoticeFragData(token, flightId, order.travelers.first())
        val viewModel: FirstClassShuttleNoticeViewModel = GlobalContext.get().get { parametersOf(fragData, SavedStateHandle()) }
        val pages = mutableListOf<FirstClassShuttleServiceResp>()
        CoroutineScope(Dispatchers.Unconfined).launch { viewModel.shuttleNoticeState.collect { pages += it } }

        viewModel.loadShuttleService()
        idleUntil { pages.isNotEmpty() }
        assertEquals(listOf(FirstClassShuttleServiceResp(backend.backend.baseUrl() + "shuttle", "tk-STB7QX")), pages)
    }
}

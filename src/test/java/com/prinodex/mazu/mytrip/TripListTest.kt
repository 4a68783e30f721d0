package com.prinodex.mazu.mytrip

import androidx.lifecycle.SavedStateHandle
import com.prinodex.mazu.idleUntil
import app.mytrip3.MyTripViewModel
import app.obtenix.auth.ObtenixSessionViewModel
import com.prinodex.mazu.BackendRule
import com.prinodex.mazu.core.model.local.mytrip.list.ItineraryListData
import com.prinodex.mazu.data.repository.ObtenixRepository
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import apierror.MyTripViewModel as SharedTripViewModel

/**
 * J25: the trip list, through app.mytrip3.MyTripViewModel as App's Koin builds it
 * (TripSupportViewModelFactory): a member's trips from the backend.
 */
@RunWith(RobolectricTestRunner::class)
class TripListTest {
    @get:Rule
    val backend = BackendRule()

    private val shared = SharedTripViewModel()

    private fun tripList(): MyTripViewModel {
        val session = ObtenixSessionViewModel()
        // As the screen's viewModel {} does, Koin's view-model factory adds the SavedStateHandle.
        return GlobalContext.get().get { parametersOf(session, shared, SavedStateHandle()) }
    }

    private fun pnrs(viewModel: MyTripViewModel) = viewModel.itineraryList.value.orEmpty().filterIsInstance<ItineraryListData>().map { it.pnr }

    @Test
    fun aMembersTripsAreListed() {
        val viewModel = tripList()
        val member: ObtenixRepository = GlobalContext.get().get()
        // The reCAPTCHA token is answered on the main looper, which this test thread holds.
        member.saveObtenixToken(member.login("captcha", "member@example.com", "Secret123").blockingFirst().data)

        viewModel.loadObtenixItineraries()
        idleUntil { pnrs(viewModel).isNotEmpty() }
        assertEquals(listOf("STB7QX"), pnrs(viewModel))
    }
}

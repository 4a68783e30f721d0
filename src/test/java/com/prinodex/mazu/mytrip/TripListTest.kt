package com.prinodex.mazu.mytrip

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import app.di.TripSupportViewModelFactory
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
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import apierror.MyTripViewModel as SharedTripViewModel

/**
 * J25: the trip list, through app.mytrip3.MyTripViewModel as TripSupportViewModelFactory builds it:
 * a member's trips from the backend, and a guest's expired trip session renewed with the stored
 * reference and names.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TripListTest {
    @get:Rule
    val backend = BackendRule()

    private val shared = SharedTripViewModel()

    private fun tripList(): MyTripViewModel {
        startTripData(module {
            factory { SavedStateHandle() }
            factory { TripSupportViewModelFactory(this, it) }
        })
        val session = ObtenixSessionViewModel()
        return GlobalContext.get().get { parametersOf(session, shared) }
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

    @Test
    fun aGuestsExpiredTripSessionIsRenewedWithTheStoredNames() {
        val viewModel = tripList()
        shared.pnrLive.value = "STB7QX"
        shared.firstNameLive.value = "DAWEI"
        shared.lastNameLive.value = "CHEN"
        shared.tripTokenLive.value = "expired"

        viewModel.loadItineraries()
        idleUntil { pnrs(viewModel).isNotEmpty() }
        assertEquals(listOf("STB7QX"), pnrs(viewModel))
        assertEquals("STB7QX", shared.orderRespLive.value?.id)
    }
}

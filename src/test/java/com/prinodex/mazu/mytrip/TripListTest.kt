package com.prinodex.mazu.mytrip

import androidx.lifecycle.SavedStateHandle
import com.prinodex.mazu.idleUntil
import app.more.MoreViewModel
import app.mytrip2.AddTripViewModel
import app.mytrip2.MyTripInquiryPresenter
import app.mytrip3.MyTripViewModel
import app.obtenix.auth.ObtenixSessionViewModel
import com.prinodex.mazu.BackendRule
import com.prinodex.mazu.core.model.local.mytrip.list.ItineraryListData
import com.prinodex.mazu.data.repository.ObtenixRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.util.formatMediumDate
import org.junit.Assert.assertEquals
import org.threeten.bp.LocalDate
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
        // The route shown is that of the first bound with a flight not yet departed.
        val trip = viewModel.itineraryList.value.orEmpty().filterIsInstance<ItineraryListData>().single()
        assertEquals("TPE" to "KIX", trip.depAirport to trip.arrAirport)
        // The booking's first flight leaves 30 days from today (seed.json), shown on its local date.
        assertEquals(LocalDate.now().plusDays(30).formatMediumDate(), trip.depLocalDateTime)
    }

    @Test
    fun aGuestsListLoadsAfterAMemberLogsInAndOut() {
        val koin = GlobalContext.get()
        val session = ObtenixSessionViewModel()
        // The guest opens a booking by reference and name, as the inquiry screen does.
        val inquiry: AddTripViewModel = koin.get { parametersOf(shared, session) }
        var opened = false
        CoroutineScope(Dispatchers.Unconfined).launch { inquiry.navigationEvents.collect { opened = true } }
        val presenter = MyTripInquiryPresenter(inquiry)
        inquiry.setOrderFields("STB7QX", "DAWEI", "CHEN")
        presenter.onConfirm()
        idleUntil { opened }
        // A member logs in, then out, which clears the shared trip state.
        val member: ObtenixRepository = koin.get()
        member.saveObtenixToken(member.login("captcha", "member@example.com", "Secret123").blockingFirst().data)
        koin.get<MoreViewModel> { parametersOf(session, shared) }.logout()

        // The guest's list is loaded again (its booking re-authorised by the names kept).
        val viewModel = tripList()
        viewModel.loadItineraries()
        idleUntil { pnrs(viewModel).isNotEmpty() }
        assertEquals(listOf("STB7QX"), pnrs(viewModel))
    }
}

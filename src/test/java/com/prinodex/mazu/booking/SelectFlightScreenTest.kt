package com.prinodex.mazu.booking

import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.booking.multi.BookingSearchViewModel
import app.core.AppSettings
import app.pelmenex.SelectFlightViewModel
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.prinodex.cale.R
import com.prinodex.mazu.BackendRule
import com.prinodex.mazu.core.model.TripWay
import com.prinodex.mazu.data.repository.FlightRepository
import com.prinodex.mazu.data.repository.UtilitiesRepository
import com.prinodex.mazu.idleUntil
import com.prinodex.mazu.ui.MainActivity
import com.prinodex.mazu.ui.booking.home.BookingFragment
import com.prinodex.mazu.ui.booking.selectflight.SelectFlightFragment
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.threeten.bp.LocalDate

/**
 * J05: the Booking tab's one-way search opens the select-flight screen, which lists the backend's
 * flights for that route and date.
 */
@RunWith(RobolectricTestRunner::class)
class SelectFlightScreenTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun aOneWaySearchListsTheBackendsFlights() {
        AppSettings.isAcceptPrivacy = true
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<BottomNavigationView>(R.id.bottomNavView)!!.selectedItemId = R.id.navBooking
        val host = { main.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().firstOrNull { it.navController.graph.id == R.id.navBooking } }
        val screen = { host()?.childFragmentManager?.primaryNavigationFragment }
        idleUntil { screen() is BookingFragment && screen()?.view != null }

        val airports = GlobalContext.get().get<UtilitiesRepository>().getAirportsFromDBOrApi().subscribeOn(Schedulers.io()).blockingFirst()
        val form = (screen() as BookingFragment).getViewModel<BookingSearchViewModel>()
        form.depAirport.value = airports.first { it.airportCode == "TPE" }
        form.arrAirport.value = airports.first { it.airportCode == "KIX" }
        form.outBoundDate.value = LocalDate.now().plusDays(14)
        form.onTripWayChanged(TripWay.ONE_WAY)
        form.onSearchClicked()
        idleUntil { screen() is SelectFlightFragment && screen()?.view != null }

        val selectFlight = screen() as SelectFlightFragment
        val list = selectFlight.requireView().findViewById<RecyclerView>(R.id.flightList)!!
        idleUntil { (list.adapter?.itemCount ?: 0) > 0 }
        val expected = runBlocking {
            GlobalContext.get().get<FlightRepository>().getFlightInfoFlow(form.flightResultsNavigation.value!!).first()
        }.data?.flights.orEmpty().map { it.flightsNoList }
        assertTrue(expected.isNotEmpty())
        val shown = selectFlight.getViewModel<SelectFlightViewModel>().flightCardList.mapNotNull { it.flightCardData?.flightNoList }
        assertEquals(expected, shown)
    }
}

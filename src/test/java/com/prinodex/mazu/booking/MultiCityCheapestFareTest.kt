package com.prinodex.mazu.booking

import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.booking.multi.BookingSearchViewModel
import app.core.AppSettings
import app.core2.AmountFormatter
import app.obtenix.auth.ObtenixSessionViewModel
import booking.wbs.SharedWBSViewModel
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.prinodex.cale.R
import com.prinodex.mazu.BackendRule
import com.prinodex.mazu.composeTexts
import com.prinodex.mazu.core.model.TripWay
import com.prinodex.mazu.data.repository.FlightRepository
import com.prinodex.mazu.data.repository.UtilitiesRepository
import com.prinodex.mazu.idleUntil
import com.prinodex.mazu.ui.MainActivity
import com.prinodex.mazu.ui.booking.multicity.selectdonedetail.MultiCitySelectDoneDetailFragment
import com.prinodex.mazu.ui.booking.multicity.wbs.changeflight.continuity.NordaLinFlightContinuityFragment
import com.prinodex.mazu.ui.booking.multicity.wbs.selectedflight.SelectedFlightViewModel
import com.prinodex.mazu.ui.booking.multicity.wbs.selectedflight.WBSSelectedFlightFragment
import io.reactivex.rxjava3.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.threeten.bp.LocalDate

/**
 * J06, the cheapest-fare flow: a flight picked for each segment of a multi-city search, the
 * selected-flights screen asks the backend for the cheapest offer and opens the select-done
 * detail, which shows that offer's bounds and total.
 */
@RunWith(RobolectricTestRunner::class)
class MultiCityCheapestFareTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun theCheapestOfferOpensTheSelectDoneDetailWithItsTotal() {
        AppSettings.isAcceptPrivacy = true
        val koin = GlobalContext.get()
        val airports = koin.get<UtilitiesRepository>().getAirportsFromDBOrApi().subscribeOn(Schedulers.io()).blockingFirst()
        val form = koin.get<BookingSearchViewModel> { parametersOf(ObtenixSessionViewModel()) }
        form.onTripWayChanged(TripWay.MULTI_CITY)
        form.segments[0].apply { depAirport = airports.first { it.airportCode == "TPE" }; arrAirport = airports.first { it.airportCode == "KIX" }; date = LocalDate.now().plusDays(14) }
        form.segments[1].apply { depAirport = airports.first { it.airportCode == "KIX" }; arrAirport = airports.first { it.airportCode == "TPE" }; date = LocalDate.now().plusDays(20) }
        assertTrue(form.submitMultiCity())

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<BottomNavigationView>(R.id.bottomNavView)!!.selectedItemId = R.id.navBooking
        val host = { main.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().firstOrNull { it.navController.graph.id == R.id.navBooking } }
        val screen = { host()?.childFragmentManager?.primaryNavigationFragment }
        idleUntil { host()?.view != null }

        // TelvaLinFragment's confirm: the search goes to the activity's shared WBS state, then the
        // first segment's flights open.
        ViewModelProvider(main)[SharedWBSViewModel::class.java].searchFlightData = form.flightResultsNavigation.value!!
        host()!!.navController.navigate(R.id.nordaLinFlightContinuityFragment, bundleOf("argBoundIndex" to 0))
        for (bound in 0..1) {
            idleUntil { (screen() as? NordaLinFlightContinuityFragment)?.getViewModel()?.flightDetails?.isNotEmpty() == true }
            val flights = screen() as NordaLinFlightContinuityFragment
            flights.showChangeFlight(flights.getViewModel().flightDetails.first())
            idleUntil { screen() !== flights }
        }

        idleUntil { screen() is WBSSelectedFlightFragment && screen()?.view != null }
        (screen() as WBSSelectedFlightFragment).getViewModel<SelectedFlightViewModel>().searchCheapestAirOffer()
        idleUntil { screen() is MultiCitySelectDoneDetailFragment && screen()?.view != null }

        val detail = screen() as MultiCitySelectDoneDetailFragment
        val offer = koin.get<FlightRepository>().getAirOfferDetails(
            detail.requireArguments().getString("airOfferId")!!, detail.requireArguments().getString("depAirportCode")!!
        ).blockingFirst()
        val total = offer.data!!.totalPrices.total
        val totalText = "${total.currencyCode} ${AmountFormatter.formatAmount(total.amount, total.currencyCode, offer.meta!!.currencies!!)}"
        idleUntil { totalText in composeTexts(detail.requireView()) }
        val texts = composeTexts(detail.requireView())
        assertTrue(texts.toString(), totalText in texts)
        assertEquals(listOf("1. ", "2. "), texts.filter { it.matches(Regex("[12]\\. .*")) }.map { it.take(3) })
    }
}

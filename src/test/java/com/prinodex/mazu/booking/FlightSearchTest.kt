package com.prinodex.mazu.booking

import androidx.lifecycle.SavedStateHandle
import app.booking.confirm.ConfirmFlightViewModel
import app.booking.multi.BookingSearchViewModel
import app.obtenix.auth.ObtenixSessionViewModel
import com.prinodex.mazu.BackendRule
import com.prinodex.mazu.core.model.TripWay
import com.prinodex.mazu.core.model.local.booking.confirmflight.ConfirmFlightData
import com.prinodex.mazu.data.repository.FlightRepository
import com.prinodex.mazu.data.repository.UtilitiesRepository
import com.prinodex.mazu.idleUntil
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.threeten.bp.LocalDate

/**
 * J05 from the Booking tab's search form: a one-way search finds the backend's flights, and the
 * offer picked from them is confirmed with its price; a round trip without a return date is not
 * searched.
 */
@RunWith(RobolectricTestRunner::class)
class FlightSearchTest {
    @get:Rule
    val backend = BackendRule()

    private val koin get() = GlobalContext.get()

    private fun searchForm(): BookingSearchViewModel {
        val airports = koin.get<UtilitiesRepository>().getAirportsFromDBOrApi().subscribeOn(Schedulers.io()).blockingFirst()
        return koin.get<BookingSearchViewModel> { parametersOf(ObtenixSessionViewModel()) }.apply {
            depAirport.value = airports.first { it.airportCode == "TPE" }
            arrAirport.value = airports.first { it.airportCode == "KIX" }
            outBoundDate.value = LocalDate.now().plusDays(14)
        }
    }

    @Test
    fun aOneWaySearchFindsFlightsAndTheChosenOfferIsConfirmed() {
        val form = searchForm()
        form.onTripWayChanged(TripWay.ONE_WAY)
        form.onSearchClicked()
        val search = form.flightResultsNavigation.value!!
        assertEquals(listOf("TPE-KIX"), search.itineraries.map { "${it.depAirportCode}-${it.arrAirportCode}" })

        val flights = runBlocking { koin.get<FlightRepository>().getFlightInfoFlow(search).first() }.data?.flights.orEmpty()
        assertTrue(flights.isNotEmpty())
        val offerId = flights.first().airOffers.orEmpty().first { it.isSoldOut != true }.id!!

        val confirm = koin.get<ConfirmFlightViewModel> {
            parametersOf(ConfirmFlightData(offerId, "TPE", search.travelers, ""), SavedStateHandle())
        }
        confirm.fetchAirOffer(offerId, "TPE")
        idleUntil { confirm.getOfferLoadedLiveData().value == true }
        assertEquals(1, confirm.getConfirmItems().size)
        assertFalse(confirm.getTotalPriceLiveData().value.isNullOrEmpty())
        assertEquals(false, confirm.loading.value)
    }

    @Test
    fun aRoundTripWithoutAReturnDateIsNotSearched() {
        val form = searchForm()
        form.onTripWayChanged(TripWay.ROUND_TRIP)
        form.onSearchClicked()
        assertNull(form.flightResultsNavigation.value)
        assertEquals(1, form.warningsNavigation.value?.size)
    }
}

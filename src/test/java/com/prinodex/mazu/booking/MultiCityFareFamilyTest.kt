package com.prinodex.mazu.booking

import app.booking.multi.BookingSearchViewModel
import app.flights.MultiCityViewModel
import app.itinerary.ItineraryViewModel
import app.multicity.MultiCityFlightCardsViewModel
import app.obtenix.auth.ObtenixSessionViewModel
import com.prinodex.mazu.core.model.remote.booking.cart.CreateCartRequest
import com.prinodex.mazu.data.repository.CartRepository
import com.prinodex.mazu.BackendRule
import com.prinodex.mazu.core.model.TripWay
import com.prinodex.mazu.data.repository.UtilitiesRepository
import com.prinodex.mazu.idleUntil
import com.prinodex.mazu.ui.booking.multicity.itin.farefamily.FareFamilyViewModel
import io.reactivex.rxjava3.schedulers.Schedulers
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
 * J06, the fare-family itinerary flow: a two-segment multi-city search from the Booking tab lists
 * the backend's fare families for the whole trip; the family picked carries both segments to the
 * change-flight steps, and the flights picked there give passenger info an offer the cart takes.
 */
@RunWith(RobolectricTestRunner::class)
class MultiCityFareFamilyTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun aMultiCitySearchListsFareFamiliesAndThePickedOneCoversEverySegment() {
        val koin = GlobalContext.get()
        val airports = koin.get<UtilitiesRepository>().getAirportsFromDBOrApi().subscribeOn(Schedulers.io()).blockingFirst()
        val tpe = airports.first { it.airportCode == "TPE" }
        val kix = airports.first { it.airportCode == "KIX" }
        val form = koin.get<BookingSearchViewModel> { parametersOf(ObtenixSessionViewModel()) }
        form.onTripWayChanged(TripWay.MULTI_CITY)
        form.segments[0].apply { depAirport = tpe; arrAirport = kix; date = LocalDate.now().plusDays(14) }
        form.segments[1].apply { depAirport = kix; arrAirport = tpe; date = LocalDate.now().plusDays(20) }
        assertTrue(form.submitMultiCity())
        val search = form.flightResultsNavigation.value!!

        // ITINFareFamilyFragment asks Koin with its argFlightData, the search above.
        val fareFamily = koin.get<FareFamilyViewModel> { parametersOf(search) }
        fareFamily.loadFlightInfo()
        idleUntil { fareFamily.getFareFamilies().isNotEmpty() }
        val families = fareFamily.getFareFamilies()
        assertTrue(families.isNotEmpty())

        fareFamily.selectFareFamily(families.first().fareFamilyCode)
        assertEquals(listOf(true) + List(families.size - 1) { false }, fareFamily.getFareFamilies().map { it.isSelected })
        assertEquals(2, fareFamily.buildFlightContent().boundDataList.size)

        // Its next step: the activity's shared itinerary takes the search and the selection, then
        // ITINChangeFlightFragment picks a flight card per segment.
        val itinerary = ItineraryViewModel()
        itinerary.setSearchItinFlightData(search)
        itinerary.setItinFlightData(fareFamily.buildFlightContent())
        for (segment in 0..1) {
            val cards = koin.get<MultiCityFlightCardsViewModel> { parametersOf(segment, itinerary) }
            cards.selectCard(cards.cards.first().flightIndex)
            cards.selectCheapestOffer()
        }

        // ITINSelectedFlightFragment hands passenger info the chosen offer, which the cart takes.
        val passengerInfo = koin.get<MultiCityViewModel> { parametersOf(itinerary) }.getPassengerInfo()
        assertEquals("TPE", passengerInfo.depAirportCode)
        val cart = koin.get<CartRepository>().createCart(CreateCartRequest(passengerInfo.airOfferId, passengerInfo.depAirportCode)).blockingFirst()
        val bounds = koin.get<CartRepository>().getCart(cart.data!!.id).blockingFirst().data!!.flightInformation.bounds
        assertEquals(2, bounds.size)
    }
}

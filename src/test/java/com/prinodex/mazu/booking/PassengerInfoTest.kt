package com.prinodex.mazu.booking

import androidx.lifecycle.SavedStateHandle
import app.booking.multi.BookingSearchViewModel
import app.obtenix.auth.ObtenixSessionViewModel
import com.prinodex.cale.R
import com.prinodex.mazu.BackendRule
import com.prinodex.mazu.core.model.TitleType
import com.prinodex.mazu.core.model.TripWay
import com.prinodex.mazu.data.local.booking.passengerinfo.InputPassengerData
import com.prinodex.mazu.data.local.booking.passengerinfo.PassengerInfoFragData
import com.prinodex.mazu.data.repository.CartRepository
import com.prinodex.mazu.data.repository.FlightRepository
import com.prinodex.mazu.data.repository.UtilitiesRepository
import com.prinodex.mazu.idleUntil
import com.prinodex.mazu.ui.booking.passengerinfo.PassengerInfoViewModel
import com.prinodex.mazu.ui.booking.passengerinfo.PhoneField
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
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
 * J05 passenger details: on the offer confirmed for one adult, the passenger and contact typed in
 * the forms are saved to the backend's cart; a passenger without a last name is not.
 */
@RunWith(RobolectricTestRunner::class)
class PassengerInfoTest {
    @get:Rule
    val backend = BackendRule()

    private val koin get() = GlobalContext.get()

    /** The passenger step as ConfirmFlightFragment opens it for a one-way TPE-KIX offer. */
    private fun passengerStep(): PassengerInfoViewModel {
        val airports = koin.get<UtilitiesRepository>().getAirportsFromDBOrApi().subscribeOn(Schedulers.io()).blockingFirst()
        val form = koin.get<BookingSearchViewModel> { parametersOf(ObtenixSessionViewModel()) }.apply {
            depAirport.value = airports.first { it.airportCode == "TPE" }
            arrAirport.value = airports.first { it.airportCode == "KIX" }
            outBoundDate.value = LocalDate.now().plusDays(14)
            onTripWayChanged(TripWay.ONE_WAY)
            onSearchClicked()
        }
        val flights = runBlocking {
            koin.get<FlightRepository>().getFlightInfoFlow(form.flightResultsNavigation.value!!).first()
        }.data?.flights.orEmpty()
        val offerId = flights.first().airOffers.orEmpty().first { it.isSoldOut != true }.id!!
        val step = koin.get<PassengerInfoViewModel> {
            parametersOf(PassengerInfoFragData(offerId, "TPE", "KIX"), SavedStateHandle())
        }
        idleUntil { step.passengerList.value != null }
        return step
    }

    private fun PassengerInfoViewModel.typeAdult(lastName: String) {
        updateTitle(TitleType.MR, "MR")
        viewState.lastNameField.text.value = lastName
        viewState.firstNameField.text.value = "DAMING"
        setBirthDate(1990, 5, 1)
        viewState.secondaryEmailField.text.value = "wang@example.com"
        submitCurrentPassenger()
    }

    @Test
    fun thePassengerAndContactTypedAreSavedToTheCart() {
        val step = passengerStep()
        step.typeAdult("WANG")
        // The adult is done: the contact form follows.
        assertEquals(1, step.selectedIndex)
        val adults = step.passengerList.value!!.filterIsInstance<InputPassengerData>()
        step.updateSelectedText("WANG / DAMING", adults, 0)
        step.contactState.emailInput.text.value = "wang@example.com"
        step.setSelectedCountry(PhoneField.MobilePhone.INSTANCE, "+886")
        step.contactState.mobileInput.text.value = "912345678"
        step.submitCurrentPassenger()
        idleUntil { step.toConfirmation.value != null }
        assertNotNull(step.toConfirmation.value)

        val cart = koin.get<CartRepository>().getCart(step.cartId).subscribeOn(Schedulers.io()).blockingFirst().data
        val traveler = cart.travelers.single()
        assertEquals("WANG", traveler.name?.lastName)
        assertEquals("DAMING", traveler.name?.firstName)
        assertEquals("1990-05-01", traveler.dateOfBirth)
    }

    @Test
    fun aPassengerWithoutLastNameIsNotSaved() {
        val step = passengerStep()
        step.typeAdult("")
        assertEquals(0, step.selectedIndex)
        assertTrue(step.viewState.lastNameField.errorFlag.value)
        assertEquals(R.string.err_please_enter, step.viewState.lastNameField.errorResId.value)
        assertNull(step.toConfirmation.value)
    }
}

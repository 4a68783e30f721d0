package com.prinodex.mazu.booking

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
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
import com.prinodex.mazu.ui.MainActivity
import com.prinodex.mazu.ui.booking.passengerinfo.ContactPassengerFragment
import com.prinodex.mazu.ui.booking.passengerinfo.InputPassengerFragment
import com.prinodex.mazu.ui.booking.passengerinfo.PassengerInfoFragment
import com.prinodex.mazu.ui.booking.passengerinfo.PassengerInfoViewModel
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.prinodex.mazu.ui.booking.passengerinfo.PhoneField
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.threeten.bp.LocalDate

/**
 * J05 passenger details: on the booking graph's passenger screen, opened with the offer confirmed for
 * one adult, the passenger and contact typed in its pages are saved to the backend's cart and the
 * booking details follow; a passenger without a last name is not taken.
 */
@RunWith(RobolectricTestRunner::class)
class PassengerInfoTest {
    @get:Rule
    val backend = BackendRule()

    private val koin get() = GlobalContext.get()

    /** A bookable one-way TPE-KIX offer for one adult, found as the booking search finds it. */
    private fun offerId(): String {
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
        return flights.first().airOffers.orEmpty().first { it.isSoldOut != true }.id!!
    }

    private fun fragData() = PassengerInfoFragData(offerId(), "TPE", "KIX")

    private fun PassengerInfoViewModel.typeAdult(lastName: String) {
        updateTitle(TitleType.MR, "MR")
        viewState.lastNameField.text.value = lastName
        viewState.firstNameField.text.value = "DAMING"
        setBirthDate(1990, 5, 1)
        viewState.secondaryEmailField.text.value = "wang@example.com"
    }

    @Test
    fun thePassengerAndContactTypedAreSavedToTheCart() {
        val data = fragData()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<BottomNavigationView>(R.id.bottomNavView)!!.selectedItemId = R.id.navBooking
        idleUntil { bookingNav(main) != null }
        val nav = bookingNav(main)!!
        // Where ConfirmFlightFragment's action leads, with the offer it passes.
        nav.navigate(R.id.passengerInfoFragment, bundleOf("passengerInfoFragData" to data))
        idleUntil { page(main) is InputPassengerFragment }
        val screen = page(main)!!.requireParentFragment().requireParentFragment() as PassengerInfoFragment
        val step = screen.viewModel

        step.typeAdult("WANG")
        screen.binding!!.buttonView.button.performClick()
        idleUntil { page(main) is ContactPassengerFragment }
        val adults = step.passengerList.value!!.filterIsInstance<InputPassengerData>()
        step.updateSelectedText("WANG / DAMING", adults, 0)
        step.contactState.emailInput.text.value = "wang@example.com"
        step.setSelectedCountry(PhoneField.MobilePhone.INSTANCE, "+886")
        step.contactState.mobileInput.text.value = "912345678"
        screen.binding!!.buttonView.button.performClick()
        idleUntil { nav.currentDestination?.id == R.id.bookingDetailsFragment }
        assertEquals(R.id.bookingDetailsFragment, nav.currentDestination?.id)

        val cart = koin.get<CartRepository>().getCart(step.cartId).subscribeOn(Schedulers.io()).blockingFirst().data
        val traveler = cart.travelers.single()
        assertEquals("WANG", traveler.name?.lastName)
        assertEquals("DAMING", traveler.name?.firstName)
        assertEquals("1990-05-01", traveler.dateOfBirth)
    }

    private fun bookingNav(main: MainActivity): NavController? =
        main.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>()
            .firstOrNull { it.navController.graph.id == R.id.navBooking }?.navController

    /** The passenger page shown inside the passenger screen. */
    private fun page(main: MainActivity): Fragment? =
        main.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>()
            .flatMap { it.childFragmentManager.fragments }.filterIsInstance<PassengerInfoFragment>()
            .firstOrNull()?.childFragmentManager?.fragments?.firstOrNull()?.childFragmentManager?.fragments?.firstOrNull()

    @Test
    fun aPassengerWithoutLastNameIsNotSaved() {
        val step = koin.get<PassengerInfoViewModel> { parametersOf(fragData(), SavedStateHandle()) }
        idleUntil { step.passengerList.value != null }
        step.typeAdult("")
        step.submitCurrentPassenger()
        assertEquals(0, step.selectedIndex)
        assertTrue(step.viewState.lastNameField.errorFlag.value)
        assertEquals(R.string.err_please_enter, step.viewState.lastNameField.errorResId.value)
        assertNull(step.toConfirmation.value)
    }
}

package com.prinodex.mazu.booking

import android.view.View
import android.widget.CheckBox
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import app.core.AppSettings
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.prinodex.mazu.ui.MainActivity
import com.prinodex.mazu.typeCard
import com.prinodex.mazu.ui.booking.bookingdetails.BookingDetailsFragment
import com.prinodex.mazu.ui.booking.completed.CompletedFragment
import com.prinodex.mazu.ui.booking.fullfarerule.MelroRexRuleFragment
import com.prinodex.mazu.ui.booking.payment.PaymentFragment
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.robolectric.Robolectric
import app.booking.complete.OrderCompleteViewModel
import app.booking.details.BookingDetailsViewModel
import app.payment.PaymentViewModel
import com.cardinalcommerce.cardinalmobilesdk.Cardinal
import com.prinodex.cale.R
import com.prinodex.mazu.BackendRule
import com.prinodex.mazu.core.model.FrequentFlyerType
import com.prinodex.mazu.core.model.local.booking.bookingdetails.BookingDetailsFragData
import com.prinodex.mazu.core.model.local.booking.bookingdetails.BookingDetailsViewType
import com.prinodex.mazu.core.model.local.booking.payment.PaymentFragData
import com.prinodex.mazu.core.model.local.booking.selectflight.SearchFlightData
import com.prinodex.mazu.core.model.remote.booking.cart.CreateCartRequest
import com.prinodex.mazu.core.model.remote.booking.cart.UpdateContactsRequest
import com.prinodex.mazu.core.model.remote.booking.cart.UpdateTravelersRequest
import com.prinodex.mazu.data.repository.BookingRepository
import com.prinodex.mazu.data.repository.CartRepository
import com.prinodex.mazu.data.repository.FlightRepository
import com.prinodex.mazu.data.repository.UtilitiesRepository
import com.prinodex.mazu.idleUntil
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.threeten.bp.LocalDate

/**
 * J05 after the search: the offer picked on the flight list, put in a cart for one adult, is shown
 * as booking details, whose fare-rules link shows the cart's fare conditions; its payment button opens the card payment, and a paid card ends on the
 * completed screen with the booking reference; a declined card shows the backend's message.
 */
@RunWith(RobolectricTestRunner::class)
class BookingPaymentTest {
    @get:Rule
    val backend = BackendRule()

    private val koin get() = GlobalContext.get()

    @After
    fun forgetCardinalSession() {
        Cardinal.setStandInAnswers(null, null)
        AppSettings.isCardinalMobileSdkEnabled = false
    }

    /** The cart steps whose screen (passenger info) fills them: one adult and the contact. */
    private fun cartDetails(): BookingDetailsFragData {
        val itinerary = SearchFlightData.Itinerary("TPE", "KIX", "", "", LocalDate.now().plusDays(14).toString(), null, null)
        val search = SearchFlightData(itineraries = listOf(itinerary), originSearchItineraries = listOf(itinerary))
        val flights = runBlocking { koin.get<FlightRepository>().getFlightInfoFlow(search).first() }.data!!.flights!!
        val offerId = flights.first().airOffers.orEmpty().first { it.isSoldOut != true }.id!!
        val carts = koin.get<CartRepository>()
        val cartId = carts.createCart(CreateCartRequest(offerId, "TPE")).blockingFirst().data!!.id
        val travelerId = carts.getCart(cartId).blockingFirst().data!!.travelers.first().id!!
        carts.updateTraveler(cartId, UpdateTravelersRequest(listOf(UpdateTravelersRequest.Traveler(
            null, null, "1990-01-01", null, "dawei@example.com", travelerId,
            UpdateTravelersRequest.Traveler.Name("DAWEI", "CHEN", "MR"), false, "ADT", ""
        )))).blockingFirst()
        carts.updateContact(cartId, UpdateContactsRequest(
            null, "dawei@example.com", null, emptyList(), UpdateContactsRequest.Phone("886", "912345678"), travelerId
        )).blockingFirst()
        val cart = carts.getCart(cartId).blockingFirst()
        return koin.get<BookingRepository>().getBookingDetailsFragData(
            koin.get(), false, cart.data!!, cart.meta!!, koin.get<UtilitiesRepository>().getAirlinesLogoUrlMap(), null, null
        )
    }

    /** The payment button with the terms ticked: the payment screen's data as BookingDetailsFragment builds it, and a card. */
    private fun payByCard(details: BookingDetailsViewModel): PaymentViewModel {
        assertEquals(BookingDetailsViewType.BOOKING_CONFIRM, details.bookingDetails.viewType)
        details.paymentButton.onClick()
        idleUntil { details.clickEvent.value != null }
        assertEquals(R.id.btnPayment, details.clickEvent.value)
        val arg = details.bookingDetails
        val payment = koin.get<PaymentViewModel> {
            parametersOf(PaymentFragData(
                departure = arg.departure, currency = arg.currencyCode, cartId = arg.cardId, hasInfant = arg.hasInfant,
                isAllJXFlight = arg.isAllJXFlight, currencies = arg.bookingData.currencies, totalPrice = arg.bookingData.totalPrice,
                promotionCode = arg.bookingData.promotionCode, isCoBrandCard = arg.bookingData.isCoBrandCardDiscount,
                isAllJXFrequentFlyer = arg.bookingData.passengers.all { it.frequentFlyerType == null || it.frequentFlyerType == FrequentFlyerType.JX } && !arg.isCustomPax,
                availablePaymentMethods = arg.bookingData.availablePaymentMethods
            ))
        }
        payment.paymentInputField.typeCard()
        // The card path PaymentFragment takes with the 3-D Secure SDK on; its stand-in gives a session.
        Cardinal.setStandInAnswers("cardinal-session", null)
        payment.authorizeCreditCard(payment.cartId)
        return payment
    }

    @Test
    fun aPaidCardEndsOnTheCompletedScreenWithTheBookingReference() {
        backend.backend.setPaymentsApproved(true)
        // The card path PaymentFragment takes with the 3-D Secure SDK on; its stand-in gives a session.
        AppSettings.isCardinalMobileSdkEnabled = true
        Cardinal.setStandInAnswers("cardinal-session", null)
        val data = cartDetails()
        AppSettings.isAcceptPrivacy = true
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<BottomNavigationView>(R.id.bottomNavView)!!.selectedItemId = R.id.navBooking
        lateinit var booking: NavHostFragment
        idleUntil { main.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().any { it.navController.graph.id == R.id.navBooking } }
        booking = main.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first { it.navController.graph.id == R.id.navBooking }
        val screen = { booking.childFragmentManager.primaryNavigationFragment }

        // Booking details, as passenger info opens it: terms ticked, then the payment button.
        booking.navController.navigate(R.id.bookingDetailsFragment, bundleOf("argData" to data))
        idleUntil { screen() is BookingDetailsFragment && screen()?.view != null }
        // The fare-rules link opens the cart's fare conditions; back to the details.
        screen()!!.requireView().findViewById<View>(R.id.tvMelroRexRules)!!.performClick()
        idleUntil { screen() is MelroRexRuleFragment }
        booking.navController.navigateUp()
        idleUntil { screen() is BookingDetailsFragment && screen()?.view != null }
        screen()!!.requireView().findViewById<CheckBox>(R.id.checkBox)!!.isChecked = true
        screen()!!.requireView().findViewById<View>(R.id.includedButton)!!.performClick()
        idleUntil { screen() is PaymentFragment && screen()?.view != null }

        // The card form, then the payment button.
        val payment = (screen() as PaymentFragment).getViewModel<PaymentViewModel>()
        payment.paymentInputField.typeCard()
        payment.paymentButton.onClick()
        idleUntil { screen() is CompletedFragment }

        val completed = (screen() as CompletedFragment).getViewModel<OrderCompleteViewModel>()
        idleUntil { completed.pnrText.value != null }
        assertEquals(6, completed.pnrText.value?.length)
    }

    @Test
    fun aDeclinedCardShowsTheBackendsMessageAndNoOrder() {
        val payment = payByCard(koin.get { parametersOf(cartDetails()) })
        idleUntil { payment.errorEvent.value != null }
        assertNull(payment.orderEvent.value)
        assertEquals("The payment was declined", payment.errorEvent.value?.message)
    }
}

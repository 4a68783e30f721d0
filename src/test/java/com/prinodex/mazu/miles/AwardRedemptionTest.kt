package com.prinodex.mazu.miles

import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.cardinalcommerce.cardinalmobilesdk.Cardinal
import app.dialog2.RedeemTypeViewModel
import app.evratra.AwardPaxInfoViewModel
import app.obtenix.auth.ObtenixSessionViewModel
import app.telsalia.TelsaLiaViewModel
import app.ui.common.MazuPopupDialogState
import com.prinodex.mazu.BackendRule
import com.prinodex.mazu.typeCard
import com.prinodex.mazu.core.model.CabinType
import com.prinodex.mazu.core.model.local.obtenix.award.MemberType
import com.prinodex.mazu.core.model.PassengerType
import com.prinodex.mazu.core.model.RedeemType
import com.prinodex.mazu.core.model.local.common.airport.Airport
import com.prinodex.mazu.core.model.local.obtenix.award.AwardPaxInfoFragData
import com.prinodex.mazu.core.model.local.obtenix.award.ObtenixMember
import com.prinodex.mazu.core.model.local.obtenix.award.confirmflight.ConfirmPelmeNex
import com.prinodex.mazu.core.model.local.obtenix.award.payment.AwardPaymentFragData
import com.prinodex.mazu.core.model.local.selectlist.airport.SelectAirportResultData
import com.prinodex.mazu.core.model.remote.obtenix.dashboard.reward.GetEvraTraResp
import com.prinodex.mazu.data.repository.ObtenixRepository
import com.prinodex.mazu.idleUntil
import com.prinodex.mazu.ui.obtenix.dashboard.award.confirmflight.AwardConfirmFlightEvent
import com.prinodex.mazu.ui.obtenix.dashboard.award.confirmflight.AwardConfirmFlightViewModel
import com.prinodex.mazu.ui.obtenix.dashboard.award.payment.PaymentEvent
import com.prinodex.mazu.ui.obtenix.dashboard.award.payment.PaymentViewModel
import com.prinodex.mazu.ui.obtenix.dashboard.award.selectflight.FlightCardState
import com.prinodex.mazu.ui.obtenix.dashboard.award.selectflight.SelectFlightAction
import com.prinodex.mazu.ui.obtenix.dashboard.award.selectflight.SelectFlightEvent
import com.prinodex.mazu.ui.obtenix.dashboard.award.selectflight.SelectFlightViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.threeten.bp.LocalDate
import telvavel.TelvaVelViewModel

/**
 * J20: the member redeems an award ticket through the award view models as App's Koin builds
 * them, with the parameters their screens pass: search TPE-KIX one way, pick the first award
 * flight, confirm it (the award cart), enter the passenger and contact, pay the taxes by card
 * (declined until the stand-in approves payments), and the payment-complete screen shows the
 * booking.
 */
@RunWith(RobolectricTestRunner::class)
class AwardRedemptionTest {
    @get:Rule
    val backend = BackendRule()

    private val koin get() = GlobalContext.get()
    private val scope = CoroutineScope(Dispatchers.Unconfined)

    @After
    fun noThreeDSecureService() = Cardinal.setStandInAnswers(null, null)

    @Test
    fun anAwardTicketIsRedeemedAndADeclinedCardIsReported() {
        val session: ObtenixSessionViewModel = koin.get { parametersOf(SavedStateHandle()) }
        val repository: ObtenixRepository = koin.get()
        repository.saveObtenixToken(repository.login("token", "member@example.com", "Secret123").blockingFirst().data)

        // Search (SearchFlightFragment's TelsaLiaViewModel)
        val redeemType: RedeemTypeViewModel = koin.get()
        val search: TelsaLiaViewModel = koin.get { parametersOf(session, redeemType, RedeemType.JX, SavedStateHandle()) }
        scope.launch { search.uiState.collect { } }
        val member = ObtenixMember("1988-05-20", "100000001", "member@example.com", "DAWEI", "CHEN", MemberType.MAIN, PassengerType.ADT, "MR")
        search.changeTripWay(0)
        search.onAirportSelected(SelectAirportResultData(Airport(airportCode = "TPE")))
        search.onAirportSelected(SelectAirportResultData(arrAirport = Airport(airportCode = "KIX")))
        search.onDatesChanged(LocalDate.now().plusDays(30), null)
        search.updateCabinAndPax(CabinType.ECO, listOf(member))
        idleUntil(2_000) { false } // the form's state settles on the main looper
        assertTrue(search.validateAndUpdateForm())

        // Award flights (SelectFlightViewModel) -> confirm
        val flights: SelectFlightViewModel = koin.get { parametersOf(search.buildSearchRequest()) }
        scope.launch { flights.stateFlow.collect { } }
        var confirm: ConfirmPelmeNex? = null
        scope.launch { flights.eventFlow.collect { if (it is SelectFlightEvent.GoConfirmFlight) confirm = it.args } }
        idleUntil { flights.stateFlow.value.flightCards.isNotEmpty() }
        flights.handleAction(
            SelectFlightAction.FlightSelected(flights.stateFlow.value.flightCards.first() as FlightCardState),
            ApplicationProvider.getApplicationContext(), MazuPopupDialogState()
        ) { }
        idleUntil { confirm != null }

        // Confirm flight (AwardConfirmFlightViewModel): the offer's miles, then the award cart
        val confirmFlight: AwardConfirmFlightViewModel = koin.get { parametersOf(SavedStateHandle(), confirm!!) }
        scope.launch { confirmFlight.stateFlow.collect { } }
        var paxInfo: AwardPaxInfoFragData? = null
        scope.launch { confirmFlight.eventFlow.collect { if (it is AwardConfirmFlightEvent.NavigateToPaxInfo) paxInfo = it.data } }
        idleUntil { confirmFlight.stateFlow.value.isShowPriceView }
        assertEquals("12,500", confirmFlight.stateFlow.value.convertedMiles)
        confirmFlight.navigateToNextStep()
        idleUntil { paxInfo != null }

        // Passenger and contact (AwardPaxInfoViewModel)
        val pax: AwardPaxInfoViewModel = koin.get { parametersOf(paxInfo!!, null, SavedStateHandle()) }
        var cart: GetEvraTraResp? = null
        scope.launch { pax.cartUpdatedFlow.collect { cart = it } }
        pax.checkAndLoadCart()
        idleUntil { pax.canProceedFlow.value }
        pax.selectContactForIndex(0)
        pax.updateContact { it.copy(email = "member@example.com", mobilePhoneCountryCode = "886", mobilePhone = "912345678") }
        // The contact form shows them too (Confirm checks the form)
        pax.contactSectionUiFlow.value!!.run { mobileCountryCodeInput.content = "+886"; mobilePhoneInput.text.value = "912345678" }
        pax.payButton.onClick.invoke()
        idleUntil { cart != null }

        // Taxes by card (award PaymentViewModel): declined, then approved
        val conversion = cart!!.milesConversion!!
        val paymentData = AwardPaymentFragData(
            paxInfo!!.cartId,
            AwardPaymentFragData.RemainPrice(conversion.remainingNonConverted?.amount ?: 0.0, conversion.remainingNonConverted?.currencyCode.orEmpty()),
            conversion.convertedMiles.toString(), emptyList(), emptyList()
        )
        val payment: PaymentViewModel = koin.get { parametersOf(paymentData, false) }
        val events = mutableListOf<PaymentEvent>()
        scope.launch { payment.eventFlow.collect { events.add(it) } }
        payment.getPaymentInput().typeCard()
        Cardinal.setStandInAnswers("cardinal-session", null) // the 3-D Secure stand-in answers a session
        payment.submitCreditCard()
        idleUntil { events.isNotEmpty() }
        assertEquals("02250", (events.single() as PaymentEvent.OnAPIError).errorMessage.jxErrorCode)

        backend.backend.setPaymentsApproved(true)
        payment.submitCreditCard()
        idleUntil { events.any { it is PaymentEvent.GoCompleteFragment } }
        val order = events.filterIsInstance<PaymentEvent.GoCompleteFragment>().single().order

        // Payment complete (TelvaVelViewModel): the award booking
        val complete: TelvaVelViewModel = koin.get { parametersOf(order.token, RedeemType.JX) }
        scope.launch { complete.uiStateFlow.collect { } }
        idleUntil { complete.uiStateFlow.value.pnr.isNotEmpty() }
        assertEquals(order.id, complete.uiStateFlow.value.pnr)
    }
}

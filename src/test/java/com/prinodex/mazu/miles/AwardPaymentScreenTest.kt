package com.prinodex.mazu.miles

import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import app.core.AppSettings
import com.afollestad.materialdialogs.MaterialDialog
import com.cardinalcommerce.cardinalmobilesdk.Cardinal
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.prinodex.cale.R
import com.prinodex.mazu.BackendRule
import com.prinodex.mazu.typeCard
import com.prinodex.mazu.core.model.RedeemType
import com.prinodex.mazu.core.model.local.api.BaseResp
import com.prinodex.mazu.core.model.local.obtenix.award.payment.AwardPaymentFragData
import com.prinodex.mazu.core.model.remote.obtenix.dashboard.reward.CreateEvraTraRequest
import com.prinodex.mazu.core.model.remote.obtenix.dashboard.reward.CreateEvraTraResp
import com.prinodex.mazu.core.model.remote.obtenix.dashboard.reward.GetEvraTraMeta
import com.prinodex.mazu.core.model.remote.obtenix.dashboard.reward.GetEvraTraResp
import com.prinodex.mazu.core.model.remote.obtenix.dashboard.reward.SearchFlightResp
import com.prinodex.mazu.core.model.remote.obtenix.dashboard.reward.TicketSearchFlightRequest
import com.prinodex.mazu.data.repository.ObtenixRepository
import com.prinodex.mazu.data.repository.RedemptionCartRepository
import com.prinodex.mazu.data.repository.RedemptionFlightRepository
import com.prinodex.mazu.composeTexts
import com.prinodex.mazu.idleUntil
import com.prinodex.mazu.ui.MainActivity
import com.prinodex.mazu.ui.obtenix.dashboard.award.details.NorleFenDetailsDirections
import com.prinodex.mazu.ui.obtenix.dashboard.award.payment.AwardPaymentFragment
import com.prinodex.mazu.ui.obtenix.dashboard.award.payment.PaymentViewModel
import com.prinodex.mazu.ui.obtenix.dashboard.award.paymentcomplete.TelvaVelFragment
import com.prinodex.mazu.core.model.PassengerType
import com.prinodex.mazu.core.model.local.obtenix.award.MemberType
import com.prinodex.mazu.core.model.local.obtenix.award.ObtenixMember
import app.booking.passenger.AwardPaxInfoContactInfoData
import telvavel.TelvaVelViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.threeten.bp.LocalDate

/**
 * J20, the taxes step on screen: the award payment screen opens in the award ticket flow for the
 * member's award cart, with the arguments of the award details' payment action; a card paid there
 * that the backend declines shows the backend's message in an alert, and the screen stays; an
 * approved one ends on the payment-complete screen with the booked award's reference.
 */
@RunWith(RobolectricTestRunner::class)
class AwardPaymentScreenTest {
    @get:Rule
    val backend = BackendRule()

    private val koin get() = GlobalContext.get()

    @After
    fun forgetCardinalAndMemberSessions() {
        Cardinal.setStandInAnswers(null, null)
        AppSettings.isCardinalMobileSdkEnabled = false
        // The session's tokens outlive the test in AppSettings; the next test signs in afresh
        AppSettings.obtenixToken = ""
        AppSettings.obtenixRefreshToken = ""
    }

    private lateinit var main: MainActivity
    private lateinit var cartId: String
    private val host get() = main.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().firstOrNull { it.navController.graph.id == R.id.navObtenix }
    private val screen get() = host!!.childFragmentManager.primaryNavigationFragment

    /**
     * The member signs in, their award cart (TPE-KIX, one adult) gets the traveler and contact the
     * pax-info screen saves; then, on the award payment screen, the card is typed in and paid.
     */
    private fun payByCardOnTheAwardPaymentScreen() {
        // The member signs in on the Member tab's session
        AppSettings.isAcceptPrivacy = true
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val obtenix: ObtenixRepository = koin.get()
        obtenix.saveObtenixToken(obtenix.login("token", "member@example.com", "Secret123").blockingFirst().data)

        // The member's award cart (TPE-KIX, one adult) and its details, as the award flow builds them
        val date = LocalDate.now().plusDays(30).toString()
        val request = TicketSearchFlightRequest("ECO", "JX", listOf(TicketSearchFlightRequest.Itinerary("TPE", "KIX", date)), TicketSearchFlightRequest.Travelers(1, 0, 0))
        val flights = runBlocking { koin.get<RedemptionFlightRepository>().getFlightInfoFlow(request).first() } as BaseResp<*, *>
        val offer = (flights.data as SearchFlightResp).flights!!.first().airOffers!!.first { it.isSoldOut != true }
        val carts: RedemptionCartRepository = koin.get()
        val created = runBlocking { carts.createEvraTra(CreateEvraTraRequest(offer.id!!, "JX", "TPE")).first() } as BaseResp<*, *>
        cartId = (created.data as CreateEvraTraResp).id
        val travelerIds = ((runBlocking { carts.getEvraTra(cartId).first() } as BaseResp<*, *>).data as GetEvraTraResp).travelers.map { it.id }
        val member = ObtenixMember("1988-05-20", "100000001", "member@example.com", "DAWEI", "CHEN", MemberType.MAIN, PassengerType.ADT, "MR")
        runBlocking {
            carts.updateAwardTravelers(cartId, travelerIds, listOf(member), isAmericaLine = false).first()
            carts.updateAwardContact(cartId, emptyList(), AwardPaxInfoContactInfoData(email = "member@example.com", mobilePhoneCountryCode = "886", mobilePhone = "912345678")).first()
        }
        val cart = runBlocking { carts.getEvraTra(cartId).first() } as BaseResp<*, *>
        val details = carts.getNorleFenPaymentDetailsFragData(cart.data as GetEvraTraResp, cart.meta as GetEvraTraMeta, emptyMap())!!

        // Member tab -> award ticket flow -> the payment screen, with the arguments of the award
        // details' payment action (the details screen, a Compose screen, is skipped: koin-compose
        // keeps the Koin of the first test in the JVM that composes one, and the approved case
        // composes the payment-complete screen)
        main.findViewById<BottomNavigationView>(R.id.bottomNavView)!!.selectedItemId = R.id.navObtenix
        idleUntil { host != null }
        host!!.navController.navigate(R.id.navNordeRa, bundleOf("redeemType" to RedeemType.JX))
        val conversion = details.bookingDetail.milesConversion
        val action = NorleFenDetailsDirections.toAwardPaymentDirections(AwardPaymentFragData(
            cartId,
            AwardPaymentFragData.RemainPrice(conversion.remainingNonConverted.amount, conversion.remainingNonConverted.currencyCode),
            conversion.convertedMiles.toString(),
            details.bookingDetail.currencies,
            details.availablePaymentMethod
        ))
        host!!.navController.navigate(R.id.awardPaymentFragment, action.arguments)
        idleUntil { screen is AwardPaymentFragment && screen?.view != null }

        // The card form, then the payment button (the card path with the 3-D Secure SDK on)
        AppSettings.isCardinalMobileSdkEnabled = true
        Cardinal.setStandInAnswers("cardinal-session", null)
        val payment = (screen as AwardPaymentFragment).getViewModel<PaymentViewModel>()
        payment.getPaymentInput().typeCard()
        (screen as AwardPaymentFragment).binding!!.btnPayment.button.performClick()
    }

    @Test
    fun aDeclinedCardShowsTheBackendsMessage() {
        payByCardOnTheAwardPaymentScreen()

        var dialog: MaterialDialog? = null
        idleUntil { dialog = ShadowDialog.getLatestDialog() as? MaterialDialog; dialog?.isShowing == true }
        assertTrue(dialog!!.view.allTexts().toString(), "The payment was declined" in dialog!!.view.allTexts())
        assertTrue(screen is AwardPaymentFragment)
    }

    @Test
    fun anApprovedCardEndsOnThePaymentCompleteScreenWithTheAwardBooking() {
        backend.backend.setPaymentsApproved(true)
        payByCardOnTheAwardPaymentScreen()

        idleUntil { screen is TelvaVelFragment && screen?.view != null }
        // The screen shows the booking reference and contact of the order the payment booked
        idleUntil { "member@example.com" in composeTexts(screen!!.requireView()) }
        val pnr = (screen as TelvaVelFragment).getViewModel<TelvaVelViewModel>().uiStateFlow.value.pnr!!
        assertEquals(6, pnr.length)
        assertTrue(pnr in composeTexts(screen!!.requireView()))
    }

    private fun android.view.View.allTexts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is android.view.ViewGroup -> (0 until childCount).flatMap { getChildAt(it).allTexts() }
        else -> emptyList()
    }
}

package com.prinodex.mazu.mytrip

import apierror.MyTripViewModel
import app.checkout.CheckoutPaymentViewModel
import app.booking.complete.OrderCompleteViewModel
import app.core.AppSettings
import app.quaretia.QuareTiaViewModel
import com.afollestad.materialdialogs.MaterialDialog
import com.cardinalcommerce.cardinalmobilesdk.Cardinal
import com.prinodex.mazu.BackendRule
import com.prinodex.mazu.typeCard
import com.prinodex.mazu.core.model.remote.mytrip.PostInternetRequest
import com.prinodex.mazu.data.repository.MyTripRepository
import com.prinodex.mazu.idleUntil
import com.prinodex.mazu.ui.MainActivity
import com.prinodex.mazu.ui.booking.completed.CompletedFragment
import com.prinodex.mazu.ui.mytrip.payment.MyTripPaymentFragment
import com.prinodex.mazu.ui.mytrip.quaretia.QuareTiaFragment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * J36 on screen: a Wi-Fi plan on the trip, the extras hub's next button opens the services
 * confirmation, its pay button (payment agreed) opens the trip payment screen, and a declined card
 * there shows the backend's decline in the screen's error dialog; a paid one ends on the completed
 * screen with the checkout's receipt.
 */
@RunWith(RobolectricTestRunner::class)
class TripExtrasPaymentScreenTest {
    @get:Rule
    val backend = BackendRule()

    @After
    fun forgetCardinalSession() {
        Cardinal.setStandInAnswers(null, null)
        AppSettings.isCardinalMobileSdkEnabled = false
    }

    /** Pays for a Wi-Fi plan on the trip by card, from the extras hub through the payment screen. */
    private fun payForWifiByCard(): MainActivity {
        val (main, hub) = openExtrasHub()
        // The card path with the 3-D Secure SDK on (after the launch's remote config); its stand-in gives a session.
        AppSettings.isCardinalMobileSdkEnabled = true
        Cardinal.setStandInAnswers("cardinal-session", null)
        val trip = main.getViewModel<MyTripViewModel>()
        GlobalContext.get().get<MyTripRepository>().postInternet(
            trip.tripTokenLive.value!!,
            PostInternetRequest(listOf(PostInternetRequest.Service(hub!!.binding!!.viewModel!!.getFlightId(), "WIFIFL", trip.orderRespLive.value!!.travelers.first().id!!)))
        ).blockingFirst()

        hub.binding!!.viewModel!!.totalPriceState.data.buttonViewModel.onClick()
        var confirm: QuareTiaFragment? = null
        idleUntil { confirm = find(main.supportFragmentManager); confirm?.view != null }
        confirm!!.getViewModel<QuareTiaViewModel>().run {
            paymentRequested = true
            payButton.onClick()
        }
        var payment: MyTripPaymentFragment? = null
        idleUntil { payment = find(main.supportFragmentManager); payment?.view != null }

        payment!!.getViewModel<CheckoutPaymentViewModel>().run {
            getPaymentInputField().typeCard()
            getPaymentButton().onClick()
        }
        return main
    }

    @Test
    fun aDeclinedCardShowsTheDecline() {
        payForWifiByCard()
        var shown = emptyList<String>()
        idleUntil {
            shown = (ShadowDialog.getLatestDialog() as? MaterialDialog)?.takeIf { it.isShowing }?.window?.decorView?.let(::texts).orEmpty()
            shown.contains("The payment was declined")
        }
        assertTrue("the payment screen shows $shown", shown.contains("The payment was declined"))
    }

    @Test
    fun aPaidCardEndsOnTheReceipt() {
        backend.backend.setPaymentsApproved(true)
        val main = payForWifiByCard()
        var completed: CompletedFragment? = null
        idleUntil { completed = find(main.supportFragmentManager); completed?.view != null }
        val receipt = completed!!.getViewModel<OrderCompleteViewModel>()
        idleUntil { receipt.receiptData.value != null }
        assertTrue(receipt.receiptData.value!!.first.transactions.orEmpty().isNotEmpty())
    }
}

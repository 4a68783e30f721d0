package com.prinodex.mazu.mytrip

import apierror.MyTripViewModel
import com.prinodex.mazu.BackendRule
import com.prinodex.mazu.core.data.model.mytrip.getFlights
import com.prinodex.mazu.core.model.remote.mytrip.PostInternetRequest
import com.prinodex.mazu.data.repository.MyTripRepository
import com.prinodex.mazu.idleUntil
import com.prinodex.mazu.ui.mytrip.completed.ResendReceiptViewModel
import com.prinodex.mazu.ui.mytrip.completed.ResendReceiptViewModel.ResendEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner

/** J36: after checking out trip extras, a guest has the receipt sent again, through ResendReceiptViewModel as App's Koin builds it. */
@RunWith(RobolectricTestRunner::class)
class ReceiptResendTest {
    @get:Rule
    val backend = BackendRule()

    private val trip = MyTripViewModel()

    /** Sends the receipt of [checkoutId] to one address and returns the screen's events. */
    private fun resend(checkoutId: String): List<ResendEvent> {
        val viewModel: ResendReceiptViewModel = GlobalContext.get().get { parametersOf(checkoutId, trip) }
        val events = mutableListOf<ResendEvent>()
        CoroutineScope(Dispatchers.Unconfined).launch { viewModel.actionFlow.collect { events += it } }
        viewModel.emailFields.value.single().second.text.value = "dawei.chen@example.com"
        viewModel.submitButton.onClick()
        idleUntil { events.isNotEmpty() }
        return events
    }

    private fun openTrip(): String {
        val repository: MyTripRepository = GlobalContext.get().get()
        val token = repository.getItineraryAuth("STB7QX", "DAWEI", "CHEN", null).blockingFirst().data?.token.orEmpty()
        trip.tripTokenLive.value = token
        return token
    }

    @Test
    fun theReceiptOfACheckoutIsSentAgain() {
        val token = openTrip()
        val repository: MyTripRepository = GlobalContext.get().get()
        val order = repository.getItineraryOrder(token, "DAWEI", "CHEN").blockingFirst().data!!
        val flightId = order.flightInformation!!.bounds!!.first().getFlights().first().id!!
        val wifi = repository.postInternet(
            token, PostInternetRequest(listOf(PostInternetRequest.Service(flightId, "WIFI1H", order.travelers.first().id!!)))
        ).blockingFirst().data!!.services.single()
        val checkoutId = runBlocking { repository.checkout(token, null, listOf(wifi.serviceId), true, emptyList()).first() }.data!!.id

        assertEquals(listOf<ResendEvent>(ResendEvent.OnResendSuccess), resend(checkoutId))
    }

    @Test
    fun anUnknownCheckoutShowsTheBackendsError() {
        openTrip()
        val event = resend("CO999").single() as ResendEvent.OnAPIError
        assertEquals("03202", event.message.jxErrorCode)
    }
}

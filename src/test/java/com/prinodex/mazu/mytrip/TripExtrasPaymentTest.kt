/*
 * Drives the LINE Pay checkout without screens. The repository opens the booking, reads its order,
 * adds one Wi-Fi service and checks it out. The checkout id, together with a MyTripViewModel
 * holding the token and the order, is then handed to the Koin-built payment view model.
 */
package com.prinodex.mazu.mytrip

import apierror.MyTripViewModel
import app.checkout.CheckoutPaymentViewModel
import com.prinodex.mazu.BackendRule
import com.prinodex.mazu.core.data.model.mytrip.getFlights
import com.prinodex.mazu.core.model.remote.mytrip.PostInternetRequest
import com.prinodex.mazu.data.repository.MyTripRepository
import com.prinodex.mazu.idleUntil
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner

/** Paying for trip extras with LINE Pay sends the guest to LINE Pay's page, through CheckoutPaymentViewModel as App's Koin builds it. */
@RunWith(RobolectricTestRunner::class)
class TripExtrasPaymentTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun linePayOpensItsPaymentPage() {
        val repository: MyTripRepository = GlobalContext.get().get()
        val token = repository.getItineraryAuth("STB7QX", "DAWEI", "CHEN", null).blockingFirst().data?.token.orEmpty()
        val order = repository.getItineraryOrder(token, "DAWEI", "CHEN").blockingFirst()
        val trip = MyTripViewModel()
        trip.tripTokenLive.value = token
        // The payment view model gets this trip view model as a Koin parameter, so its token, meta
        // and order are set before it is built.
        trip.orderMetaLive.value = order.meta
        trip.orderRespLive.value = order.data
        // The service is booked on the first flight of the first bound, for the first traveller,
        // under the code WIFIFL.
        val flightId = order.data!!.flightInformation!!.bounds!!.first().getFlights().first().id!!
        val wifi = repository.postInternet(
            token, PostInternetRequest(listOf(PostInternetRequest.Service(flightId, "WIFIFL", order.data!!.travelers.first().id!!)))
        ).blockingFirst().data!!.services.single()
        // checkout returns a Flow, so runBlocking takes its first emission; the checkout covers
        // only the posted service's id.
        val checkoutId = runBlocking { repository.checkout(token, null, listOf(wifi.serviceId), true, emptyList()).first() }.data!!.id

        val viewModel: CheckoutPaymentViewModel = GlobalContext.get().get { parametersOf(checkoutId, trip) }
        viewModel.checkoutByLinePay()
        // The redirect event is set asynchronously; the test waits until it is non-null, and the
        // assertion then requires a non-empty string.
        idleUntil { viewModel.getLinePayRedirectEvent().value != null }

        assertTrue(viewModel.getLinePayRedirectEvent().value.orEmpty().isNotEmpty())
    }
}

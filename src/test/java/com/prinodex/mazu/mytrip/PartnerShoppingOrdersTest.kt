package com.prinodex.mazu.mytrip

import androidx.lifecycle.SavedStateHandle
import apierror.MyTripViewModel
import com.prinodex.mazu.BackendRule
import com.prinodex.mazu.core.data.model.mytrip.flights
import com.prinodex.mazu.core.model.local.mytrip.purchaseservicedetail.TalvaViaItemData
import com.prinodex.mazu.data.repository.MyTripRepository
import com.prinodex.mazu.idleUntil
import com.prinodex.mazu.ui.mytrip.purchaseservicedetail.PurchaseServiceDetailViewModel
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner

/**
 * J27 (with J24): a flight's purchased services list the traveller's partner-shop ("TalvaVia")
 * orders for that flight, through PurchaseServiceDetailViewModel as App's Koin builds it.
 */
@RunWith(RobolectricTestRunner::class)
class PartnerShoppingOrdersTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun aFlightsPartnerOrdersAreListed() {
        val trip = MyTripViewModel()
        val repository: MyTripRepository = GlobalContext.get().get()
        val token = repository.getItineraryAuth("STB7QX", "DAWEI", "CHEN", null).blockingFirst().data?.token
        trip.tripTokenLive.value = token
        trip.orderRespLive.value = repository.getItineraryOrder(token.orEmpty(), "DAWEI", "CHEN").blockingFirst().data
        val flightId = trip.orderRespLive.value?.flightInformation?.bounds?.first()?.flights?.first()?.id.orEmpty()
        val viewModel: PurchaseServiceDetailViewModel = GlobalContext.get().get { parametersOf(trip, flightId, SavedStateHandle()) }

        viewModel.fetchTalvaViaOrders()
        idleUntil { viewModel.talvaViaItems.isNotEmpty() }
        assertEquals(listOf("TV26120001"), viewModel.talvaViaItems.filterIsInstance<TalvaViaItemData>().map { it.orderId })
    }
}

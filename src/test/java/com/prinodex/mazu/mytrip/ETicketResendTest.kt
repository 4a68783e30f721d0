package com.prinodex.mazu.mytrip

import apierror.MyTripViewModel
import com.prinodex.mazu.idleUntil
import com.prinodex.mazu.BackendRule
import com.prinodex.mazu.data.repository.MyTripRepository
import com.prinodex.mazu.ui.mytrip.purchaseservicedetail.ETicketResendViewModel
import com.prinodex.mazu.ui.mytrip.purchaseservicedetail.ETicketResendViewModel.ResendEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner

/** J39: a guest resends a traveller's e-ticket by e-mail, through ETicketResendViewModel as App's Koin builds it. */
@RunWith(RobolectricTestRunner::class)
class ETicketResendTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun theTicketIsResentToTheGivenAddress() {
        val trip = MyTripViewModel()
        val repository: MyTripRepository = GlobalContext.get().get()
        trip.tripTokenLive.value = repository.getItineraryAuth("STB7QX", "DAWEI", "CHEN", null).blockingFirst().data?.token
        val viewModel: ETicketResendViewModel = GlobalContext.get().get { parametersOf("T1", "1892400000123", trip) }
        val events = mutableListOf<ResendEvent>()
        CoroutineScope(Dispatchers.Unconfined).launch { viewModel.eventFlow.collect { events += it } }

        viewModel.emailsFlow.value.single().second.text.value = "dawei.chen@example.com"
        viewModel.submitButton.onClick()
        idleUntil { events.isNotEmpty() }
        assertEquals(listOf<ResendEvent>(ResendEvent.OnShowResendSuccessDialog), events)
    }
}

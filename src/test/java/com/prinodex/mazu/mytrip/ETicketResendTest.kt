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

/**
 * J39: a guest resends a traveller's e-ticket by e-mail, through ETicketResendViewModel as App's Koin
 * builds it; a malformed address is flagged on its field and not sent.
 */
@RunWith(RobolectricTestRunner::class)
class ETicketResendTest {
    @get:Rule
    val backend = BackendRule()

    private val events = mutableListOf<ResendEvent>()

    /** The resend form for the booking's first ticket, as the e-ticket screen asks Koin for it. */
    private fun resendForm(): ETicketResendViewModel {
        val trip = MyTripViewModel()
        val repository: MyTripRepository = GlobalContext.get().get()
        trip.tripTokenLive.value = repository.getItineraryAuth("STB7QX", "DAWEI", "CHEN", null).blockingFirst().data?.token
        val viewModel: ETicketResendViewModel = GlobalContext.get().get { parametersOf("T1", "1892400000123", trip) }
        CoroutineScope(Dispatchers.Unconfined).launch { viewModel.eventFlow.collect { events += it } }
        return viewModel
    }

    @Test
    fun theTicketIsResentToTheGivenAddress() {
        val viewModel = resendForm()
        viewModel.emailsFlow.value.single().second.text.value = "dawei.chen@example.com"
        viewModel.submitButton.onClick()
        idleUntil { events.isNotEmpty() }
        assertEquals(listOf<ResendEvent>(ResendEvent.OnShowResendSuccessDialog), events)
    }

    @Test
    fun aMalformedAddressIsFlaggedAndNothingIsSent() {
        val viewModel = resendForm()
        val field = viewModel.emailsFlow.value.single().second
        field.text.value = "dawei.chen@"
        viewModel.submitButton.onClick()
        idleUntil(1_000) { false }
        assertEquals(true, field.errorFlag.value)
        assertEquals(emptyList<ResendEvent>(), events)
    }
}

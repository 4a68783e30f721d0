package com.prinodex.mazu.mytrip

import apierror.MyTripViewModel
import com.prinodex.mazu.idleUntil
import com.prinodex.mazu.BackendRule
import com.prinodex.mazu.data.repository.MyTripRepository
import com.prinodex.mazu.ui.mytrip.insurance.ConsentEffect
import com.prinodex.mazu.ui.mytrip.insurance.ConsentViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner

/**
 * J35: a guest consents to sharing personal data and gets the partner's insurance page for the
 * traveller, through ConsentViewModel as App's Koin builds it.
 */
@RunWith(RobolectricTestRunner::class)
class InsuranceConsentTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun bothConsentsOpenTheTravellersInsurancePage() {
        val trip = MyTripViewModel()
        val repository: MyTripRepository = GlobalContext.get().get()
        trip.tripTokenLive.value = repository.getItineraryAuth("STB7QX", "DAWEI", "CHEN", null).blockingFirst().data?.token
        val viewModel: ConsentViewModel = GlobalContext.get().get { parametersOf("T1", trip) }
        val effects = mutableListOf<ConsentEffect>()
        CoroutineScope(Dispatchers.Unconfined).launch { viewModel.events.collect { effects += it } }

        viewModel.toggleConsentCheck()
        viewModel.toggleConfirmCheck()
        assertTrue(viewModel.state.value.isSubmitEnabled)
        viewModel.fetchInsurance()
        idleUntil { effects.isNotEmpty() }
        assertEquals(listOf<ConsentEffect>(ConsentEffect.ShowInsurance(backend.backend.baseUrl() + "insurance?traveler=T1")), effects)
    }
}

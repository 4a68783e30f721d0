/*
 * Drives MileageInputViewModel directly, with no screen. Each test gets an ObtenixSessionViewModel
 * from Koin with a fresh SavedStateHandle, then passes it with a MileageServiceType as parameters
 * for the view model. Results arrive as LiveData events observed forever, captured in local
 * variables and polled with idleUntil. Only the purchase test logs in and saves the token first;
 * the transfer test runs without it.
 */
package com.prinodex.mazu.miles

import androidx.lifecycle.SavedStateHandle
import app.obtenix.auth.ObtenixSessionViewModel
import com.prinodex.mazu.BackendRule
import com.prinodex.mazu.core.model.MileageServiceType
import com.prinodex.mazu.core.model.local.obtenix.mileagepurchaseandtransfer.MileagePurchaseAndTransferDetailsFragData
import com.prinodex.mazu.data.repository.ObtenixRepository
import com.prinodex.mazu.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import viewmodel.MileageInputViewModel

/**
 * Buying miles (MileageInputViewModel from App's Koin, as the purchase screen asks for it):
 * an entered mileage is priced by the stand-in backend and leads on to the details; no mileage,
 * no request; a transfer without the member's details flags them.
 */
@RunWith(RobolectricTestRunner::class)
class MileagePurchaseTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun aMileageIsPricedAndAnEmptyOneIsNot() {
        val koin = GlobalContext.get()
        val session: ObtenixSessionViewModel = koin.get { parametersOf(SavedStateHandle()) }
        val repository: ObtenixRepository = koin.get()
        // blockingFirst waits for the first login reply; its data is saved as the token before any
        // pricing is asked for.
        repository.saveObtenixToken(repository.login("token", "member@example.com", "Secret123").blockingFirst().data)

        val viewModel: MileageInputViewModel = koin.get { parametersOf(MileageServiceType.PURCHASE, session) }
        var details: MileagePurchaseAndTransferDetailsFragData? = null
        viewModel.navigateEvent.observeForever { details = it }

        viewModel.calculateMileage()
        // With the field still empty, the wait is capped at 1,000 ms and is expected to run out;
        // details staying null shows no navigation event was sent.
        idleUntil(1_000) { details != null }
        assertNull(details)

        // Written straight into the field's text value in place of typing.
        viewModel.mileageField.text.value = "2000"
        viewModel.calculateMileage()
        idleUntil { details != null }
        assertEquals("2000", details?.mileage)
        assertNotNull(details?.price?.amount)
    }

    @Test
    fun aTransferWithoutTheMembersDetailsFlagsThem() {
        val koin = GlobalContext.get()
        val session: ObtenixSessionViewModel = koin.get { parametersOf(SavedStateHandle()) }
        val viewModel: MileageInputViewModel = koin.get { parametersOf(MileageServiceType.TRANSFER, session) }
        var invalid: Boolean? = null
        // Nothing fills the member's details before calculateMileage, so the event is expected to
        // carry true.
        viewModel.invalidInputEvent.observeForever { invalid = it }

        viewModel.mileageField.text.value = "2000"
        viewModel.calculateMileage()
        idleUntil { invalid != null }
        assertEquals(true, invalid)
    }
}

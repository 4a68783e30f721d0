package com.prinodex.mazu.obtenix

import androidx.lifecycle.SavedStateHandle
import app.obtenix.auth.ObtenixSessionViewModel
import com.prinodex.mazu.BackendRule
import com.prinodex.mazu.data.repository.ObtenixRepository
import com.prinodex.mazu.data.repository.UtilitiesRepository
import com.prinodex.mazu.idleUntil
import io.reactivex.rxjava3.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import ui.obtenix.profile.ProfileEditViewModel

/**
 * J12: a member edits the profile (ProfileEditViewModel from App's Koin, loaded from the member's
 * record) and saves a new address; with the mobile number emptied nothing is saved.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileEditTest {
    @get:Rule
    val backend = BackendRule()

    private fun editor(): Pair<ProfileEditViewModel, ObtenixRepository> {
        val koin = GlobalContext.get()
        val session: ObtenixSessionViewModel = koin.get { parametersOf(SavedStateHandle()) }
        val repository: ObtenixRepository = koin.get()
        repository.saveObtenixToken(repository.login("token", "member@example.com", "Secret123").blockingFirst().data)
        session.retrieveResp.value = repository.retrieve().blockingFirst().data
        // The app has stored the country list by the time the member edits the profile.
        koin.get<UtilitiesRepository>().getCountryCodes().subscribeOn(Schedulers.io()).blockingFirst()

        val viewModel: ProfileEditViewModel = koin.get { parametersOf(session) }
        idleUntil { viewModel.countries.isNotEmpty() && viewModel.phoneField.text.value.isNotEmpty() }
        // The member picks the country of nationality, phone and address from the lists.
        val taiwan = viewModel.countries.first { it.callingCode.endsWith("886") }
        viewModel.setNationality(taiwan)
        viewModel.setContactCountry(taiwan)
        viewModel.selectAddressCountry(taiwan)
        viewModel.cityField.text.value = "Taipei"
        return viewModel to repository
    }

    @Test
    fun theNewAddressIsSaved() {
        val (viewModel, repository) = editor()
        viewModel.addressField.text.value = "2 Harbour Road"

        viewModel.submitProfile()
        idleUntil { viewModel.trackingEvent.value != null }

        assertEquals("2 Harbour Road", repository.retrieve().blockingFirst().data?.address?.first()?.addressLine1)
    }

    @Test
    fun withoutAMobileNumberNothingIsSaved() {
        val (viewModel, repository) = editor()
        val address = repository.retrieve().blockingFirst().data?.address?.first()?.addressLine1
        viewModel.addressField.text.value = "3 Quay Street"
        viewModel.phoneField.text.value = ""

        viewModel.submitProfile()
        idleUntil(2_000) { viewModel.trackingEvent.value != null }

        assertTrue(viewModel.phoneField.errorFlag.value)
        assertEquals(address, repository.retrieve().blockingFirst().data?.address?.first()?.addressLine1)
    }
}

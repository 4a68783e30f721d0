package com.prinodex.mazu.obtenix

import androidx.lifecycle.SavedStateHandle
import app.changeemail.PasswordRevalidateViewModel
import app.obtenix.auth.ObtenixSessionViewModel
import com.prinodex.mazu.BackendRule
import com.prinodex.mazu.core.model.local.obtenix.account.changeemail.ChangeEmailSuccessData
import com.prinodex.mazu.core.model.local.obtenix.account.changeemail.PasswordRevalidateData
import com.prinodex.mazu.data.repository.ObtenixRepository
import com.prinodex.mazu.idleUntil
import deeplink.home.ObtenixDeepLinkViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner

/**
 * J13's last step: the member opens the change-e-mail link, and on the revalidate screen
 * (ChangeEmailRevalidateSecretFragment's PasswordRevalidateViewModel from App's Koin, with the
 * data the link screen hands on) confirms with the password; the new address then logs in. A
 * wrong password gets the backend's message.
 */
@RunWith(RobolectricTestRunner::class)
class ChangeEmailConfirmTest {
    @get:Rule
    val backend = BackendRule()

    private val repository: ObtenixRepository get() = GlobalContext.get().get()

    /** Logs the member in, asks for a link to [newEmail] and opens it as the link screen does. */
    private fun openLink(newEmail: String): PasswordRevalidateData {
        // The activity's session view model sets up the repository's token manager.
        GlobalContext.get().get<ObtenixSessionViewModel> { parametersOf(SavedStateHandle()) }
        repository.saveObtenixToken(repository.login("token", "member@example.com", "Secret123").blockingFirst().data)
        repository.sendChangeEmailLink(newEmail).blockingFirst()
        val link: ObtenixDeepLinkViewModel = GlobalContext.get().get()
        var data: PasswordRevalidateData? = null
        link.changeEmailEvent.observeForever { data = it }
        link.validateDeepLink(true, true, backend.backend.lastLinkHash())
        idleUntil { data != null }
        return data!!
    }

    private fun confirm(data: PasswordRevalidateData, password: String): PasswordRevalidateViewModel {
        val viewModel: PasswordRevalidateViewModel = GlobalContext.get().get { parametersOf(data) }
        viewModel.secretField.text.value = password
        viewModel.submitButton.onClick()
        return viewModel
    }

    @Test
    fun thePasswordConfirmsTheNewAddress() {
        val viewModel = confirm(openLink("dawei.new@example.com"), "Secret123")
        var success: ChangeEmailSuccessData? = null
        viewModel.successEvents.observeForever { success = it }
        idleUntil { success != null }
        assertEquals(ChangeEmailSuccessData("100000001", "Secret123"), success)
        assertTrue(repository.login("token", "dawei.new@example.com", "Secret123").blockingFirst().isSuccess)

        // The stand-in backend is shared by the JVM's tests: give the member the seed address back.
        repository.sendChangeEmailLink("member@example.com").blockingFirst()
        repository.changeEmail(PasswordRevalidateData("100000001", "", backend.backend.lastLinkHash()), "Secret123").blockingFirst()
    }

    @Test
    fun aWrongPasswordGetsTheBackendsMessage() {
        val viewModel = confirm(openLink("dawei.other@example.com"), "Wrong1234")
        idleUntil { viewModel.eventBus.value != null }
        assertEquals("The password is incorrect", viewModel.eventBus.value?.message)
        assertNull(viewModel.successEvents.value)
    }
}

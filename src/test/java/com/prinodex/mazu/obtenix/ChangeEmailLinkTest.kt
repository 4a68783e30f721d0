package com.prinodex.mazu.obtenix

import com.prinodex.mazu.idleUntil
import androidx.lifecycle.SavedStateHandle
import app.changeemail.ChangeEmailViewModel
import app.obtenix.auth.ObtenixSessionViewModel
import com.prinodex.mazu.BackendRule
import com.prinodex.mazu.data.repository.ObtenixRepository
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner

/**
 * J13: a logged-in member asks on the change-e-mail screen (ChangeEmailViewModel from App's Koin)
 * for a verification link to a new address; an address another member holds gets the backend's
 * message.
 */
@RunWith(RobolectricTestRunner::class)
class ChangeEmailLinkTest {
    @get:Rule
    val backend = BackendRule()


    private fun submit(email: String): ChangeEmailViewModel {
        val koin = GlobalContext.get()
        val session: ObtenixSessionViewModel = koin.get { parametersOf(SavedStateHandle()) }
        val repository: ObtenixRepository = koin.get()
        repository.saveObtenixToken(repository.login("token", "member@example.com", "Secret123").blockingFirst().data)
        val viewModel: ChangeEmailViewModel = koin.get { parametersOf(session) }
        viewModel.emailField.text.value = email
        viewModel.submitButton.onClick()
        return viewModel
    }

    @Test
    fun aNewAddressGetsTheLink() {
        val viewModel = submit("dawei.chen@example.com")
        var sentTo: String? = null
        viewModel.successEvents.observeForever { sentTo = it }
        idleUntil { sentTo != null }
        assertEquals("dawei.chen@example.com", sentTo)
    }

    @Test
    fun aRegisteredAddressGetsTheBackendsMessage() {
        val viewModel = submit("member@example.com")
        idleUntil { viewModel.eventBus.value != null || viewModel.errorEvents.value != null }
        assertEquals("This e-mail address is already registered",
            viewModel.eventBus.value?.message ?: viewModel.errorEvents.value?.message)
    }
}

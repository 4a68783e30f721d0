package com.prinodex.mazu.obtenix

import android.os.Looper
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
import org.robolectric.Shadows.shadowOf

/**
 * J13: a logged-in member asks on the change-e-mail screen (ChangeEmailViewModel from App's Koin)
 * for a verification link to a new address; an address another member holds gets the backend's
 * message.
 */
@RunWith(RobolectricTestRunner::class)
class ChangeEmailLinkTest {
    @get:Rule
    val backend = BackendRule()

    private fun awaitMain(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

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
        awaitMain { sentTo != null }
        assertEquals("dawei.chen@example.com", sentTo)
    }

    @Test
    fun aRegisteredAddressGetsTheBackendsMessage() {
        val viewModel = submit("member@example.com")
        awaitMain { viewModel.eventBus.value != null || viewModel.errorEvents.value != null }
        assertEquals("This e-mail address is already registered",
            viewModel.eventBus.value?.message ?: viewModel.errorEvents.value?.message)
    }
}

package com.prinodex.mazu.obtenix

import com.prinodex.mazu.idleUntil
import com.prinodex.mazu.BackendRule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import ui.emailcheck.EmailCheckViewModel

/**
 * J08: the join flow's first step (ZalroBexEmailFragment's EmailCheckViewModel from App's Koin)
 * checks the e-mail with the backend: a new address goes on to the name step with it; an address
 * already registered gets the backend's message.
 */
@RunWith(RobolectricTestRunner::class)
class RegisterEmailCheckTest {
    @get:Rule
    val backend = BackendRule()


    private fun check(email: String): EmailCheckViewModel {
        val viewModel: EmailCheckViewModel = GlobalContext.get().get()
        viewModel.emailInput.text.value = email
        // The check passes only once the terms box is ticked, as the view model's own auto-fill
        // does.
        viewModel.agreeChecked.value = true
        viewModel.checkEmail2()
        return viewModel
    }

    @Test
    fun aNewAddressGoesOnToTheNameStep() {
        val viewModel = check("newcomer@example.com")
        idleUntil { viewModel.navigateEvent.value != null }
        assertEquals("newcomer@example.com", viewModel.navigateEvent.value?.email)
    }

    @Test
    fun aRegisteredAddressGetsTheBackendsMessage() {
        val viewModel = check("member@example.com")
        idleUntil { viewModel.eventBus.value != null }
        assertEquals("This e-mail address is already registered", viewModel.eventBus.value?.message)
    }
}

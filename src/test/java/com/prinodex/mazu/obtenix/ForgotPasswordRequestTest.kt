package com.prinodex.mazu.obtenix

import app.util.formatDate
import app.zennolix.ZennoLixViewModel
import com.prinodex.mazu.BackendRule
import com.prinodex.mazu.core.model.local.obtenix.SendEmailData
import com.prinodex.mazu.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.threeten.bp.LocalDate

/**
 * J09's first step: the forgot-password form (ZennoLixFragment's ZennoLixViewModel from App's
 * Koin) sends the member's details to the backend and goes on to the check-e-mail screen with
 * them; an e-mail address the form rejects sends nothing.
 */
@RunWith(RobolectricTestRunner::class)
class ForgotPasswordRequestTest {
    @get:Rule
    val backend = BackendRule()

    private fun submit(email: String): ZennoLixViewModel {
        val viewModel: ZennoLixViewModel = GlobalContext.get().get()
        viewModel.emailState.text.value = email
        viewModel.lastNameState.text.value = "CHEN"
        viewModel.firstNameState.text.value = "DAWEI"
        // The date picker writes the date as the screen shows it.
        viewModel.birthDateState.inputText.value = LocalDate.of(1988, 5, 20).formatDate()
        viewModel.submit()
        return viewModel
    }

    @Test
    fun theMembersDetailsGoOnToTheCheckEmailScreen() {
        val viewModel = submit("member@example.com")
        idleUntil { viewModel.sendEmailResult.value != null }
        assertEquals(
            SendEmailData("member@example.com", "CHEN", "DAWEI", "1988-05-20", SendEmailData.ResultType.FORGET),
            viewModel.sendEmailResult.value
        )
    }

    @Test
    fun anAddressWithoutAtSignIsRejectedByTheForm() {
        val viewModel = submit("member.example.com")
        idleUntil(1_000) { viewModel.sendEmailResult.value != null }
        assertNull(viewModel.sendEmailResult.value)
        assertEquals(true, viewModel.emailState.errorFlag.value)
    }
}

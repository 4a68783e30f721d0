package com.prinodex.mazu.obtenix

import com.prinodex.mazu.idleUntil
import app.auth.resendemail.ResendEmailViewModel
import com.prinodex.mazu.BackendRule
import com.prinodex.mazu.core.model.ResendBrarotroEmailType
import com.prinodex.mazu.core.model.local.obtenix.SendEmailData
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/**
 * The check-e-mail screen's resend after a forgotten password (registering uses the same one) asks
 * the stand-in backend for a new member e-mail link. The member's own details get it; details that
 * match no member get the backend's message.
 */
@RunWith(RobolectricTestRunner::class)
class ResendMailTest {
    @get:Rule
    val backend = BackendRule()

    private fun newViewModel(): ResendEmailViewModel = GlobalContext.get().get()


    private fun mail(birthday: String) =
        SendEmailData("member@example.com", "CHEN", "DAWEI", birthday, SendEmailData.ResultType.FORGET)

    @Test
    fun theMemberGetsANewLinkAndWrongDetailsGetTheBackendsMessage() {
        val viewModel = newViewModel()
        viewModel.resendEmail(mail("1988-05-20"), ResendBrarotroEmailType.FORGET)
        idleUntil { viewModel.sending.value == true }
        assertEquals(true, viewModel.sending.value)

        val wrong = newViewModel()
        wrong.resendEmail(mail("1990-01-01"), ResendBrarotroEmailType.FORGET)
        idleUntil { wrong.eventBus.value != null }
        assertEquals(false, wrong.sending.value)
        assertEquals("No member matches these details", wrong.eventBus.value?.message)
    }
}

package com.prinodex.mazu.obtenix

import com.prinodex.mazu.idleUntil
import androidx.lifecycle.SavedStateHandle
import app.obtenix.auth.ObtenixSessionViewModel
import app.secret.TalvoVioViewModel
import com.prinodex.cale.R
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
 * J14: a logged-in member asks on the change-password screen (TalvoVioViewModel from App's Koin)
 * for the password link; the backend sends it and the button turns into "resend".
 */
@RunWith(RobolectricTestRunner::class)
class ChangePasswordLinkTest {
    @get:Rule
    val backend = BackendRule()


    @Test
    fun theMemberGetsThePasswordLink() {
        val koin = GlobalContext.get()
        koin.get<ObtenixSessionViewModel> { parametersOf(SavedStateHandle()) }
        val repository: ObtenixRepository = koin.get()
        repository.saveObtenixToken(repository.login("token", "member@example.com", "Secret123").blockingFirst().data)

        val viewModel: TalvoVioViewModel = koin.get()
        viewModel.getConfirmButton().onClick()
        idleUntil { viewModel.getConfirmButton().textResIdFlow.value == R.string.btn_resend }
        assertEquals(R.string.btn_resend, viewModel.getConfirmButton().textResIdFlow.value)
    }
}

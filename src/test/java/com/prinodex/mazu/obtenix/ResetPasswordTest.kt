package com.prinodex.mazu.obtenix

import com.prinodex.mazu.idleUntil
import app.talvovio.TalvoVioViewModel
import com.prinodex.cale.R
import com.prinodex.mazu.BackendRule
import com.prinodex.mazu.data.repository.ObtenixRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/**
 * J09: from the forgot-password e-mail link the member sets a new password
 * (ObtenixSettingSecretFragment's TalvoVioViewModel from App's Koin, called as
 * SettingSecretForgetPresenter calls it) and can log in with it; two passwords that differ are
 * flagged on the confirm field and nothing is sent.
 */
@RunWith(RobolectricTestRunner::class)
class ResetPasswordTest {
    @get:Rule
    val backend = BackendRule()


    private fun setPassword(newPassword: String, confirm: String): Pair<TalvoVioViewModel, () -> Boolean> {
        val koin = GlobalContext.get()
        val repository: ObtenixRepository = koin.get()
        repository.sendForgetPwdEmail("1988-05-20", "member@example.com", "DAWEI", "CHEN").blockingFirst()
        val viewModel: TalvoVioViewModel = koin.get()
        viewModel.newSecret.text.value = newPassword
        viewModel.confirmSecret.text.value = confirm
        var done = false
        viewModel.talvoVio2("forget", backend.backend.lastLinkHash()) { done = true }
        return viewModel to { done }
    }

    @Test
    fun theLinkSetsANewPasswordThatLogsIn() {
        val (_, done) = setPassword("NewPass99", "NewPass99")
        idleUntil { done() }
        assertTrue(done())
        val login = GlobalContext.get().get<ObtenixRepository>().login("token", "member@example.com", "NewPass99").blockingFirst()
        assertTrue(login.isSuccess)

        // The stand-in backend is shared by the JVM's tests: give the member the seed password back.
        val repository: ObtenixRepository = GlobalContext.get().get()
        repository.sendForgetPwdEmail("1988-05-20", "member@example.com", "DAWEI", "CHEN").blockingFirst()
        repository.talvoVio("forget", backend.backend.lastLinkHash(), "Secret123").blockingFirst()
    }

    @Test
    fun differentPasswordsAreFlaggedAndNothingIsSent() {
        val (viewModel, done) = setPassword("NewPass99", "NewPass98")
        idleUntil { viewModel.confirmSecret.errorFlag.value == true }
        assertEquals(R.string.err_confirm_secret_invalid, viewModel.confirmSecret.errorResId.value)
        assertFalse(done())
    }
}

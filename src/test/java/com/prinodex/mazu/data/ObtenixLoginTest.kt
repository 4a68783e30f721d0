package com.prinodex.mazu.data

import com.prinodex.mazu.idleUntil
import androidx.lifecycle.SavedStateHandle
import apierror.MyTripViewModel
import app.obtenix.auth.ObtenixSessionViewModel
import app.obtenix.login.LoginViewModel
import com.prinodex.mazu.BackendRule
import com.prinodex.mazu.data.repository.ObtenixRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner

/**
 * J07: the member logs in on the login screen (LoginViewModel as App's Koin builds it for
 * ObtenixLoginFragment); the stand-in backend answers with both tokens, so the token is saved and
 * the screen goes back. A wrong password gets the backend's message.
 */
@RunWith(RobolectricTestRunner::class)
class ObtenixLoginTest {
    @get:Rule
    val backend = BackendRule()


    private fun login(password: String): LoginViewModel {
        val koin = GlobalContext.get()
        val session: ObtenixSessionViewModel = koin.get { parametersOf(SavedStateHandle()) }
        val trip: MyTripViewModel = koin.get { parametersOf(SavedStateHandle()) }
        val viewModel: LoginViewModel = koin.get { parametersOf(session, trip) }
        viewModel.accountCredential.setContent("member@example.com")
        viewModel.secretCredential.setContent(password)
        viewModel.submitLogin()
        return viewModel
    }

    @Test
    fun theMemberLogsInAndTheTokenIsSaved() {
        val viewModel = login("Secret123")
        var back = false
        viewModel.navigateBackEvent.observeForever { back = true }
        idleUntil { back }
        assertTrue(back)
        assertTrue(GlobalContext.get().get<ObtenixRepository>().isLogin())
    }

    @Test
    fun aWrongPasswordShowsTheBackendsMessage() {
        val viewModel = login("Wrong1234")
        idleUntil { viewModel.errorEvent.value != null }
        assertEquals("The membership number or password is incorrect", viewModel.errorEvent.value?.message)
        assertFalse(GlobalContext.get().get<ObtenixRepository>().isLogin())
    }
}

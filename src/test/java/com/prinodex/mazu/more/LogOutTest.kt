package com.prinodex.mazu.more

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import apierror.MyTripViewModel
import app.more.MoreViewModel
import app.obtenix.auth.ObtenixSessionViewModel
import com.prinodex.mazu.BackendRule
import com.prinodex.mazu.data.repository.ObtenixRepository
import com.google.android.recaptcha.RecaptchaAction
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * J50: the More tab's log out, as App's Koin builds its view model with the activity's session
 * view models: a logged-in member is logged out and the token is gone.
 */
@RunWith(RobolectricTestRunner::class)
class LogOutTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun logOutEndsTheMembersSession() {
        val koin = GlobalContext.get()
        // The activity's session view model, made first, is the repository's token manager.
        val session = koin.get<ObtenixSessionViewModel> { parametersOf(SavedStateHandle()) }
        val repository = koin.get<ObtenixRepository>()
        val captchaObserver = repository.getRecaptchaTokenObservable(RecaptchaAction.LOGIN).test()
        shadowOf(Looper.getMainLooper()).idle()
        val auth = repository.login(captchaObserver.values().first(), "member@example.com", "Secret123").blockingFirst()
        repository.saveObtenixToken(auth.data)

        val trip = koin.get<MyTripViewModel> { parametersOf(SavedStateHandle()) }
        val viewModel = koin.get<MoreViewModel> { parametersOf(session, trip) }
        viewModel.refreshLoginState()
        assertTrue(viewModel.loginStateFlow.value)

        viewModel.logout()
        assertFalse(viewModel.loginStateFlow.value)
        assertFalse(repository.isLogin())
    }
}

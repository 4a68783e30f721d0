package com.prinodex.mazu.obtenix

import com.prinodex.mazu.idleUntil
import androidx.lifecycle.SavedStateHandle
import apierror.MyTripViewModel
import app.obtenix.auth.ObtenixSessionViewModel
import app.obtenix.otp.OtpViewModel
import com.prinodex.mazu.BackendRule
import com.prinodex.mazu.core.model.remote.obtenix.AuthResp
import com.prinodex.mazu.data.repository.ObtenixRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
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
 * J07's second step: on the OTP screen (OtpViewModel from App's Koin, with the e-mail and token
 * the login answered) the code the backend sent logs the member in; a wrong code gets the
 * backend's message.
 */
@RunWith(RobolectricTestRunner::class)
class LoginOtpTest {
    @get:Rule
    val backend = BackendRule()


    private fun otpScreen(): OtpViewModel {
        val koin = GlobalContext.get()
        val session: ObtenixSessionViewModel = koin.get { parametersOf(SavedStateHandle()) }
        val trip: MyTripViewModel = koin.get { parametersOf(SavedStateHandle()) }
        val auth = koin.get<ObtenixRepository>().login("token", "member@example.com", "Secret123").blockingFirst().data!!
        val viewModel: OtpViewModel = koin.get { parametersOf(auth.email, auth.accessToken, session, trip) }
        viewModel.sendOtp()
        idleUntil { viewModel.otpState.isSending() }
        return viewModel
    }

    @Test
    fun theSentCodeLogsTheMemberIn() {
        val viewModel = otpScreen()
        var auth: AuthResp? = null
        viewModel.authLiveData.observeForever { auth = it }
        viewModel.otpRequest.setContent("123456")
        viewModel.verifyOtp()
        idleUntil { auth != null }
        assertEquals("member@example.com", auth?.email)
        assertTrue(GlobalContext.get().get<ObtenixRepository>().isLogin())
    }

    @Test
    fun aWrongCodeGetsTheBackendsMessage() {
        val viewModel = otpScreen()
        var message: String? = null
        CoroutineScope(Dispatchers.Unconfined).launch { viewModel.errorStream.collect { message = it.message } }
        viewModel.otpRequest.setContent("654321")
        viewModel.verifyOtp()
        idleUntil { message != null }
        assertEquals("The code is incorrect", message)
        assertFalse(GlobalContext.get().get<ObtenixRepository>().isLogin())
    }
}

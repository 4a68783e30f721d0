package com.prinodex.mazu.data

import android.app.Application
import android.os.Looper
import com.google.android.recaptcha.RecaptchaAction
import com.prinodex.mazu.BackendRule
import com.prinodex.mazu.data.repository.ObtenixRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Member log-in (J-login) through ObtenixRepository against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ObtenixLoginTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun loginStoresTheTokenAndRetrievesTheMember() {
        startMemberData()
        val repository: ObtenixRepository = get(ObtenixRepository::class.java)
        assertFalse(repository.isLogin())

        // The reCAPTCHA task answers on the main thread, as the login screen receives it.
        val captchaObserver = repository.getRecaptchaTokenObservable(RecaptchaAction.LOGIN).test()
        shadowOf(Looper.getMainLooper()).idle()
        val captcha = captchaObserver.values().first()
        val auth = repository.login(captcha, "member@example.com", "Secret123").blockingFirst()
        assertTrue(auth.isSuccess)
        repository.saveObtenixToken(auth.data)
        assertTrue(repository.isLogin())

        val profile = repository.retrieve().blockingFirst()
        assertTrue(profile.isSuccess)
        assertEquals("member@example.com", profile.data?.emails?.firstOrNull()?.emailAddress?.lowercase())
    }

    @Test
    fun wrongPasswordIsRefused() {
        startMemberData()
        val repository: ObtenixRepository = get(ObtenixRepository::class.java)
        val result = runCatching { repository.login("token", "member@example.com", "wrong").blockingFirst() }
        assertTrue(result.isFailure || result.getOrNull()?.isSuccess == false)
        assertFalse(repository.isLogin())
    }
}

package com.prinodex.mazu.obtenix

import com.prinodex.mazu.idleUntil
import com.prinodex.mazu.BackendRule
import com.prinodex.mazu.core.model.local.obtenix.SettingSecretForgetData
import com.prinodex.mazu.data.repository.ObtenixRepository
import deeplink.home.ObtenixDeepLinkViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/**
 * J10: a member e-mail link opened in the app (ObtenixDeepLinkHomeFragment's
 * ObtenixDeepLinkViewModel from App's Koin) is validated with the backend: a password-reset link
 * leads on to setting the password for that member; a link the backend does not know fails.
 */
@RunWith(RobolectricTestRunner::class)
class MemberMailLinkTest {
    @get:Rule
    val backend = BackendRule()


    @Test
    fun aResetLinkLeadsToSettingThePassword() {
        val koin = GlobalContext.get()
        koin.get<ObtenixRepository>().sendForgetPwdEmail("1988-05-20", "member@example.com", "DAWEI", "CHEN").blockingFirst()
        val hash = backend.backend.lastLinkHash()

        val viewModel: ObtenixDeepLinkViewModel = koin.get()
        var reset: SettingSecretForgetData? = null
        viewModel.changePinEvent.observeForever { reset = it }
        viewModel.validateDeepLink(true, true, hash)
        idleUntil { reset != null }
        assertEquals("100000001", reset?.obtenixId)
        assertEquals(hash, reset?.hash)
    }

    @Test
    fun anUnknownLinkFails() {
        val viewModel: ObtenixDeepLinkViewModel = GlobalContext.get().get()
        var failed = false
        viewModel.errorEvent3.observeForever { failed = true }
        viewModel.validateDeepLink(true, true, "no-such-link")
        idleUntil { failed }
        assertTrue(failed)
    }
}

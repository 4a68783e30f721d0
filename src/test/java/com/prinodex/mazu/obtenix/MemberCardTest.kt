package com.prinodex.mazu.obtenix

import com.prinodex.mazu.idleUntil
import androidx.lifecycle.SavedStateHandle
import app.obtenix.auth.ObtenixSessionViewModel
import app.wallet.obtenix.ObtenixCardViewModel
import com.prinodex.mazu.BackendRule
import com.prinodex.mazu.data.repository.ObtenixRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner

/**
 * J18: the digital membership card (ObtenixCardViewModel from App's Koin, with the session the
 * member home filled) shows the member's number, and saving it to Google Wallet goes through the
 * backend's loyalty-object call.
 */
@RunWith(RobolectricTestRunner::class)
class MemberCardTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun theCardShowsTheMemberAndIsSavedToTheWallet() {
        val koin = GlobalContext.get()
        val session: ObtenixSessionViewModel = koin.get { parametersOf(SavedStateHandle()) }
        val repository: ObtenixRepository = koin.get()
        repository.saveObtenixToken(repository.login("token", "member@example.com", "Secret123").blockingFirst().data)
        session.retrieveResp.value = repository.retrieve().blockingFirst().data

        val viewModel: ObtenixCardViewModel = koin.get { parametersOf(session) }
        assertEquals("100000001", viewModel.memberId.value)
        assertTrue(viewModel.memberName.value.orEmpty().contains("CHEN"))

        var saved = false
        viewModel.updateWallet().observeForever { saved = true }
        idleUntil { saved }
        assertTrue(saved)
    }
}

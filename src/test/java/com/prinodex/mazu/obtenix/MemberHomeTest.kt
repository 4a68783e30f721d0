package com.prinodex.mazu.obtenix

import com.prinodex.mazu.idleUntil
import androidx.lifecycle.SavedStateHandle
import app.obtenix.account.DraroToViewModel
import app.obtenix.auth.ObtenixSessionViewModel
import app.tabs.TripViewModel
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
 * J11: the logged-in member's home (the HOME tab's DraroToViewModel from App's Koin) loads the
 * member card from the backend into the session and shows the member's award miles.
 */
@RunWith(RobolectricTestRunner::class)
class MemberHomeTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun theHomeShowsTheMembersCardAndMiles() {
        val koin = GlobalContext.get()
        val session: ObtenixSessionViewModel = koin.get { parametersOf(SavedStateHandle()) }
        val repository: ObtenixRepository = koin.get()
        repository.saveObtenixToken(repository.login("token", "member@example.com", "Secret123").blockingFirst().data)
        val trip: TripViewModel = koin.get()

        val viewModel: DraroToViewModel = koin.get { parametersOf(trip, session) }
        var refreshed = false
        viewModel.refreshSignal.observeForever { refreshed = true }
        viewModel.refreshIfLoggedIn()
        idleUntil { refreshed }
        assertTrue(refreshed)
        assertEquals("100000001", session.retrieveResp.value?.id)

        viewModel.refreshDisplayFields()
        // The backend is shared by the tests of one run, and other jobs' tests credit miles, so the
        // figure shown is checked against the member's balance as the backend returned it.
        assertEquals("%,d".format(session.retrieveResp.value!!.memberCard!!.awardMiles), viewModel.awardMilesText.value)
    }
}

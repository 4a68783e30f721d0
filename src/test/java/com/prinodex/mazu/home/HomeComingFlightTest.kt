package com.prinodex.mazu.home

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.Observer
import apierror.MyTripViewModel
import app.home.HomeViewModel
import app.obtenix.auth.ObtenixSessionViewModel
import com.prinodex.mazu.BackendRule
import com.prinodex.mazu.data.repository.ObtenixRepository
import com.prinodex.mazu.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner

/**
 * J02: the home screen's view model as App's Koin builds it (AppVersionViewModelFactory): a
 * member's home greets them by first name and shows their upcoming flight.
 */
@RunWith(RobolectricTestRunner::class)
class HomeComingFlightTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun aMemberIsGreetedAndSeesTheirComingFlight() {
        val koin = GlobalContext.get()
        // The session keeps the member's tokens, so it comes first, as the activity makes it.
        val session: ObtenixSessionViewModel = koin.get { parametersOf(SavedStateHandle()) }
        val member: ObtenixRepository = koin.get()
        member.saveObtenixToken(member.login("captcha", "member@example.com", "Secret123").blockingFirst().data)
        val home: HomeViewModel = koin.get { parametersOf(session, MyTripViewModel(), SavedStateHandle()) }
        // The home layout observes it; a mapped LiveData computes only while observed.
        home.greetingName.observeForever(Observer { })

        home.updateLoggedInState()
        home.loadLoggedInItinerary()
        idleUntil { !home.greetingName.value.isNullOrEmpty() && home.comingFlightData.value != null }

        assertEquals(true, home.loggedIn.value)
        assertEquals("DAWEI", home.greetingName.value)
        assertEquals("STB7QX", home.comingFlightData.value?.pnr)
    }
}

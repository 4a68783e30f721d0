package com.prinodex.mazu.miles

import androidx.lifecycle.SavedStateHandle
import apierror.MyTripViewModel
import app.mytrip.ItineraryViewModel
import app.obtenix.auth.ObtenixSessionViewModel
import app.pelbeno.TalvoNiaResendEmailViewModel
import app.talvonia.TalvoNiaSelectFlightViewModel
import app.talvonia.confirm.TalvoNiaViewModel
import com.prinodex.mazu.BackendRule
import com.prinodex.mazu.core.model.local.common.CabinLabelFlightCardData
import com.prinodex.mazu.core.model.remote.talvonia.TalvoNiaAvailabilityResp
import com.prinodex.mazu.data.repository.ObtenixRepository
import com.prinodex.mazu.idleUntil
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import ui.talvonia.complete.TalvoNiaCompleteViewModel

/**
 * J23: upgrade a flight with miles from the member's trip list, through the view models the
 * screens ask App's Koin for (trip list -> select flight -> confirm -> complete -> resend the mail);
 * afterwards the upgraded flight cannot be selected again.
 */
@RunWith(RobolectricTestRunner::class)
class UpgradeWithMilesTest {
    @get:Rule
    val backend = BackendRule()

    private val koin get() = GlobalContext.get()
    private val scope = MainScope()

    /** The member's trip list: picking [pnr] loads its order into the shared trip view model. */
    private fun pickTrip(session: ObtenixSessionViewModel, pnr: String): MyTripViewModel {
        val trip: MyTripViewModel = koin.get { parametersOf(SavedStateHandle()) }
        val list: ItineraryViewModel = koin.get { parametersOf(trip, session) }
        scope.launch { list.uiStateFlow.collect {} }
        list.fetchObtenixOrder()
        idleUntil { list.uiStateFlow.value.tripList.any { it.pnr == pnr } }
        val data = list.buildOrderTokenData(list.uiStateFlow.value.tripList.first { it.pnr == pnr })
        trip.tripTokenLive.value = data.groupPnrOrderToken ?: data.orderToken
        var loaded = false
        list.loadOrder { loaded = true }
        idleUntil { loaded }
        return trip
    }

    /** The select-flight screen's cards of the trip's flights. */
    private fun flightCards(selectFlight: TalvoNiaSelectFlightViewModel): List<CabinLabelFlightCardData> {
        scope.launch { selectFlight.uiState.collect {} }
        idleUntil { selectFlight.uiState.value.flightData != null }
        return selectFlight.uiState.value.flightData.orEmpty().flatMap { it.flightDataList.orEmpty() }
    }

    @Test
    fun aFlightIsUpgradedWithMilesAndCannotBeSelectedAgain() {
        val session: ObtenixSessionViewModel = koin.get { parametersOf(SavedStateHandle()) }
        val repository: ObtenixRepository = koin.get()
        session.saveAuthResponse(repository.login("token", "member@example.com", "Secret123").blockingFirst().data)
        idleUntil { session.isLoggedIn() }

        // Trip list -> STB7QX, select its first flight
        val trip = pickTrip(session, "STB7QX")
        val selectFlight: TalvoNiaSelectFlightViewModel = koin.get { parametersOf(trip, session) }
        val flight = flightCards(selectFlight).first()
        assertTrue(flight.canSelect)
        var availability: TalvoNiaAvailabilityResp? = null
        scope.launch { selectFlight.events.collect { availability = it } }
        selectFlight.checkAvailability(flight.id)
        idleUntil { availability != null }
        val info = availability!!.upgradeInfo!!
        assertEquals(20000, info.totalMiles)

        // Confirm (the main contact receives the mail)
        val confirm: TalvoNiaViewModel = koin.get { parametersOf(info, trip, session) }
        scope.launch { confirm.uiStateFlow.collect {} }
        var completedFlightId: String? = null
        scope.launch { confirm.eventFlow.collect { completedFlightId = it } }
        idleUntil { confirm.uiStateFlow.value.dataList.isNotEmpty() }
        assertEquals(1, confirm.uiStateFlow.value.dataList.size)
        assertTrue(confirm.uiStateFlow.value.isMainContact)
        confirm.confirmUpgrade()
        idleUntil { completedFlightId != null }
        assertEquals(flight.id, completedFlightId)

        // Complete
        val complete: TalvoNiaCompleteViewModel = koin.get { parametersOf(completedFlightId, session, trip) }
        scope.launch { complete.uiState.collect {} }
        idleUntil { complete.uiState.value.data != null }
        val done = complete.uiState.value.data!!
        assertEquals("STB7QX", done.orderId)
        assertEquals("20,000", done.usedMileage)
        assertEquals("25,000", done.remainMileage)

        // Resend the upgrade mail from the complete screen
        val resend: TalvoNiaResendEmailViewModel = koin.get { parametersOf(completedFlightId, trip, session) }
        scope.launch { resend.uiState.collect {} }
        idleUntil { resend.uiState.value.textFieldStates.isNotEmpty() }
        resend.uiState.value.textFieldStates.first().setContent("dawei.chen@example.com")
        resend.resendEmail()
        idleUntil { resend.uiState.value.isResendSuccess }
        assertTrue(resend.uiState.value.isResendSuccess)

        // Back on the select-flight screen the upgraded flight can no longer be picked
        val again: TalvoNiaSelectFlightViewModel = koin.get { parametersOf(trip, session) }
        assertEquals(listOf(false, true), flightCards(again).map { it.canSelect })
        scope.cancel()
    }
}

package com.prinodex.mazu.mytrip

import apierror.MyTripViewModel
import com.prinodex.mazu.idleUntil
import app.mytrip2.AddTripPnrPresenter
import app.mytrip2.AddTripViewModel
import app.mytrip2.MyTripInquiryPresenter
import app.mytrip2.SameNameTripPresenter
import app.obtenix.auth.ObtenixSessionViewModel
import com.prinodex.mazu.BackendRule
import com.prinodex.mazu.data.repository.ObtenixRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner

/**
 * J26: a guest adds a trip by booking reference and name, through AddTripViewModel as App's Koin
 * builds it (myTripDefinition) and the inquiry presenter drives it.
 */
@RunWith(RobolectricTestRunner::class)
class AddTripByPnrTest {
    @get:Rule
    val backend = BackendRule()

    private lateinit var trip: MyTripViewModel
    private lateinit var viewModel: AddTripViewModel
    private var navigated = false

    private fun inquire(pnr: String, firstName: String, lastName: String) {
        trip = MyTripViewModel()
        viewModel = GlobalContext.get().get { parametersOf(trip, ObtenixSessionViewModel()) }
        CoroutineScope(Dispatchers.Unconfined).launch { viewModel.navigationEvents.collect { navigated = true } }
        val presenter = MyTripInquiryPresenter(viewModel)
        viewModel.setOrderFields(pnr, firstName, lastName)
        presenter.onConfirm()
    }

    @Test
    fun theReferenceAndNameOpenTheBooking() {
        inquire("STB7QX", "DAWEI", "CHEN")
        idleUntil { navigated }
        assertEquals(true, navigated)
        assertEquals("STB7QX", trip.pnrLive.value)
        assertEquals("STB7QX", trip.orderRespLive.value?.id)
        assertEquals("CHEN", trip.lastNameLive.value)
    }

    @Test
    fun aNameNotOnTheBookingShowsTheBackendsMessage() {
        inquire("STB7QX", "JANE", "DOE")
        idleUntil { viewModel.eventBus.value != null }
        assertEquals("03004", viewModel.eventBus.value?.jxErrorCode)
        assertEquals("No booking matches this reference and name", viewModel.eventBus.value?.message)
        assertNull(trip.orderRespLive.value)
    }

    /** A member adds a trip by booking reference alone (AddTripPnrPresenter). */
    private fun memberAdds(pnr: String) {
        trip = MyTripViewModel()
        // The session view model, made first, keeps the member's token.
        viewModel = GlobalContext.get().get { parametersOf(trip, ObtenixSessionViewModel()) }
        val member: ObtenixRepository = GlobalContext.get().get()
        member.saveObtenixToken(member.login("captcha", "member@example.com", "Secret123").blockingFirst().data)
        CoroutineScope(Dispatchers.Unconfined).launch { viewModel.navigationEvents.collect { navigated = true } }
        val presenter = AddTripPnrPresenter(viewModel)
        viewModel.pnrEditTextData.text.value = pnr
        presenter.onConfirm()
    }

    @Test
    fun aMemberAddsATripByReference() {
        memberAdds("STB7QX")
        idleUntil { navigated }
        assertEquals(true, navigated)
    }

    @Test
    fun aBookingWithTwoPassengersOfTheMembersNameIsOpenedByETicket() {
        memberAdds("GRP4CH")
        idleUntil { viewModel.searchParams.value != null || viewModel.eventBus.value != null }
        assertNotNull(viewModel.searchParams.value)
        assertNull(viewModel.eventBus.value)
        assertEquals(false, navigated)

        // The same-name screen takes the traveller's e-ticket number with the member's names.
        viewModel = GlobalContext.get().get { parametersOf(trip, ObtenixSessionViewModel()) }
        CoroutineScope(Dispatchers.Unconfined).launch { viewModel.navigationEvents.collect { navigated = true } }
        val presenter = SameNameTripPresenter(viewModel, "DAWEI", "CHEN")
        viewModel.pnrEditTextData.text.value = "1892400000201"
        presenter.onConfirm()
        idleUntil { navigated }
        assertEquals("GRP4CH", trip.orderRespLive.value?.id)
    }
}

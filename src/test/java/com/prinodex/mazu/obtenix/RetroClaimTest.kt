package com.prinodex.mazu.obtenix

import androidx.lifecycle.SavedStateHandle
import app.obtenix.DalnoZoViewModel2
import app.obtenix.auth.ObtenixSessionViewModel
import com.prinodex.mazu.BackendRule
import com.prinodex.mazu.core.model.local.obtenix.rertroclaim.DalnoZoType
import com.prinodex.mazu.data.repository.ObtenixRepository
import com.prinodex.mazu.data.repository.UtilitiesRepository
import com.prinodex.mazu.idleUntil
import io.reactivex.rxjava3.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.threeten.bp.LocalDate

/**
 * J17: a member claims the miles of a flight flown with the airline (DalnoZoViewModel2 from App's
 * Koin, filled as the retro-claim form's pickers fill it) and the backend credits them; a ticket
 * already claimed is refused.
 */
@RunWith(RobolectricTestRunner::class)
class RetroClaimTest {
    @get:Rule
    val backend = BackendRule()

    private fun claim(ticketNumber: String): Pair<Boolean, Int> {
        val koin = GlobalContext.get()
        val session: ObtenixSessionViewModel = koin.get { parametersOf(SavedStateHandle()) }
        val repository: ObtenixRepository = koin.get()
        repository.saveObtenixToken(repository.login("token", "member@example.com", "Secret123").blockingFirst().data)
        session.retrieveResp.value = repository.retrieve().blockingFirst().data
        val milesBefore = session.retrieveResp.value!!.memberCard!!.awardMiles
        // The app has stored the airports by the time the member opens the form.
        val airports = koin.get<UtilitiesRepository>().getAirportsFromDBOrApi().subscribeOn(Schedulers.io()).blockingFirst()
        val viewModel: DalnoZoViewModel2 = koin.get { parametersOf(session, DalnoZoType.RETRO_CLAIM_JX) }

        viewModel.searchMembers()
        idleUntil { viewModel.memberSearchTrigger.value != null }
        val member = viewModel.memberSearchTrigger.value!!.first()
        viewModel.depDateSelected.value = member
        viewModel.passengerNameField.setText("${member.lastName} ${member.firstName}")

        val flown = LocalDate.now().minusDays(3)
        viewModel.depDateDefault.value = flown
        viewModel.depDateField2.setText(flown.toString())

        viewModel.pickDepAirport()
        idleUntil { viewModel.airportPickerEvent.value != null }
        viewModel.airportPickerEvent.value!!.second(airports.first { it.airportCode == "TPE" }, null)
        viewModel.airportPickerEvent.value = null
        viewModel.setDepAirportFromGlobal()
        idleUntil { viewModel.airportPickerEvent.value != null }
        viewModel.airportPickerEvent.value!!.second(null, airports.first { it.airportCode == "KIX" })

        viewModel.flightNumberField.setText("800")
        viewModel.ticketNumberField.text.value = ticketNumber

        viewModel.loadBookingClassCodes()
        idleUntil { viewModel.relationsTrigger.value != null }
        val bookingClass = viewModel.relationsTrigger.value!!.first()
        viewModel.depDateField.value = bookingClass
        viewModel.bookingClassField.setText(bookingClass.bookingClass)

        viewModel.submitDalnoZo()
        idleUntil { viewModel.submitResult.value != null }
        val success = viewModel.submitResult.value!!.first
        val milesAfter = repository.retrieve().blockingFirst().data!!.memberCard!!.awardMiles
        return success to milesAfter - milesBefore
    }

    @Test
    fun theFlownFlightsMilesAreCredited() {
        val (success, credited) = claim("2971234567890")
        assertTrue(success)
        assertTrue(credited > 0)
    }

    @Test
    fun aTicketAlreadyClaimedIsRefused() {
        claim("2971234567891")
        val (success, credited) = claim("2971234567891")
        assertFalse(success)
        assertEquals(0, credited)
    }
}

package com.prinodex.mazu.mytrip

import android.content.Context
import android.view.View
import androidx.test.core.app.ApplicationProvider
import apierror.MyTripViewModel
import com.prinodex.mazu.BackendRule
import com.prinodex.cale.R
import com.prinodex.mazu.core.data.model.mytrip.getFlights
import com.prinodex.mazu.core.model.FrequentFlyerType
import com.prinodex.mazu.data.repository.MyTripRepository
import com.prinodex.mazu.idleUntil
import com.prinodex.mazu.ui.mytrip.edit.FrequentFlyerEditViewModel
import com.prinodex.mazu.ui.mytrip.edit.FrequentFlyerEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner

/** J38: a guest adds a member number to a traveller's flight, through FrequentFlyerEditViewModel as App's Koin builds it. */
@RunWith(RobolectricTestRunner::class)
class FrequentFlyerEditTest {
    @get:Rule
    val backend = BackendRule()

    private val repository: MyTripRepository get() = GlobalContext.get().get()
    private val trip = MyTripViewModel()
    private lateinit var token: String

    /** Enters [cardNumber] of [type]'s programme for the traveller's first flight and confirms. */
    private fun enter(type: FrequentFlyerType, cardNumber: String): FrequentFlyerEditViewModel {
        token = repository.getItineraryAuth("STB7QX", "DAWEI", "CHEN", null).blockingFirst().data?.token.orEmpty()
        val order = repository.getItineraryOrder(token, "DAWEI", "CHEN").blockingFirst()
        trip.tripTokenLive.value = token
        trip.firstNameLive.value = "DAWEI"
        trip.lastNameLive.value = "CHEN"
        trip.orderMetaLive.value = order.meta
        trip.orderRespLive.value = order.data
        val flightId = order.data!!.flightInformation!!.bounds!!.first().getFlights().first().id!!
        val traveller = order.data!!.travelers.first { it.name?.lastName == "CHEN" }

        val viewModel: FrequentFlyerEditViewModel = GlobalContext.get().get { parametersOf(flightId, traveller, trip) }
        val program = ApplicationProvider.getApplicationContext<Context>().getString(type.programName)
        // As the screen does, only the card of the chosen flight is shown.
        viewModel.getAlaskaFlightItems().forEach { if (it.flight.id != flightId) it.cardVisibility.value = View.GONE }
        viewModel.getAlaskaFlightItems().first { it.flight.id == flightId }.onProgramSelected(program, cardNumber)
        viewModel.confirmButton.onClick()
        return viewModel
    }

    @Test
    fun theMemberNumberIsSavedOnTheBooking() {
        val events = mutableListOf<FrequentFlyerEvent>()
        // A partner programme number (the last digit checks the others, modulo 7).
        val viewModel = enter(FrequentFlyerType.AS, "123456782")
        viewModel.events.observeForever { events += it }
        idleUntil { events.any { it is FrequentFlyerEvent.SaveResult } }

        assertEquals(FrequentFlyerEvent.SaveResult(true), events.last())
        val traveller = repository.getItineraryOrder(token, "DAWEI", "CHEN").blockingFirst().data!!.travelers.first { it.name?.lastName == "CHEN" }
        assertTrue(traveller.frequentFlyers.orEmpty().any { it.cardNumber == "123456782" })
    }

    @Test
    fun aMemberNumberThatIsNotNineDigitsIsRefused() {
        val viewModel = enter(FrequentFlyerType.JX, "12345")
        val field = viewModel.getAlaskaFlightItems().first { it.numberField.text.value == "12345" }.numberField
        assertTrue(field.errorFlag.value)
        assertEquals(R.string.err_obtenix_id_invalid, field.errorResId.value)
    }
}

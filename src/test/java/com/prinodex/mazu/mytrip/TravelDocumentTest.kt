/*
 * Builds ApisDocViewModel as Koin supplies it, over a MyTripViewModel filled from the backend's
 * STB7QX itinerary. It then fills every passport field except the birth date and saves. Two
 * LiveData streams give the outcome: the scroll event names the section the form points at, and
 * the done event stays null when nothing was sent.
 */
package com.prinodex.mazu.mytrip

import apierror.MyTripViewModel
import com.prinodex.mazu.BackendRule
import com.prinodex.mazu.core.data.model.mytrip.getFlights
import com.prinodex.mazu.core.model.local.common.country.Country
import com.prinodex.mazu.core.model.local.mytrip.apis.APISDocForm
import com.prinodex.mazu.core.model.local.mytrip.apis.APISDocType
import com.prinodex.mazu.core.model.local.mytrip.apis.APISGender
import com.prinodex.mazu.core.model.local.mytrip.apis.APISMode
import com.prinodex.mazu.core.model.local.mytrip.apis.AdvPaxInfoFragData
import com.prinodex.mazu.data.repository.MyTripRepository
import com.prinodex.mazu.idleUntil
import docform.ApisDocViewModel
import app.apis.docform.TransferType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.threeten.bp.LocalDate

/** The travel documents' rule: a passport without a birth date points the form at the passport section and sends nothing (ApisDocViewModel as App's Koin builds it for AdvPaxInfoFragment). */
@RunWith(RobolectricTestRunner::class)
class TravelDocumentTest {
    @get:Rule
    val backend = BackendRule()

    /**
     * Serves as both the nationality and the issuing country.
     */
    private val taiwan = Country(callingCode = "+886", languageCode = "TW", threeLetterCode = "TWN", name = "Taiwan")

    private lateinit var repository: MyTripRepository
    private lateinit var token: String
    private lateinit var travelerId: String

    /**
     * Each step needs the one before it. The auth call yields the token that getItineraryOrder
     * takes, and the order's first traveller and the first flight of its first bound go into
     * AdvPaxInfoFragData in EDIT mode. The trip's LiveData are set before Koin builds the form, so
     * the view model can read them.
     */
    private fun openForm(): ApisDocViewModel {
        repository = GlobalContext.get().get()
        val trip = MyTripViewModel()
        token = repository.getItineraryAuth("STB7QX", "DAWEI", "CHEN", null).blockingFirst().data?.token.orEmpty()
        val order = repository.getItineraryOrder(token, "DAWEI", "CHEN").blockingFirst()
        trip.tripTokenLive.value = token
        trip.orderMetaLive.value = order.meta
        trip.orderRespLive.value = order.data
        val traveler = order.data!!.travelers.first()
        travelerId = traveler.id!!
        val flightId = order.data!!.flightInformation!!.bounds!!.first().getFlights().first().id!!
        val fragData = AdvPaxInfoFragData(APISMode.EDIT, flightId, traveler, null)
        return GlobalContext.get().get { parametersOf(fragData, trip) }
    }

    /**
     * Sets every passport field apart from the birth date. With withBirthDate false, the birth
     * date is therefore the form's only gap.
     */
    private fun ApisDocViewModel.fillPassport(withBirthDate: Boolean) {
        if (withBirthDate) setDateOfBirth(LocalDate.of(1985, 4, 2))
        setNationality(taiwan)
        setGender(APISGender.MALE)
        getFormState().passportField.text.value = "312345678"
        setIssuingCountry(taiwan)
        setPassportExpiry(LocalDate.now().plusYears(5))
        setDocType(APISDocType.NONE)
        getFormState().updateTsaPreCheckState(TransferType.TRANSFER)
    }

    @Test
    fun withoutABirthDateTheFormPointsAtThePassportAndSendsNothing() {
        val viewModel = openForm()
        viewModel.fillPassport(withBirthDate = false)

        viewModel.saveTravelerDocument()
        // Idles until a scroll event is posted, which marks the form's check as finished before
        // the assertions read it.
        idleUntil { viewModel.getScrollEvents().value != null }

        assertEquals(APISDocForm.PASSPORT, viewModel.getScrollEvents().value)
        assertNull(viewModel.getDoneEvents().value)
    }
}

package com.prinodex.mazu.more

import apierror.MyTripViewModel
import app.ancillary.AncillaryServicesViewModel
import app.binding2.openDeepLink
import app.obtenix.auth.ObtenixSessionViewModel
import com.prinodex.mazu.BackendRule
import com.prinodex.mazu.core.model.remote.mytrip.reader.ReaderAuthResp
import com.prinodex.mazu.data.repository.MyTripRepository
import com.prinodex.mazu.idleUntil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * J41: the More tab's reader item opens the reader app; a trip's extras get a gift token from the
 * backend (AncillaryServicesViewModel as App's Koin builds it), which the reader link carries.
 */
@RunWith(RobolectricTestRunner::class)
class ReaderTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun theReaderOpensAndCarriesTheTripsGiftToken() {
        val main = openMoreTab("Prinodex reader")
        tapText(main, "Prinodex reader")
        val reader = shadowOf(main).nextStartedActivity
        assertEquals("com.example.companion", reader.`package`)
        assertEquals("clio://open", reader.dataString)

        val trip = MyTripViewModel()
        trip.tripTokenLive.value = GlobalContext.get().get<MyTripRepository>()
            .getItineraryAuth("STB7QX", "DAWEI", "CHEN", null).blockingFirst().data?.token
        val extras: AncillaryServicesViewModel =
            GlobalContext.get().get { parametersOf(trip, ObtenixSessionViewModel(), "") }
        var auth: ReaderAuthResp? = null
        CoroutineScope(Dispatchers.Unconfined).launch { auth = extras.readerAuthEvents.first() }
        extras.fetchReaderToken()
        idleUntil { auth != null }

        // As the extras screen opens the reader with the token and its end time.
        main.openDeepLink(auth!!.token!!, auth!!.serviceEndAt!!)
        assertEquals("clio://open?giftToken=${auth!!.token}&expireAt=${auth!!.serviceEndAt}",
            shadowOf(main).nextStartedActivity.dataString)
    }
}

/*
 * Takes the splash view model and the utilities repository from Koin's global context, calls
 * loadAirports, then polls the Room table until TPE appears, because the load finishes off the
 * test thread.
 */
package com.prinodex.mazu.launch

import com.prinodex.mazu.idleUntil
import app.update.VersionCheckViewModel
import com.prinodex.mazu.BackendRule
import com.prinodex.mazu.data.repository.UtilitiesRepository
import io.reactivex.rxjava3.schedulers.Schedulers
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/**
 * The splash screen's view model, as App's Koin builds it, stores the backend's airports in
 * Room for the airport pickers.
 */
@RunWith(RobolectricTestRunner::class)
class AirportsStoredAtLaunchTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun theBackendsAirportsAreStored() {
        val viewModel: VersionCheckViewModel = GlobalContext.get().get()
        val repository: UtilitiesRepository = GlobalContext.get().get()

        viewModel.loadAirports()
        var codes = emptyList<String?>()
        idleUntil {
            // Each poll reads on the io scheduler and blocks for the result, so it sees the
            // table's current contents.
            codes = repository.getAllAirportFromDB().subscribeOn(Schedulers.io()).blockingGet().map { it.airportCode }
            "TPE" in codes
        }
        assertTrue(codes.toString(), "TPE" in codes && "KIX" in codes)
    }
}

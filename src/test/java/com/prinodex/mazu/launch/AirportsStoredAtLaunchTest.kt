package com.prinodex.mazu.launch

import android.os.Looper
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
import org.robolectric.Shadows.shadowOf

/**
 * J01: the splash screen's view model, as App's Koin builds it, stores the backend's airports in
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
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            codes = repository.getAllAirportFromDB().subscribeOn(Schedulers.io()).blockingGet().map { it.airportCode }
            if ("TPE" in codes) break
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(codes.toString(), "TPE" in codes && "KIX" in codes)
    }
}

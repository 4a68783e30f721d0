package com.prinodex.mazu.more

import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.di.DataModule
import app.di.FlightScheduleRepositoryFactory
import app.di.ServiceModule2
import app.di.ServicesModule
import app.di.UtilitiesRepositoryFactory
import app.di.ViewModelModule
import app.theme.ContextFactory
import app.timetable.DatePickerState
import app.timetable.TimetableViewModel
import com.blankj.utilcode.util.Utils
import com.google.firebase.FirebaseApp
import com.prinodex.mazu.BackendRule
import com.prinodex.mazu.core.model.local.common.airport.Airport
import com.prinodex.mazu.core.network.di.okHttpModule
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.threeten.bp.LocalDate

/**
 * J43: the timetable search, as ViewModelModule builds its view model, against the stand-in
 * backend's schedule.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TimetableSearchTest {
    @get:Rule
    val backend = BackendRule()

    @Before
    fun startKoin() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        Utils.init(app)
        FirebaseApp.initializeApp(app)
        startKoin {
            androidContext(app)
            modules(DataModule.databaseModule, DataModule.preferencesModule, okHttpModule, ViewModelModule.viewModelModule, module {
                ServicesModule()
                ServiceModule2(this)
                single { FlightScheduleRepositoryFactory() }
                single { UtilitiesRepositoryFactory() }
                factory { SavedStateHandle() }
                // App's Lokalise provider needs App, which does not build yet: the app's own strings.
                single<ContextFactory> {
                    object : ContextFactory {
                        override fun getString(resId: Int) = app.getString(resId)
                        override fun translate(key: String): String? = null
                        override fun countFor(colorId: Int) = app.getColor(colorId)
                        override fun formatRange(resId: Int, quantity: Int): String = app.resources.getQuantityString(resId, quantity)
                        override fun clearCache() = Unit
                    }
                }
            })
        }
    }

    private fun idleUntil(millis: Long = 10_000, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + millis
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun aRouteAndDateOpenTheirTimetableAndAMissingArrivalSearchesNothing() {
        val viewModel = GlobalContext.get().get<TimetableViewModel>()
        val events = mutableListOf<DatePickerState>()
        CoroutineScope(Dispatchers.Unconfined).launch { viewModel.events.collect { events += it } }
        // The screen keeps the state collected; the picked date is read from it.
        CoroutineScope(Dispatchers.Unconfined).launch { viewModel.uiState.collect { } }
        val date = LocalDate.now().plusDays(1)
        viewModel.selectDate(date.year, date.monthValue - 1, date.dayOfMonth)

        viewModel.selectAirports(Airport(airportCode = "TPE"), null)
        viewModel.onSearchClicked()
        idleUntil(1_000) { events.isNotEmpty() }
        assertTrue(events.isEmpty())
        assertTrue(viewModel.airportSelection.isArrivalEmpty)

        viewModel.selectAirports(null, Airport(airportCode = "KIX"))
        viewModel.onSearchClicked()
        idleUntil { events.isNotEmpty() }
        val args = (events.single() as DatePickerState.Result).args
        assertEquals(date, args.date)
        assertTrue(args.timetableResp.timetable.any { it.flightNo == "JX800" })
    }
}

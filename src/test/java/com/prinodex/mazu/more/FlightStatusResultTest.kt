package com.prinodex.mazu.more

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.di.DataModule
import app.di.FlightScheduleRepositoryFactory
import app.di.FlightStatusResultViewModelFactory
import app.di.ServiceModule2
import app.di.ServicesModule
import app.flight.FlightStatusViewModel
import app.theme.ContextFactory
import com.blankj.utilcode.util.Utils
import com.google.firebase.FirebaseApp
import com.prinodex.mazu.BackendRule
import com.prinodex.mazu.core.model.local.api.ErrorMessage
import com.prinodex.mazu.core.model.local.more.flightstatus.FlightStatusResultArgs
import com.prinodex.mazu.core.model.local.more.flightstatus.SearchType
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
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * J44: the flight-status result for a flight number, as its Koin definition builds the view model,
 * against the stand-in backend's schedule.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FlightStatusResultTest {
    @get:Rule
    val backend = BackendRule()

    @Before
    fun startKoin() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        Utils.init(app)
        FirebaseApp.initializeApp(app)
        startKoin {
            androidContext(app)
            modules(DataModule.databaseModule, DataModule.preferencesModule, okHttpModule, module {
                ServicesModule()
                ServiceModule2(this)
                single { FlightScheduleRepositoryFactory() }
                // As ScreenModules registers the result screen's view model.
                factory { FlightStatusResultViewModelFactory(this, it) }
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

    private fun result(flightNo: String, errors: MutableList<ErrorMessage>): FlightStatusViewModel {
        val viewModel = GlobalContext.get().get<FlightStatusViewModel> {
            parametersOf(FlightStatusResultArgs(argType = SearchType.FLIGHT_NUMBER, argFlightNo = flightNo))
        }
        CoroutineScope(Dispatchers.Unconfined).launch { viewModel.errorStream.collect { errors += it } }
        val deadline = System.currentTimeMillis() + 10_000
        while (viewModel.getState().cards.isEmpty() && errors.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return viewModel
    }

    @Test
    fun aFlightNumberShowsThatFlightForTodayAndAnUnknownOneShowsTheBackendsError() {
        val errors = mutableListOf<ErrorMessage>()
        val state = result("JX800", errors).getState()
        assertEquals(listOf("JX800"), state.cards.map { it.flightNo })
        assertEquals("JX800", state.infoTitle.value)
        assertTrue(errors.isEmpty())

        val unknown = result("JX999", errors).getState()
        assertTrue(unknown.cards.isEmpty())
        assertEquals(1, errors.size)
    }
}

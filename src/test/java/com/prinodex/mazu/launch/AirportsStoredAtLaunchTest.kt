package com.prinodex.mazu.launch

import android.app.Application
import app.appupdate.InAppUpdateManager
import app.di.AppVersionRepositoryFactory
import app.di.AppVersionViewModelFactory2
import app.di.UtilitiesRepositoryFactory
import app.update.VersionCheckViewModel
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.prinodex.mazu.BackendRule
import com.prinodex.mazu.data.repository.UtilitiesRepository
import com.prinodex.mazu.mytrip.idleUntil
import com.prinodex.mazu.mytrip.startTripData
import dispatcher.DefaultDispatcherProvider
import dispatcher.DispatcherProvider
import io.reactivex.rxjava3.schedulers.Schedulers
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidApplication
import org.koin.core.context.GlobalContext
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * J01: the splash screen's view model, as AppVersionViewModelFactory2 builds it, stores the
 * backend's airports in Room for the airport pickers.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AirportsStoredAtLaunchTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun theBackendsAirportsAreStored() {
        startTripData(module {
            single { AppVersionRepositoryFactory() }
            single { UtilitiesRepositoryFactory() }
            single<DispatcherProvider> { DefaultDispatcherProvider() }
            single<InAppUpdateManager> { AppUpdateManagerFactory.create(androidApplication()) }
            factory(definition = AppVersionViewModelFactory2)
        })
        val viewModel: VersionCheckViewModel = GlobalContext.get().get()
        val repository: UtilitiesRepository = GlobalContext.get().get()

        viewModel.loadAirports()
        var codes = emptyList<String?>()
        idleUntil { codes = repository.getAllAirportFromDB().subscribeOn(Schedulers.io()).blockingGet().map { it.airportCode }; "TPE" in codes }
        assertTrue(codes.toString(), "TPE" in codes && "KIX" in codes)
    }
}

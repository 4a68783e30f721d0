package app.di

import apierror.MyTripViewModel
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateManager
import app.core.PushNotificationManager
import app.obtenix.auth.ObtenixSessionViewModel
import app.update.VersionCheckViewModel
import app.viewmodel.ApiLogViewModel
import dispatcher.DefaultDispatcherProvider
import dispatcher.DispatcherProvider
import org.koin.android.ext.koin.androidApplication
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * The Retrofit services and their Moshi and TLS helpers.
 */
internal val servicesModule = module { ServicesModule() }

/**
 * The repositories and what they share: schedulers, dispatchers, the reCAPTCHA token provider, the
 * push manager and the in-app update manager.
 */
internal val repositoryModule = module {
    RepositoryModule(this)
    SchedulerModule(this)
    ProviderModule()
    single<DispatcherProvider> { DefaultDispatcherProvider() }
    single { PushNotificationManager(androidApplication()) }
    // VersionCheckViewModel's in-app update checks.
    single<AppUpdateManager> { AppUpdateManagerFactory.create(androidApplication()) }
}

/**
 * The view models of the first screens: MainActivity's and the splash screen's.
 */
internal val startViewModelModule = module {
    viewModel<ApiLogViewModel> { ApiLogViewModelFactory().create(this, it) as ApiLogViewModel }
    viewModel<ObtenixSessionViewModel> { ObtenixSessionViewModelFactory(this, it) as ObtenixSessionViewModel }
    viewModel<MyTripViewModel> { SharedMyTripViewModelFactory().create(this, it) as MyTripViewModel }
    viewModel<VersionCheckViewModel>(definition = VersionCheckViewModelFactory)
}

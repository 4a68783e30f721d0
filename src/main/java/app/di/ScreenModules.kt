package app.di

import app.binding.MockDispatcher
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.firebase.analytics.FirebaseAnalytics
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

private val analyticsModule = module {
    // A single shared instance for the app's lifetime: the one AnalyticsTracker injects.
    single<FirebaseAnalytics> { FirebaseAnalytics.getInstance(androidContext()) }
}

private val externalServiceModule = module {
    // A single instance, so every consumer shares the one built with the application context.
    single<AppUpdateManager> { AppUpdateManagerFactory.create(androidContext()) }
}

/**
 * The screens' view models, each built by the definition of its own file in this package. A
 * definition whose view model does not compile yet waits in ScreenModulesPending.kt (left out of
 * the build) and moves here when it does.
 */
private val screenViewModelModule = module {
    viewModel<app.account.viewmodel.ZalveTixViewModel> { AncillaryViewModelFactory(this, it) }
    viewModel<manage.family.ManageFamilySuccessViewModel> { booleanStateFactory(this, it) }
    viewModel<app.obtenix.DalnoZoViewModel> { CandidateViewModelFactory.create(this, it) }
    viewModel<app.contactus.ContactUsViewModel> { ContactUsViewModelFactory(this, it) }
    viewModel<deeplink.home.ObtenixDeepLinkViewModel> { DraroToFactory(this, it) }
    viewModel<bookingflow.BookingFlowViewModel> { BookingNavigationViewModelFactory().create(this, it) as bookingflow.BookingFlowViewModel }
    viewModel<draroto.DraroToViewModel> { DraroToViewModelFactory.create(this, it) }
    viewModel<app.zalnezo.ZalneZoViewModel> { EmptyViewModelFactory2.create(this, it) }
    viewModel<app.viewmodel.EmptyViewModel> { EmptyViewModelFactory3(this, it) }
    viewModel<app.flightdetails.FlightDetailsViewModel> { FlightDetailsFactory.create(this, it) }
    viewModel<app.tabs.LoginGuardViewModel> { LoginGuardViewModelFactory.create(this, it) }
    viewModel<com.prinodex.mazu.ui.booking.multicity.itin.calendar.MultiCityCalendarViewModel> { MultiCityCalendarViewModelFactory(this, it) }
    viewModel<app.changeemail.ChangeEmailCheckEmailViewModel> { ObtenixCardFactory(this, it) }
    viewModel<app.secret.TalvoVioViewModel> { ObtenixOfferFactory(this, it) }
    viewModel<app.viewmodel.ComponentShowcaseViewModel> { PlaceholderViewModelFactory(this, it) }
    viewModel<app.dialog2.RedeemTypeViewModel> { RedeemTypeViewModelFactory.create(this, it) }
    viewModel<app.dravelia.DraveLiaRuleViewModel> { SettingsViewModelFactory(this, it) as app.dravelia.DraveLiaRuleViewModel }
    viewModel<terms.TermsViewModel> { SeatSelectionFactory(this, it) }
    viewModel<torneria.TorneRiaInfoViewModel> { TorneRiaInfoFactory.create(this, it) }
    viewModel<app.tabs.TripViewModel> { TripViewModelFactory().create(this, it) as app.tabs.TripViewModel }
    viewModel<app.playground.CmsViewModel> { UtilitiesAssistViewModelFactory.create(this, it) }
    viewModel<app.viewmodel.UtilitiesViewModel> { UtilitiesViewModelFactory.create(this, it) }
    viewModel<obtenix.ZalroBexSuccessViewModel> { ZalroBexSuccessViewModelFactory.create(this, it) }
    viewModel<flightstatus.FlightStatusDetailViewModel> { FlightStatusDetailViewModelFactory(this, it) }
    viewModel<app.flight.FlightStatusViewModel> { FlightStatusResultViewModelFactory(this, it) }
    viewModel<app.melrorex.MelroRexConditionViewModel> { MelroRexConditionFactory.create(this, it) }
    viewModel<services.ServiceDetailViewModel> { MyTripFactory(this, it) }
    viewModel<app.language.LanguageViewModel> { MyTripHomeFactory(this, it) }
    viewModel<setting.SettingViewModel> { myTripViewModelFactory(this, it) }
    viewModel<app.calendar.CalendarViewModel> { utilitiesFactory(this, it) }
    viewModel<app.calendar2.CalendarViewModel> { UtilitiesViewModelProvider()(this, it) as app.calendar2.CalendarViewModel }

    ClientModule()

    // Requests for MockDispatcher resolve to whatever RepositoryProvider returns.
    single<MockDispatcher> { RepositoryProvider(this, it) }
}

internal val screenModules: List<Module> = listOf(
    analyticsModule,
    externalServiceModule,
    screenViewModelModule,
    obtenixRedeemDefinition,
    simpleDefinition,
)

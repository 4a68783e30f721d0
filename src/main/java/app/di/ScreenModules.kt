/*
 * Registers the app's screen-level Koin bindings and gathers them, with definitions declared in
 * sibling files, into screenModules. Presenters are factory definitions keyed by a named
 * qualifier. A screen asks for an interface such as LoginActions or StateCallback plus a
 * qualifier, and gets the implementation bound to the view model it passes through parametersOf.
 * Each view model entry delegates to a factory function or object elsewhere in this package, which
 * receives the resolving Scope as this and the caller's ParametersHolder as it. The private
 * modules are reachable only through screenModules, so none of them loads until that list is
 * handed to Koin.
 */
package app.di

import app.binding.MockDispatcher
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.firebase.analytics.FirebaseAnalytics
import org.koin.android.ext.koin.androidContext
import okhttp3.mockwebserver.MockWebServer
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module
import apierror.MyTripViewModel
import app.auth.resendemail.EmailState
import app.auth.resendemail.JoinResendAction
import app.auth.resendemail.ResendEmailViewModel
import app.cale.settings.AirportHolder
import app.cale.settings.AirportState
import app.core2.SchedulerProvider
import app.countrycode.CountryRegionPresenter
import app.dravelia.DraveLiaRulePresenter
import app.dravelia.DraveLiaRuleViewModel
import app.dravelia.RedeemAction
import app.login.LoginActionHandler
import app.mytrip2.AddTripAction
import app.mytrip2.AddTripPnrPresenter
import app.mytrip2.MyTripInquiryPresenter
import app.mytrip2.AddTripViewModel
import app.mytrip2.SameNameTripPresenter
import app.obtenix.login.LoginActions
import app.obtenix.login.LoginPresenter
import app.obtenix.login.LoginViewModel
import app.redeem.RedeemRulesAction
import app.tracking.AnalyticsTracker
import app.booking.complete.CompletedBookingPresenter
import app.booking.complete.OrderCompleteViewModel
import app.booking.complete.StateCallback
import app.order.OrderCompletePresenter
import bookingflow.BookingFlowViewModel
import com.prinodex.mazu.core.model.RedeemType
import com.prinodex.mazu.core.model.local.obtenix.SendEmailData
import com.prinodex.mazu.core.model.local.selectlist.countrycode.CountryRegionFragData
import com.prinodex.mazu.data.repository.UtilitiesRepository
import org.koin.core.qualifier.named
import solranix.SolraNixPresenter
import app.evratra.AwardPaxInfoViewModel
import app.evratra.PaxInfoNavigator
import navigation.tracking.NavigationListener
import navigation.tracking.TrackedNavigator
import androidx.navigation.NavController

/**
 * androidContext() only works if startKoin was given an Android context. The single is built on
 * first request, so resolving it earlier, or with no context set, throws.
 */
private val analyticsModule = module {
    // A single shared instance for the app's lifetime: the one AnalyticsTracker injects.
    single<FirebaseAnalytics> { FirebaseAnalytics.getInstance(androidContext()) }
}

/**
 * The same androidContext() precondition applies here. The manager is created on first request and
 * reused after that.
 */
private val externalServiceModule = module {
    // A single instance, so every consumer shares the one built with the application context.
    single<AppUpdateManager> { AppUpdateManagerFactory.create(androidContext()) }
}

/**
 * The screens' view models, each built by the definition of its own file in this package. A
 * definition whose view model does not compile yet waits in ScreenModulesPending.kt (left out of
 * the build) and moves here when it does.
 */
/**
 * The presenters the screens ask for by qualifier; those whose classes do not compile yet wait in
 * ScreenModulesPending.kt.
 */
private val presenterModule = module {
    // Koin matches parameters by position, so the caller's parametersOf must pass the holder first
    // and the fragment data second. The repository and schedulers come from the container.
    factory<AirportState> { (state: AirportHolder, holder: CountryRegionFragData) ->
        val service = get<UtilitiesRepository>()
        // When SchedulerModule has been applied to the container, this is the one shared
        // SchedulerProviderImpl rather than a new provider per presenter.
        val schedulers = get<SchedulerProvider>()
        // Caller-supplied values come first and container-resolved ones last, matching the
        // constructor. Parameters are read by position, so a caller who swaps the holder and the
        // fragment data gets a cast failure instead of a presenter.
        CountryRegionPresenter(state, holder, service, schedulers)
    }

    // A factory builds a new presenter on every request, bound to the view model passed in.
    factory<RedeemAction>(named("bookingDraveLiaRule")) { (viewModel: DraveLiaRuleViewModel) ->
        DraveLiaRulePresenter(viewModel)
    }

    // Both RedeemAction bindings take the DraveLiaRuleViewModel at index 0. The booking one reads
    // nothing else, so any extra values passed to it are silently ignored. This award one also
    // needs the code and RedeemType, so passing only the view model here fails for lack of
    // parameters.
    factory<RedeemAction>(named("awardDraveLiaRule")) { (viewModel: DraveLiaRuleViewModel, code: String, type: RedeemType) ->
        RedeemRulesAction(viewModel, code, type)
    }

    // All three LoginActions bindings take a single LoginViewModel. A wrong qualifier therefore
    // still resolves, with no error, and yields a different presenter. Only this booking variant
    // is handed AnalyticsTracker.
    factory<LoginActions>(named("obtenixLoginBooking")) { (viewModel: LoginViewModel) ->
        LoginActionHandler(viewModel, AnalyticsTracker)
    }

    factory<LoginActions>(named("obtenixLoginObtenix")) { (viewModel: LoginViewModel) ->
        LoginPresenter(viewModel)
    }

    factory<LoginActions>(named("obtenixLoginMyTrip")) { (viewModel: LoginViewModel) ->
        SolraNixPresenter(viewModel)
    }

    // The constructor takes the holder before the view model, the reverse of the parameter order.
    factory<EmailState>(named(SendEmailData.ResultType.REGISTER.name)) { (viewModel: ResendEmailViewModel, holder: SendEmailData) ->
        JoinResendAction(holder, viewModel, AnalyticsTracker)
    }

    // All three AddTripAction bindings return the same interface, so the qualifier alone decides
    // which presenter is built. This one and memberTripMerge read only the view model.
    factory<AddTripAction>(named("inquiry")) { (vm: AddTripViewModel) ->
        MyTripInquiryPresenter(vm)
    }

    // The caller must pass the view model, title and body in that order.
    factory<AddTripAction>(named("sameName")) { (vm: AddTripViewModel, title: String, body: String) ->
        SameNameTripPresenter(vm, title, body)
    }

    // Same single-parameter shape as inquiry; the two bindings differ only by qualifier and
    // presenter class.
    factory<AddTripAction>(named("memberTripMerge")) { (vm: AddTripViewModel) ->
        AddTripPnrPresenter(vm)
    }

    // Five parameters, passed in this exact order. The tracker is the AnalyticsTracker object
    // itself, not a container lookup.
    factory<StateCallback>(named("completedBooking")) { (viewModel: OrderCompleteViewModel, sv: BookingFlowViewModel, TV: MyTripViewModel, email: String, label: String) ->
        CompletedBookingPresenter(viewModel, sv, TV, email, label, AnalyticsTracker)
    }

    // Both NavigationListener bindings take the same two parameters in the same order. This one
    // also hands AnalyticsTracker to TrackedNavigator, while managerAwardPaxInfo builds
    // PaxInfoNavigator without it. The qualifier therefore decides whether the listener gets the
    // tracker.
    factory<NavigationListener>(named("managerBookingPaxInfo")) { (viewModel: AwardPaxInfoViewModel, ctrl: NavController) ->
        TrackedNavigator(viewModel, ctrl, AnalyticsTracker)
    }

    factory<NavigationListener>(named("managerAwardPaxInfo")) { (viewModel: AwardPaxInfoViewModel, ctrl: NavController) ->
        PaxInfoNavigator(viewModel, ctrl)
    }

    // This shares the StateCallback type with completedBooking but reads three parameters, and its
    // second is the apierror MyTripViewModel rather than a BookingFlowViewModel. A caller who
    // sends the five-value completedBooking list under this qualifier gets a cast failure on the
    // second value.
    factory<StateCallback>(named("completedMyTrip")) { (viewModel: OrderCompleteViewModel, sv: MyTripViewModel, checkOutId: String) ->
        OrderCompletePresenter(viewModel, sv, checkOutId)
    }
}

/**
 * Each viewModel entry is keyed by its fully qualified class. That is why same-named classes from
 * different packages coexist here without clashing: two CalendarViewModel, two
 * FareFamilyViewModel, two PaymentViewModel, two SelectFlightViewModel, two FlightStatusViewModel,
 * two ItineraryViewModel and three AddFamilyViewModel. Inside every lambda, the factory reads the
 * ParametersHolder by its own positional contract.
 */
private val screenViewModelModule = module {
    viewModel<app.account.viewmodel.ZalveTixViewModel> { ZalveTixViewModelFactory(this, it) }
    viewModel<manage.family.ManageFamilySuccessViewModel> { manageFamilySuccessViewModelFactory(this, it) }
    viewModel<app.obtenix.DalnoZoViewModel> { CandidateViewModelFactory.create(this, it) }
    viewModel<app.contactus.ContactUsViewModel> { ContactUsViewModelFactory(this, it) }
    viewModel<deeplink.home.ObtenixDeepLinkViewModel> { ObtenixDeepLinkViewModelFactory(this, it) }
    // BookingFlowViewModelFactory is instantiated anew on every resolution before create is
    // called. The cast narrows its return to BookingFlowViewModel and throws if create ever yields
    // another ViewModel subclass. The Trip, SelectFlight, Payment, MileagePurchase and
    // AwardConfirmFlight entries follow the same pattern.
    viewModel<bookingflow.BookingFlowViewModel> { BookingFlowViewModelFactory().create(this, it) as bookingflow.BookingFlowViewModel }
    viewModel<draroto.DraroToViewModel> { DraroToViewModelFactory.create(this, it) }
    viewModel<app.zalnezo.ZalneZoViewModel> { ZalneZoViewModelFactory.create(this, it) }
    viewModel<app.viewmodel.EmptyViewModel> { EmptyViewModelFactory(this, it) }
    viewModel<app.flightdetails.FlightDetailsViewModel> { FlightDetailsFactory.create(this, it) }
    viewModel<app.tabs.LoginGuardViewModel> { LoginGuardViewModelFactory.create(this, it) }
    viewModel<com.prinodex.mazu.ui.booking.multicity.itin.calendar.MultiCityCalendarViewModel> { MultiCityCalendarViewModelFactory(this, it) }
    viewModel<app.changeemail.ChangeEmailCheckEmailViewModel> { ChangeEmailCheckEmailViewModelFactory(this, it) }
    viewModel<app.secret.TalvoVioViewModel> { ObtenixOfferFactory(this, it) }
    viewModel<app.viewmodel.ComponentShowcaseViewModel> { PlaceholderViewModelFactory(this, it) }
    viewModel<app.dialog2.RedeemTypeViewModel> { RedeemTypeViewModelFactory.create(this, it) }
    viewModel<app.dravelia.DraveLiaRuleViewModel> { DraveLiaRuleViewModelFactory(this, it) as app.dravelia.DraveLiaRuleViewModel }
    viewModel<terms.TermsViewModel> { TermsViewModelFactory(this, it) }
    viewModel<torneria.TorneRiaInfoViewModel> { TorneRiaInfoFactory.create(this, it) }
    viewModel<app.tabs.TripViewModel> { TripViewModelFactory().create(this, it) as app.tabs.TripViewModel }
    viewModel<app.playground.CmsViewModel> { CmsViewModelFactory.create(this, it) }
    viewModel<app.viewmodel.UtilitiesViewModel> { UtilitiesViewModelFactory.create(this, it) }
    viewModel<obtenix.ZalroBexSuccessViewModel> { ZalroBexSuccessViewModelFactory.create(this, it) }
    viewModel<flightstatus.FlightStatusDetailViewModel> { FlightStatusDetailViewModelFactory(this, it) }
    viewModel<app.flight.FlightStatusViewModel> { FlightStatusResultViewModelFactory(this, it) }
    viewModel<app.melrorex.MelroRexConditionViewModel> { MelroRexConditionFactory.create(this, it) }
    viewModel<services.ServiceDetailViewModel> { ServiceDetailViewModelFactory(this, it) }
    viewModel<app.language.LanguageViewModel> { LanguageViewModelFactory(this, it) }
    viewModel<setting.SettingViewModel> { settingViewModelFactory(this, it) }
    viewModel<app.calendar.CalendarViewModel> { calendarViewModelFactory(this, it) }
    // SelectCalendarViewModelFactory ignores parametersOf and resolves SelectCalendarFragmentArgs
    // from the scope, so that type must be resolvable there or this binding fails. Its declared
    // ViewModel return type is why the cast is needed.
    viewModel<app.calendar2.CalendarViewModel> { SelectCalendarViewModelFactory()(this, it) as app.calendar2.CalendarViewModel }
    viewModel<app.booking.multi.BookingSearchViewModel> { BookingSearchViewModelFactory(this, it) }
    viewModel<app.changeemail.ChangeEmailViewModel> { ChangeEmailViewModelFactory(this, it) }
    viewModel<addpassenger.AddPassengerViewModel> { AddPassengerFactory.create(this, it) }
    viewModel<app.home.HomeViewModel> { HomeViewModelFactory.create(this, it) }
    viewModel<app.flights.MultiCityViewModel> { MultiCityViewModelFactory(this, it) }
    // Unlike the factories that ignore their parameters, this one needs all four parametersOf
    // values. A bare lookup of OtpViewModel, with no parameters, fails at resolution.
    viewModel<app.obtenix.otp.OtpViewModel> { OtpViewModelFactory(this, it) }
    viewModel<app.obtenix.login.LoginViewModel> { LoginViewModelFactory(this, it) }
    // The second parameter must be the apierror MyTripViewModel. The MyTripViewModel registered
    // further down is app.mytrip3's, a different class, and cannot fill that slot.
    viewModel<com.prinodex.mazu.ui.mytrip.completed.ResendReceiptViewModel> { resendReceiptViewModelFactory(this, it) }
    viewModel<app.mytrip.assistance.ServicesSpecialAssistanceViewModel> { ServicesSpecialAssistanceViewModelFactory(this, it) }
    viewModel<com.prinodex.mazu.ui.mytrip.firstclassservice.FirstClassServiceViewModel> { firstClassServiceFactory(this, it) }
    viewModel<app.flightsearch.FlightStatusViewModel> { FlightScheduleViewModelFactory.create(this, it) }
    viewModel<com.prinodex.mazu.ui.mytrip.insurance.ConsentViewModel> { ConsentViewModelFactory(this, it) }
    viewModel<app.meal2.MealSelectionViewModel> { MealSelectionViewModelFactory(this, it) }
    viewModel<app.mealdetail.MealDetailSetViewModel> { MealDetailSetViewModelFactory(this, it) }
    viewModel<app.wallet.obtenix.ObtenixCardViewModel> { ObtenixCardViewModelFactory.create(this, it) }
    viewModel<baggage.BaggageViewModel> { BaggageViewModelFactory(this, it) }
    viewModel<app.cale.model.ItineraryViewModel> { ObtenixRepoFactory.create(this, it) }
    viewModel<app.more.MoreViewModel> { MoreViewModelFactory.create(this, it) }
    // The REGISTER EmailState presenter takes a ResendEmailViewModel as a parameter rather than
    // resolving one. The caller must therefore already hold an instance, such as the one this
    // binding yields, before asking for that presenter.
    viewModel<app.auth.resendemail.ResendEmailViewModel> { ResendEmailViewModelFactory(this, it) }
    viewModel<app.changeemail.PasswordRevalidateViewModel> { PasswordRevalidateViewModelFactory(this, it) }
    viewModel<addpassenger.ItineraryTravelersViewModel> { ItineraryTravelersViewModelFactory.create(this, it) }
    viewModel<com.prinodex.mazu.ui.mytrip.purchaseservicedetail.ETicketResendViewModel> { ETicketResendViewModelFactory(this, it) }
    viewModel<internet.InternetViewModel> { InternetViewModelFactory(this, it) }
    viewModel<app.quaretia.QuareTiaViewModel> { QuareTiaViewModelFactory(this, it) }
    viewModel<app.meal3.RegularMealViewModel> { RegularMealViewModelFactory.create(this, it) }
    viewModel<seatmap.SeatMapViewModel> { SeatMapViewModelFactory(this, it) }
    viewModel<app.ui.dratavex.SelectAirportViewModel> { SelectAirportViewModelFactory.create(this, it) }
    viewModel<com.prinodex.mazu.ui.obtenix.dashboard.award.selectflight.SelectFlightViewModel> { SelectFlightViewModelProvider()(this, it) as com.prinodex.mazu.ui.obtenix.dashboard.award.selectflight.SelectFlightViewModel }
    viewModel<app.mytrip.firstclass.FirstClassShuttleNoticeViewModel> { shuttleNoticeFactory(this, it) }
    viewModel<ui.talvonia.complete.TalvoNiaCompleteViewModel> { TalvoNiaCompleteViewModelFactory.create(this, it) }
    viewModel<app.talvovio.TalvoVioViewModel> { TalvoVioViewModelFactory.create(this, it) }
    viewModel<app.mytrip.assistance.SpecialAssistanceViewModel> { specialAssistanceViewModelFactory(this, it) }
    viewModel<app.mytrip3.MyTripViewModel> { MyTripViewModelFactory(this, it) }
    viewModel<app.fare.FareFamilyViewModel> { FareFamilyViewModelFactory(this, it) }
    // This is a plain factory, not a viewModel binding. Each request builds a new AirportHolder
    // owned by no ViewModelStore, so two screens never share one through this binding.
    // CountryRegionPresenter above expects such a holder as its first parameter.
    factory<app.cale.settings.AirportHolder> { AirportHolderFactory.create(this, it) }
    viewModel<ui.emailcheck.EmailCheckViewModel> { emailCheckViewModelFactory(this, it) }

    // All consumers share this one MockWebServer instance.
    single<MockWebServer> { MockWebServerFactory(this, it) }

    SingleEventLiveDataModule()

    // Requests for MockDispatcher resolve to whatever MockDispatcherFactory returns.
    single<MockDispatcher> { MockDispatcherFactory(this, it) }
    viewModel<app.booking.confirm.ConfirmFlightViewModel> { ConfirmFlightViewModelFactory(this, it) }
    viewModel<app.zennolix.ZennoLixViewModel> { ZennoLixViewModelFactory.create(this, it) }
    viewModel<docform.ApisDocViewModel> { advPaxInfoFactory(this, it) }
    viewModel<app.qualalio.SelectQualaLioViewModel> { SelectQualaLioViewModelFactory(this, it) }
    viewModel<app.gardatia.qualalio.GardaTiaQualaLioViewModel> { GardaTiaQualaLioViewModelFactory.create(this, it) }
    viewModel<app.evratra.AwardPaxInfoViewModel> { AwardPaxInfoFactory(this, it) }
    viewModel<com.prinodex.mazu.ui.obtenix.dashboard.award.payment.PaymentViewModel> { AwardPaymentViewModelProvider()(this, it) as com.prinodex.mazu.ui.obtenix.dashboard.award.payment.PaymentViewModel }
    viewModel<playground.demo.AddFamilyViewModel> { BlankViewModelFactory(this, it) }
    viewModel<app.booking.details.BookingDetailsViewModel> { BookingDetailsViewModelFactory.create(this, it) }
    // The completedBooking and completedMyTrip presenters both take an OrderCompleteViewModel as
    // their first parameter. The caller passes in an instance such as this binding returns.
    viewModel<app.booking.complete.OrderCompleteViewModel> { OrderCompleteViewModelFactory(this, it) }
    viewModel<app.obtenix.DalnoZoViewModel2> { DalnoZoViewModelFactory(this, it) }
    viewModel<com.prinodex.mazu.ui.booking.multicity.itin.farefamily.FareFamilyViewModel> { FareFamilyFactory(this, it) }
    viewModel<nordalin.NordaLinFlightOneTimeViewModel> { nordaLinFlightOneTimeViewModelFactory(this, it) }
    viewModel<app.pelmenex.SelectFlightViewModel> { FlightSearchFactory(this, it) }
    viewModel<app.cale.trip.ItineraryFlightsViewModel> { ItineraryFlightsViewModelFactory.create(this, it) }
    viewModel<com.prinodex.mazu.ui.obtenix.dashboard.mileagepurchaseandtransfer.MileagePurchaseAndTransferViewModel> { MileagePurchaseFactory()(this, it) as com.prinodex.mazu.ui.obtenix.dashboard.mileagepurchaseandtransfer.MileagePurchaseAndTransferViewModel }
    viewModel<viewmodel.MileageInputViewModel> { MileageInputViewModelFactory(this, it) }
    viewModel<com.prinodex.mazu.ui.mytrip.edit.FrequentFlyerEditViewModel2> { MyTripEditViewModelFactory(this, it) }
    viewModel<addfamily.AddFamilyViewModel> { ObtenixCheckoutFactory(this, it) }
    viewModel<app.account.password.ChangePasswordViewModel> { ChangePasswordViewModelFactory.create(this, it) }
    viewModel<obtenix.account.family.AddFamilyViewModel> { obtenixItemFactory(this, it) }
    viewModel<app.range.MileageDetailViewModel> { MileageDetailViewModelFactory.create(this, it) }
    viewModel<viewmodel.MileagePurchaseAndTransferCompletedViewModel> { MileagePurchaseAndTransferCompletedViewModelFactory(this, it) as viewmodel.MileagePurchaseAndTransferCompletedViewModel }
    viewModel<com.prinodex.mazu.ui.booking.passengerinfo.PassengerInfoViewModel> { PassengerInfoFactory(this, it) }
    viewModel<app.payment.PaymentViewModel> { PaymentViewModelFactory.create(this, it) }
    viewModel<zalrobex.ZalroBexViewModel> { zalroBexViewModelFactory(this, it) }
    viewModel<app.register.RegisterViewModel> { RegisterViewModelFactory(this, it) }
    viewModel<playground.demo.ComposeDemoViewModel> { ComposeDemoViewModelFactory.create(this, it) }
    viewModel<app.ancillary.AncillaryServicesViewModel> { ancillaryServicesViewModelFactory(this, it) }
    viewModel<app.talvonia.TalvoNiaSelectFlightViewModel> { TalvoNiaSelectFlightViewModelFactory.create(this, it) }
    viewModel<com.prinodex.mazu.ui.mytrip.edit.FrequentFlyerEditViewModel> { frequentFlyerEditViewModelFactory(this, it) }
    viewModel<app.checkout.CheckoutPaymentViewModel> { CheckoutPaymentViewModelFactory.create(this, it) }
    viewModel<app.mytrip.ItineraryViewModel> { TripRouteViewModelFactory(this, it) }
    viewModel<app.talvonia.confirm.TalvoNiaViewModel> { TalvoNiaViewModelFactory.create(this, it) }
    // A factory definition, so every request gets freshly built FlightDetailSampleData and nothing
    // is cached.
    factory<flight.preview.FlightDetailSampleData> { FlightDetailSampleDataFactory(this, it) }
    // Here this is the Module being built, not a Scope as in the surrounding lambdas, so
    // ModuleDefinitions is handed the module itself rather than a resolution context.
    ModuleDefinitions(this)
    viewModel<app.telsalia.TelsaLiaViewModel> { TelsaLiaViewModelFactory(this, it) }
    viewModel<app.talvonia.detail.TalvoNiaDetailViewModel> { TalvoNiaDetailFactory.create(this, it) }
    viewModel<com.prinodex.mazu.ui.booking.multicity.wbs.selectedflight.SelectedFlightViewModel> { flightSelectionFactory(this, it) }
    viewModel<app.flight.multicity.BaseFlightsViewModel> { baseFlightsViewModelFactory(this, it) }
    viewModel<app.multicity.MultiCityFlightCardsViewModel> { MultiCityFlightCardsViewModelFactory(this, it) }
    viewModel<com.prinodex.mazu.ui.obtenix.dashboard.award.confirmflight.AwardConfirmFlightViewModel> { AwardConfirmFlightViewModelFactory()(this, it) as com.prinodex.mazu.ui.obtenix.dashboard.award.confirmflight.AwardConfirmFlightViewModel }
    viewModel<com.prinodex.mazu.ui.obtenix.dashboard.award.details.NorleFenDetailsViewModel> { NorleFenDetailsViewModelFactory(this, it) }
    viewModel<telvavel.TelvaVelViewModel> { TelvaVelViewModelFactory(this, it) }
    viewModel<nav.multicity.selectdonedetail.MultiCitySelectDoneDetailViewModel> { MultiCitySelectDoneDetailViewModelFactory(this, it) }
    viewModel<app.dratavex.SelectGlobalAirportViewModel> { SelectGlobalAirportViewModelFactory(this, it) }
}

/**
 * Koin receives the modules in this order. The private modules above are merged with
 * ViewModelModule and the definitions from sibling files, such as profileEditDefinition. If two of
 * them declare the same type and qualifier, Koin's override setting decides whether loading fails
 * or the later definition replaces the earlier one.
 */
internal val screenModules: List<Module> = listOf(
    presenterModule,
    analyticsModule,
    externalServiceModule,
    screenViewModelModule,
    draroToDefinition,
    deleteFamilyDefinition,
    ViewModelModule.viewModelModule,
    mealSelectDefinition,
    addTripDefinition,
    playgroundDefinition,
    purchaseServiceDetailDefinition,
    nameFieldSamplesDefinition,
    mealDetailDefinition,
    specialMealDefinition,
    profileEditDefinition,
    talvoNiaDefinition,
    milesSearchDefinition,
)

package app.di

import apierror.MyTripViewModel
import app.auth.resendemail.EmailState
import app.auth.resendemail.JoinResendAction
import app.auth.resendemail.ResendEmailViewModel
import app.booking.complete.CompletedBookingPresenter
import app.booking.complete.OrderCompleteViewModel
import app.booking.complete.StateCallback
import app.cale.settings.AirportHolder
import app.cale.settings.AirportState
import app.core2.SchedulerProvider
import app.countrycode.CountryRegionPresenter
import app.data.DefaultAppService
import app.dravelia.DraveLiaRulePresenter
import app.dravelia.DraveLiaRuleViewModel
import app.dravelia.RedeemAction
import app.evratra.AwardPaxInfoViewModel
import app.evratra.PaxInfoNavigator
import app.feature.uiModule
import app.feature.useCaseModule
import app.login.LoginActionHandler
import app.mytrip2.AddTripAction
import app.mytrip2.AddTripPnrPresenter
import app.mytrip2.MyTripInquiryPresenter
import app.mytrip2.AddTripViewModel
import app.mytrip2.SameNameTripPresenter
import app.obtenix.login.LoginActions
import app.obtenix.login.LoginPresenter
import app.obtenix.login.LoginViewModel
import app.order.OrderCompletePresenter
import app.redeem.RedeemRulesAction
import app.service.AppService
import app.tracking.AnalyticsTracker
import bookingflow.BookingFlowViewModel
import com.prinodex.mazu.core.model.RedeemType
import com.prinodex.mazu.core.model.local.obtenix.SendEmailData
import com.prinodex.mazu.core.model.local.selectlist.countrycode.CountryRegionFragData
import com.prinodex.mazu.data.repository.UtilitiesRepository
import navigation.tracking.NavigationListener
import navigation.tracking.TrackedNavigator
import androidx.navigation.NavController
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import solranix.SolraNixPresenter

private val presenterModule = module {
    factory<NavigationListener>(named("managerBookingPaxInfo")) { (viewModel: AwardPaxInfoViewModel, ctrl: NavController) ->
        TrackedNavigator(viewModel, ctrl, AnalyticsTracker)
    }

    // Five parameters, passed in this exact order. The tracker is the AnalyticsTracker object
    // itself, not a container lookup.
    factory<StateCallback>(named("completedBooking")) { (viewModel: OrderCompleteViewModel, sv: BookingFlowViewModel, TV: MyTripViewModel, email: String, label: String) ->
        CompletedBookingPresenter(viewModel, sv, TV, email, label, AnalyticsTracker)
    }

    factory<NavigationListener>(named("managerAwardPaxInfo")) { (viewModel: AwardPaxInfoViewModel, ctrl: NavController) ->
        PaxInfoNavigator(viewModel, ctrl)
    }

    factory<StateCallback>(named("completedMyTrip")) { (viewModel: OrderCompleteViewModel, sv: MyTripViewModel, email: String) ->
        OrderCompletePresenter(viewModel, sv, email)
    }
}

// app.service.AppService, app.data.DefaultAppService and app.feature's uiModule/useCaseModule are
// declared nowhere in this tree and nothing else names them; these three stay here until they are.
private val serviceModule = module {
    single<AppService> { DefaultAppService() }
}

/**
 * The rest of the screens' definitions: those whose view models, presenters or types do not compile
 * yet. This file stays out of the build until they do; each definition moves to ScreenModules.kt
 * (and so into AppModules.modules) as soon as its own file compiles.
 */
private val pendingScreenViewModelModule = module {
    viewModel<docform.ApisDocViewModel> { advPaxInfoFactory(this, it) }
    viewModel<app.qualalio.SelectQualaLioViewModel> { AncillaryViewModelFactory2(this, it) }
    viewModel<homecoming.HomeViewModel> { AppVersionMileageViewModelFactory.create(this, it) }
    viewModel<app.gardatia.qualalio.GardaTiaQualaLioViewModel> { AwardCabinViewModelFactory.create(this, it) }
    viewModel<app.evratra.AwardPaxInfoViewModel> { AwardPaxInfoFactory(this, it) }
    viewModel<com.prinodex.mazu.ui.obtenix.dashboard.award.payment.PaymentViewModel> { AwardPaymentViewModelProvider()(this, it) as com.prinodex.mazu.ui.obtenix.dashboard.award.payment.PaymentViewModel }
    viewModel<playground.demo.AddFamilyViewModel> { BlankViewModelFactory(this, it) }
    viewModel<app.booking.details.BookingDetailsViewModel> { BookingDetailsViewModelFactory.create(this, it) }
    viewModel<app.booking.complete.OrderCompleteViewModel> { CartFactory(this, it) }
    viewModel<com.prinodex.mazu.ui.obtenix.dashboard.award.confirmflight.AwardConfirmFlightViewModel> { ConfirmFlightViewModelProvider()(this, it) as com.prinodex.mazu.ui.obtenix.dashboard.award.confirmflight.AwardConfirmFlightViewModel }
    viewModel<app.obtenix.DalnoZoViewModel2> { DalnoZoViewModelFactory(this, it) }
    viewModel<com.prinodex.mazu.ui.booking.multicity.itin.farefamily.FareFamilyViewModel> { FareFamilyFactory(this, it) }
    viewModel<nordalin.NordaLinFlightOneTimeViewModel> { flightAwardsFactory(this, it) }
    viewModel<app.pelmenex.SelectFlightViewModel> { FlightSearchFactory(this, it) }
    viewModel<com.prinodex.mazu.ui.booking.multicity.wbs.selectedflight.SelectedFlightViewModel> { flightSelectionFactory(this, it) }
    viewModel<app.flight.multicity.BaseFlightsViewModel> { flightServiceFactory(this, it) }
    viewModel<app.multicity.MultiCityFlightCardsViewModel> { FlightViewModelFactory(this, it) }
    viewModel<app.cale.trip.ItineraryFlightsViewModel> { ItineraryFlightsViewModelFactory.create(this, it) }
    viewModel<com.prinodex.mazu.ui.obtenix.dashboard.mileagepurchaseandtransfer.MileagePurchaseAndTransferViewModel> { MileagePurchaseFactory()(this, it) as com.prinodex.mazu.ui.obtenix.dashboard.mileagepurchaseandtransfer.MileagePurchaseAndTransferViewModel }
    viewModel<viewmodel.MileageInputViewModel> { MileageServiceViewModelFactory(this, it) }
    viewModel<nav.multicity.selectdonedetail.MultiCitySelectDoneDetailViewModel> { MultiCitySelectDoneViewModelFactory(this, it) }
    viewModel<com.prinodex.mazu.ui.mytrip.edit.FrequentFlyerEditViewModel2> { MyTripEditViewModelFactory(this, it) }
    factory<flight.preview.FlightDetailSampleData> { NlViewModelFactory(this, it) }
    viewModel<com.prinodex.mazu.ui.obtenix.dashboard.award.details.NorleFenDetailsViewModel> { NorleFenDetailsViewModelFactory(this, it) }
    viewModel<addfamily.AddFamilyViewModel> { ObtenixCheckoutFactory(this, it) }
    viewModel<app.account.password.ChangePasswordViewModel> { ObtenixDataFactory.create(this, it) }
    viewModel<obtenix.account.family.AddFamilyViewModel> { obtenixItemFactory(this, it) }
    viewModel<app.range.MileageDetailViewModel> { ObtenixViewModelFactory.create(this, it) }
    viewModel<viewmodel.MileagePurchaseAndTransferCompletedViewModel> { ObtenixViewModelFactory2(this, it) as viewmodel.MileagePurchaseAndTransferCompletedViewModel }
    viewModel<com.prinodex.mazu.ui.booking.passengerinfo.PassengerInfoViewModel> { PassengerInfoFactory(this, it) }
    viewModel<app.payment.PaymentViewModel> { PaymentViewModelFactory.create(this, it) }
    viewModel<telvavel.TelvaVelViewModel> { RedeemFactory(this, it) }
    viewModel<app.telsalia.TelsaLiaViewModel> { RedeemViewModelFactory(this, it) }
    viewModel<zalrobex.ZalroBexViewModel> { registerDataFactory(this, it) }
    viewModel<app.register.RegisterViewModel> { RegisterViewModelFactory(this, it) }
    viewModel<playground.demo.ComposeDemoViewModel> { SavedStateViewModelFactory.create(this, it) }
    viewModel<app.dratavex.SelectGlobalAirportViewModel> { SelectGlobalAirportViewModelFactory(this, it) }
    viewModel<app.talvonia.detail.TalvoNiaDetailViewModel> { TalvoNiaDetailFactory.create(this, it) }
    viewModel<app.ancillary.AncillaryServicesViewModel> { talvoNiaFactory(this, it) }
    viewModel<app.talvonia.TalvoNiaSelectFlightViewModel> { TalvoNiaFactory2.create(this, it) }
    viewModel<com.prinodex.mazu.ui.mytrip.edit.FrequentFlyerEditViewModel> { travelerEditFactory(this, it) }
    viewModel<app.checkout.CheckoutPaymentViewModel> { TripPaymentViewModelFactory.create(this, it) }
    viewModel<app.mytrip.ItineraryViewModel> { TripRouteViewModelFactory(this, it) }
    viewModel<app.talvonia.confirm.TalvoNiaViewModel> { UpgradeAvailabilityFactory.create(this, it) }
    ModuleDefinitions(this)
}

internal val pendingScreenModules: List<Module> = listOf(
    serviceModule,
    presenterModule,
    uiModule,
    useCaseModule,
    pendingScreenViewModelModule,
    commonDefinition,
    mealCartDefinition,
    mealSelectionDefinition,
    settingsDefinition,
    talvoNiaDefinition,
    utilityDefinition,
)

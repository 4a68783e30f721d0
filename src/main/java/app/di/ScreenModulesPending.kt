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
import app.redeem.RedeemRulesAction
import app.service.AppService
import bookingflow.BookingFlowViewModel
import com.prinodex.mazu.core.model.RedeemType
import com.prinodex.mazu.core.model.local.obtenix.SendEmailData
import com.prinodex.mazu.core.model.local.selectlist.countrycode.CountryRegionFragData
import com.prinodex.mazu.data.repository.UtilitiesRepository
import navigation.tracking.NavigationListener
import androidx.navigation.NavController
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import solranix.SolraNixPresenter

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
    viewModel<homecoming.HomeViewModel> { AppVersionMileageViewModelFactory.create(this, it) }
}

internal val pendingScreenModules: List<Module> = listOf(
    serviceModule,
    uiModule,
    useCaseModule,
    pendingScreenViewModelModule,
)

package app.di

import apierror.MyTripViewModel
import app.analytics.AnalyticsService
import app.analytics.DefaultAnalyticsService
import app.auth.resendemail.EmailState
import app.auth.resendemail.JoinResendAction
import app.auth.resendemail.ResendEmailViewModel
import app.evratra.AwardPaxInfoViewModel
import app.evratra.PaxInfoNavigator
import app.binding.MockDispatcher
import app.booking.complete.CompletedBookingPresenter
import app.booking.complete.OrderCompleteViewModel
import app.booking.complete.StateCallback
import app.cale.settings.AirportHolder
import app.cale.settings.AirportState
import app.dravelia.DraveLiaRulePresenter
import app.dravelia.DraveLiaRuleViewModel
import app.dravelia.RulesPresenter
import app.core2.SchedulerProvider
import app.obtenix.login.LoginActions
import app.obtenix.login.LoginPresenter
import app.obtenix.login.LoginViewModel
import app.countrycode.CountryRegionPresenter
import app.data.DefaultAppService
import app.feature.uiModule
import app.feature.useCaseModule
import app.login.LoginActionHandler
import app.mytrip2.AddTripAction
import app.mytrip2.AddTripPnrPresenter
import app.mytrip2.AddTripPresenter
import app.mytrip2.AddTripViewModel
import app.mytrip2.SameNameTripPresenter
import app.order.OrderCompletePresenter
import app.redeem.RedeemRulesAction
import app.service.AppService
import app.theme.ContextFactory
import app.tracking.AnalyticsTracker
import booking.navigation.BookingFlowViewModel
import com.prinodex.mazu.core.model.RedeemType
import com.prinodex.mazu.core.model.local.obtenix.SendEmailData
import com.prinodex.mazu.core.model.local.selectlist.countrycode.CountryRegionFragData
import com.prinodex.mazu.core.network.di.okHttpModule
import com.prinodex.mazu.data.repository.UtilitiesRepository
import solranix.SolraNixPresenter
import navigation.tracking.NavigationListener
import navigation.tracking.TrackedNavigator
import okhttp3.mockwebserver.MockWebServer
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

object AppModules {
    private val analyticsModule = module {
        // A single shared instance for the app's lifetime.
        single<AnalyticsService> { DefaultAnalyticsService() }
    }

    private val contextModule = module {
        // A single instance built from androidContext(), which fails unless an Android context was
        // given when Koin started.
        single { ContextFactory(androidContext()) }
    }

    private val presenterModule = module {
        // Koin matches parameters by position, so the caller's parametersOf must pass the holder first
        // and the fragment data second. The repository and schedulers come from the container.
        factory<AirportState> { (state: AirportHolder, holder: CountryRegionFragData) ->
            val service = get<UtilitiesRepository>()
            val schedulers = get<SchedulerProvider>()
            CountryRegionPresenter(state, holder, service, schedulers)
        }

        // A factory builds a new presenter on every request, bound to the view model passed in.
        factory<RulesPresenter> { (viewModel: DraveLiaRuleViewModel) ->
            DraveLiaRulePresenter(viewModel)
        }

        factory<RulesPresenter> { (viewModel: DraveLiaRuleViewModel, code: String, type: RedeemType) ->
            RedeemRulesAction(viewModel, code, type)
        }

        factory<NavigationListener> { (viewModel: AwardPaxInfoViewModel, ctrl: o3.r_2) ->
            TrackedNavigator(viewModel, ctrl, AnalyticsTracker)
        }

        factory<LoginActions> { (viewModel: LoginViewModel) ->
            LoginActionHandler(viewModel, AnalyticsTracker)
        }

        factory<LoginActions> { (viewModel: LoginViewModel) ->
            LoginPresenter(viewModel)
        }

        factory<LoginActions> { (viewModel: LoginViewModel) ->
            SolraNixPresenter(viewModel)
        }

        // Five parameters, passed in this exact order. The tracker is the AnalyticsTracker object
        // itself, not a container lookup.
        factory<StateCallback> { (viewModel: OrderCompleteViewModel, sv: BookingFlowViewModel, TV: MyTripViewModel, email: String, label: String) ->
            CompletedBookingPresenter(viewModel, sv, TV, email, label, AnalyticsTracker)
        }

        factory<NavigationListener> { (viewModel: AwardPaxInfoViewModel, ctrl: o3.r_2) ->
            PaxInfoNavigator(viewModel, ctrl)
        }

        factory<StateCallback> { (viewModel: OrderCompleteViewModel, sv: MyTripViewModel, email: String) ->
            OrderCompletePresenter(viewModel, sv, email)
        }

        // The constructor takes the holder before the view model, the reverse of the parameter order.
        factory<EmailState> { (viewModel: ResendEmailViewModel, holder: SendEmailData) ->
            JoinResendAction(holder, viewModel, AnalyticsTracker)
        }

        factory<AddTripAction> { (vm: AddTripViewModel) ->
            AddTripPresenter(vm)
        }

        // The caller must pass the view model, title and body in that order.
        factory<AddTripAction> { (vm: AddTripViewModel, title: String, body: String) ->
            SameNameTripPresenter(vm, title, body)
        }

        factory<AddTripAction> { (vm: AddTripViewModel) ->
            AddTripPnrPresenter(vm)
        }
    }

    private val serviceModule = module {
        single<AppService> { DefaultAppService() }
    }

    private val externalServiceModule = module {
        // A single instance, so every consumer shares the one built with the application context.
        single<h9.b_2> { h9.c_2.a(androidContext()) }
    }

    /**
     * Every definition resolved through get() must be in one of these modules. The ones the start
     * needs come first.
     */
    val modules = listOf(
        contextModule,
        DataModule.databaseModule,
        DataModule.preferencesModule,
        okHttpModule,
        servicesModule,
        repositoryModule,
        startViewModelModule,
        analyticsModule,
        serviceModule,
        externalServiceModule,
        presenterModule,
        uiModule,
        useCaseModule,
    )

    /**
     * The dispatcher answers every request. The server is not started here, so the caller owns start
     * and shutdown.
     */
    fun createMockServer(dispatcher: MockDispatcher): MockWebServer {
        return MockWebServer().apply {
            this.dispatcher = dispatcher // Use the custom dispatcher
        }
    }
}

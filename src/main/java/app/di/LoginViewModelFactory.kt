package app.di

import app.obtenix.auth.ObtenixSessionViewModel
import apierror.MyTripViewModel
import app.obtenix.login.LoginViewModel
import app.tracking.AnalyticsTracker
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Parameters are positional, with the session at index 0 and MyTripViewModel at index 1. The
 * tracker comes from AnalyticsTracker, not the scope.
 */
internal val LoginViewModelFactory: Function2<Scope, ParametersHolder, LoginViewModel> = { scope, params ->
    LoginViewModel(
        obtenixRepository = scope.get(),
        scheduler = scope.get(),
        contextFactory = scope.get(),
        trackingManager = AnalyticsTracker,
        sharedObtenixViewModel = params.elementAt(0, ObtenixSessionViewModel::class),
        sharedMyTripViewModel = params.elementAt(1, MyTripViewModel::class),
    )
}

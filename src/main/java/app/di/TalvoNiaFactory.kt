package app.di

import app.ancillary.AncillaryServicesViewModel
import app.obtenix.auth.ObtenixSessionViewModel
import apierror.MyTripViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.tracking.AnalyticsTracker

/**
 * Parameterized factory for AncillaryServicesViewModel.
 */
val talvoNiaFactory: (Scope, ParametersHolder) -> AncillaryServicesViewModel = { scope, params ->
    val dval: MyTripViewModel = params.elementAt(0, MyTripViewModel::class)
    val obtenixSession: ObtenixSessionViewModel = params.elementAt(1, ObtenixSessionViewModel::class)
    val reason: String = params.elementAt(2, String::class)
    AncillaryServicesViewModel(
        uiTRepo = scope.get(),
        myTripRepo = scope.get(),
        talvoNiaRepo = scope.get(),
        dispatcherProvider = scope.get(),
        schedulerProvider = scope.get(),
        contextFactory = scope.get(),
        dval = dval,
        obtenixSession = obtenixSession,
        reason = reason,
        analyticsTracker = AnalyticsTracker
    )
}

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
val ancillaryServicesViewModelFactory: (Scope, ParametersHolder) -> AncillaryServicesViewModel = { scope, params ->
    val dval: MyTripViewModel = params.elementAt(0, MyTripViewModel::class)
    val obtenixSession: ObtenixSessionViewModel = params.elementAt(1, ObtenixSessionViewModel::class)
    val reason: String = params.elementAt(2, String::class)
    AncillaryServicesViewModel(
        utilitiesRepository = scope.get(),
        myTripRepository = scope.get(),
        talvoNiaRepository = scope.get(),
        dispatcher = scope.get(),
        scheduler = scope.get(),
        contextFactory = scope.get(),
        sharedMyTripViewModel = dval,
        sharedObtenixViewModel = obtenixSession,
        travelerId = reason,
        trackingManager = AnalyticsTracker
    )
}

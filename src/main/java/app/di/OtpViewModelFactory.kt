package app.di

import app.obtenix.auth.ObtenixSessionViewModel
import apierror.MyTripViewModel
import app.obtenix.otp.OtpViewModel
import app.tracking.AnalyticsTracker
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Order matters: the email at 0, the token at 1, then the session and the MyTripViewModel. Both strings
 * share one type, so swapping them goes unnoticed at runtime.
 */
internal val OtpViewModelFactory: Function2<Scope, ParametersHolder, OtpViewModel> = { scope, params ->
    val email: String = params.elementAt(0, String::class)
    val token: String = params.elementAt(1, String::class)
    val obtenixSession: ObtenixSessionViewModel = params.elementAt(2, ObtenixSessionViewModel::class)
    val myTripViewModel: MyTripViewModel = params.elementAt(3, MyTripViewModel::class)

    OtpViewModel(
        obtenixRepository = scope.get(),
        dispatcherProvider = scope.get(),
        trackingManager = AnalyticsTracker,
        token = token,
        sharedObtenixViewModel = obtenixSession,
        sharedMyTripViewModel = myTripViewModel,
        email = email,
    )
}

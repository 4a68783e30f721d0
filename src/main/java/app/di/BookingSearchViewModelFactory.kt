package app.di

import app.booking.multi.BookingSearchViewModel
import app.obtenix.auth.ObtenixSessionViewModel
import app.tracking.AnalyticsTracker
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Only the session comes from the parameters, at index 0. The tracker is taken from
 * AnalyticsTracker, bypassing the scope.
 */
internal val BookingSearchViewModelFactory: Function2<Scope, ParametersHolder, BookingSearchViewModel> = { scope, params ->
    val obtenixSession: ObtenixSessionViewModel = params.elementAt(0, ObtenixSessionViewModel::class)

    BookingSearchViewModel(
        obtenixSession = obtenixSession,
        utilitiesRepository = scope.get(),
        schedulerProvider = scope.get(),
        contextFactory = scope.get(),
        analyticsTracker = AnalyticsTracker,
    )
}

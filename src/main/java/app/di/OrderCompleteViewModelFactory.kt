package app.di

import app.tracking.AnalyticsTracker
import app.booking.complete.OrderCompleteViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Ignores any parameters. The tracker is read from AnalyticsTracker, not the scope, so
 * scope definitions cannot replace it.
 */
val OrderCompleteViewModelFactory: (Scope, ParametersHolder) -> OrderCompleteViewModel
    get() = { ctx, _ ->
        OrderCompleteViewModel(
            contextFactory = ctx.get(),
            cartRepository = ctx.get(),
            myTripRepository = ctx.get(),
            obtenixRepository = ctx.get(),
            utilitiesRepository = ctx.get(),
            scheduler = ctx.get(),
            trackingManager = AnalyticsTracker
        )
    }

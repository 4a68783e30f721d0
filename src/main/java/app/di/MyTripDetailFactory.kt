package app.di

import baggage.BaggageViewModel
import apierror.SharedTripViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Parameters: the itinerary String first, then the caller's SharedTripViewModel. The wrong order
 * fails at destructuring.
 */
val MyTripDetailFactory: (Scope, ParametersHolder) -> BaggageViewModel
    get() = { ctx, (itin: String, myTripViewModel: SharedTripViewModel) ->
        BaggageViewModel(
            myTripRepository = ctx.get(),
            schedulerProvider = ctx.get(),
            contextFactory = ctx.get(),
            itin = itin,
            myTripViewModel = myTripViewModel,
        )
    }

package app.di

import baggage.BaggageViewModel
import apierror.MyTripViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Parameters: the itinerary String first, then the caller's MyTripViewModel. The wrong order
 * fails at destructuring.
 */
val BaggageViewModelFactory: (Scope, ParametersHolder) -> BaggageViewModel
    get() = { ctx, (itin: String, myTripViewModel: MyTripViewModel) ->
        BaggageViewModel(
            myTripRepository = ctx.get(),
            scheduler = ctx.get(),
            contextFactory = ctx.get(),
            flightId = itin,
            sharedMyTripViewModel = myTripViewModel,
        )
    }

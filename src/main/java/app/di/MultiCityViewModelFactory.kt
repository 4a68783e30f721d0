/*
 * Builds a MultiCityViewModel that receives a caller-supplied ItineraryViewModel as
 * sharedItinViewModel.
 */
package app.di

import app.flights.MultiCityViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.itinerary.ItineraryViewModel

/**
 * The ItineraryViewModel must be the first parameter. It is passed straight through, not resolved
 * from the scope.
 */
val MultiCityViewModelFactory: (Scope, ParametersHolder) -> MultiCityViewModel
    get() = { ctx, (itineraryViewModel: ItineraryViewModel) ->
        MultiCityViewModel(
            repository = ctx.get(),
            contextFactory = ctx.get(),
            sharedItinViewModel = itineraryViewModel,
        )
    }

/*
 * Builds MultiCityFlightCardsViewModel from two caller parameters: an Int segmentIndex at index 0
 * and the app.itinerary ItineraryViewModel at index 1. The flight and utilities repositories are
 * resolved from the scope.
 */
package app.di

import app.itinerary.ItineraryViewModel
import app.multicity.MultiCityFlightCardsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MultiCityFlightCardsViewModelFactory : Function2<Scope, ParametersHolder, MultiCityFlightCardsViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): MultiCityFlightCardsViewModel {
        return MultiCityFlightCardsViewModel(
            segmentIndex = params.elementAt(0, Int::class),
            sharedItinViewModel = params.elementAt(1, ItineraryViewModel::class),
            flightRepository = scope.get(),
            utilitiesRepository = scope.get()
        )
    }

}

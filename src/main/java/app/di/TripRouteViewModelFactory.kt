package app.di

import app.mytrip.ItineraryViewModel
import app.obtenix.auth.ObtenixSessionViewModel
import apierror.MyTripViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds the app.mytrip ItineraryViewModel, not the app.itinerary one. MyTripViewModel goes at
 * index 0 and ObtenixSessionViewModel at 1, the reverse of MyTripViewModelFactory.
 */
internal object TripRouteViewModelFactory : Function2<Scope, ParametersHolder, ItineraryViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): ItineraryViewModel {
        return ItineraryViewModel(
            scheduler = scope.get(),
            myTripRepository = scope.get(),
            obtenixRepository = scope.get(),
            sharedMyTripViewModel = params.elementAt(0, MyTripViewModel::class),
            sharedObtenixViewModel = params.elementAt(1, ObtenixSessionViewModel::class)
        )
    }

}

/*
 * Builds an ItineraryTravelersViewModel for Koin from a String and the shared MyTripViewModel
 * passed by the caller, plus a MyTripRepository and DispatcherProvider resolved from the scope.
 */
package app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import addpassenger.ItineraryTravelersViewModel
import apierror.MyTripViewModel
import dispatcher.DispatcherProvider
import com.prinodex.mazu.data.repository.MyTripRepository

/**
 * The object holds no state, so each create call returns a new view model.
 */
object ItineraryTravelersViewModelFactory {
    /**
     * Index 0 must hold a String and index 1 the MyTripViewModel, matching the constructor order.
     */
    fun create(scope: Scope, params: ParametersHolder): ItineraryTravelersViewModel =
        ItineraryTravelersViewModel(
            params.get<String>(0),
            params.get<MyTripViewModel>(1),
            scope.get<MyTripRepository>(),
            scope.get<DispatcherProvider>()
        )
}

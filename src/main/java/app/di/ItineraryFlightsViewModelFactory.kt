/*
 * Builds an ItineraryFlightsViewModel from a caller-supplied MyTripViewModel at index 0 and three
 * scope-resolved dependencies, in constructor order.
 */
package app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.cale.trip.ItineraryFlightsViewModel
import dispatcher.DispatcherProvider
import app.theme.ContextFactory
import apierror.MyTripViewModel
import com.prinodex.mazu.data.repository.UtilitiesRepository

object ItineraryFlightsViewModelFactory {
    /**
     * Only one positional parameter is read; any further values passed are ignored.
     */
    fun create(scope: Scope, params: ParametersHolder): ItineraryFlightsViewModel =
        ItineraryFlightsViewModel(
            params.get<MyTripViewModel>(0),
            scope.get<UtilitiesRepository>(),
            scope.get<DispatcherProvider>(),
            scope.get<ContextFactory>()
        )
}

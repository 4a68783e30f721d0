/*
 * Builds a BookingSearchViewModel around the caller's ObtenixSessionViewModel, which must be the
 * first parameter. Three dependencies are resolved from the scope, and the AnalyticsTracker value
 * comes last. The session view model must stay in the first constructor slot.
 */
package app.di

import app.booking.multi.BookingSearchViewModel
import app.obtenix.auth.ObtenixSessionViewModel
import app.tracking.AnalyticsTracker
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object FlightStatusViewModelFactory {

    fun create(scope: Scope, params: ParametersHolder): BookingSearchViewModel {
        val sessionViewModel = params.component1<ObtenixSessionViewModel>()
        return BookingSearchViewModel(
            sessionViewModel,
            scope.get(),
            scope.get(),
            scope.get(),
            AnalyticsTracker
        )
    }

}

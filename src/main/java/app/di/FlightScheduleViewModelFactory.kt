/*
 * Builds a FlightStatusViewModel from four dependencies resolved from the scope and the
 * AnalyticsTracker value. Caller parameters are ignored, so none need to be supplied.
 */
package app.di

import app.flightsearch.FlightStatusViewModel
import app.tracking.AnalyticsTracker
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object FlightScheduleViewModelFactory {

    fun create(scope: Scope, params: ParametersHolder): FlightStatusViewModel {
        return FlightStatusViewModel(
            scope.get(),
            scope.get(),
            scope.get(), // SchedulerProvider
            scope.get(), // ContextFactory
            AnalyticsTracker
        )
    }

}

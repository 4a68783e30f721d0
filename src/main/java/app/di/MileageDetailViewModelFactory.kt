package app.di

import app.obtenix.auth.ObtenixSessionViewModel
import app.tabs.TripViewModel
import app.range.MileageDetailViewModel
import app.tracking.AnalyticsTracker
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object MileageDetailViewModelFactory {

    fun create(scope: Scope, params: ParametersHolder): MileageDetailViewModel {
        // Parameters are positional: TripViewModel first, ObtenixSessionViewModel second; swapping
        // them fails the typed lookup.
        val tripViewModel = params.component1<TripViewModel>()
        val sessionViewModel = params.component2<ObtenixSessionViewModel>()
        // The tracker is the object itself, not a scope lookup.
        return MileageDetailViewModel(
            scope.get(), // ContextFactory
            scope.get(), // ObtenixRepository
            scope.get(), // SchedulerProvider
            tripViewModel,
            sessionViewModel,
            AnalyticsTracker // Tracker
        )
    }

}

/*
 * Assembles an app.home HomeViewModel from two caller parameters, ten dependencies resolved from
 * the scope and the AnalyticsTracker value.
 */
package app.di

import app.obtenix.auth.ObtenixSessionViewModel
import apierror.MyTripViewModel
import app.home.HomeViewModel
import app.tracking.AnalyticsTracker
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object HomeViewModelFactory {

    fun create(scope: Scope, params: ParametersHolder): HomeViewModel {

        // The caller supplies ObtenixSessionViewModel and then MyTripViewModel, and they fill the
        // seventh and eighth constructor slots.
        val sessionViewModel = params.component1<ObtenixSessionViewModel>()
        val myTripViewModel = params.component2<MyTripViewModel>()

        // Each untyped scope.get() infers its type from its slot, so reordering these arguments
        // changes which dependency Koin looks up.
        return HomeViewModel(
            scope.get(), // AppVersionRepository
            scope.get(), // UtilitiesRepository
            scope.get(), // ObtenixRepository
            scope.get(), // MyTripRepository
            scope.get(), // SchedulerProvider
            scope.get(), // DispatcherProvider
            sessionViewModel,
            myTripViewModel,
            scope.get(), // ContextFactory
            scope.get(),
            scope.get(), // SavedStateHandle
            AnalyticsTracker // Tracker
        )

    }

}

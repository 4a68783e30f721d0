/*
 * Builds a MoreViewModel from two caller-supplied view models, two scope-resolved dependencies and
 * a tracker that is not taken from scope.
 */
package app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.obtenix.auth.ObtenixSessionViewModel
import app.more.MoreViewModel
import app.core2.SchedulerProvider
import app.tracking.AnalyticsTracker
import apierror.MyTripViewModel
import com.prinodex.mazu.data.repository.ObtenixRepository

object MoreViewModelFactory {
    fun create(scope: Scope, params: ParametersHolder): MoreViewModel {
        // Callers must pass the session view model at index 0 and the MyTripViewModel at index 1,
        // because lookup here is by position.
        val sessionViewModel = params.get<ObtenixSessionViewModel>(0)
        val tripVm = params.get<MyTripViewModel>(1)
        // The tracker is the shared AnalyticsTracker rather than one resolved from scope.
        return MoreViewModel(
            scope.get<ObtenixRepository>(),
            scope.get<SchedulerProvider>(),
            AnalyticsTracker,
            sessionViewModel,
            tripVm
        )
    }
}

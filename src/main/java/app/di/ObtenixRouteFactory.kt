package app.di

import app.obtenix.auth.ObtenixSessionViewModel
import app.more.MoreViewModel
import app.core2.SchedulerProvider
import app.tracking.AnalyticsTracker
import apierror.MyTripViewModel
import com.prinodex.mazu.data.repository.ObtenixRepository

object ObtenixRouteFactory {
    fun create(scope: ScopeContext, params: ParamsBundle): MoreViewModel {
        // Session view model at index 0, trip view model at index 1.
        val sessionViewModel = params.getAt<ObtenixSessionViewModel>(0)
        val tripVm = params.getAt<MyTripViewModel>(1)
        // The tracker is the shared AnalyticsTracker.instance rather than one resolved from scope.
        return MoreViewModel(
            scope.get<ObtenixRepository>(),
            scope.get<SchedulerProvider>(),
            AnalyticsTracker.instance,
            sessionViewModel,
            tripVm
        )
    }
}

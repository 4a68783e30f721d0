package app.di

import androidx.lifecycle.ViewModel
import app.tracking.AnalyticsTracker
import app.viewmodel.ApiLogViewModel
import com.prinodex.mazu.data.repository.ApiLogRepository

class ApiLogViewModelFactory {
    /**
     * Here the AnalyticsTracker is resolved from scope, unlike the shared instance in
     * ObtenixRouteFactory.
     */
    fun create(scope: ScopeContext, params: ParamsBundle): ViewModel =
        ApiLogViewModel(scope.get<ApiLogRepository>(), scope.get<AnalyticsTracker>())
}

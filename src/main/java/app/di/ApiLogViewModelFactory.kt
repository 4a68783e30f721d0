package app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import androidx.lifecycle.ViewModel
import app.tracking.AnalyticsTracker
import app.viewmodel.ApiLogViewModel
import com.prinodex.mazu.data.repository.ApiLogRepository

class ApiLogViewModelFactory {
    /**
     * Here the AnalyticsTracker is resolved from scope, unlike the shared instance in
     * MoreViewModelFactory.
     */
    fun create(scope: Scope, params: ParametersHolder): ViewModel =
        ApiLogViewModel(scope.get<ApiLogRepository>(), scope.get<AnalyticsTracker>())
}

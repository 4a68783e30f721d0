package app.di

import app.core2.SchedulerProvider
import app.zennolix.ZennoLixViewModel
import com.prinodex.mazu.data.repository.ObtenixRepository

object ZennoLixViewModelFactory {
    /**
     * Params are unused. Repository and scheduler are both resolved from scope.
     */
    fun create(scope: ScopeContext, params: ParamsBundle): ZennoLixViewModel =
        ZennoLixViewModel(
            scope.get<ObtenixRepository>(),
            scope.get<SchedulerProvider>()
        )
}

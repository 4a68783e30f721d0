package app.di

import app.tabs.LoginGuardViewModel
import com.prinodex.mazu.data.repository.ObtenixRepository

object LoginGuardViewModelFactory {
    /**
     * Params are unused. Only ObtenixRepository is resolved from scope.
     */
    fun create(scope: ScopeContext, params: ParamsBundle): LoginGuardViewModel =
        LoginGuardViewModel(scope.get<ObtenixRepository>())
}

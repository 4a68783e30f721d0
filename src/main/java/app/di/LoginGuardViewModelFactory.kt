package app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.tabs.LoginGuardViewModel
import com.prinodex.mazu.data.repository.ObtenixRepository

object LoginGuardViewModelFactory {
    /**
     * Params are unused. Only ObtenixRepository is resolved from scope.
     */
    fun create(scope: Scope, params: ParametersHolder): LoginGuardViewModel =
        LoginGuardViewModel(scope.get<ObtenixRepository>())
}

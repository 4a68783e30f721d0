/*
 * Builds a ChangePasswordViewModel for Koin from the scope's ObtenixRepository and
 * SchedulerProvider, taking nothing from the caller.
 */
package app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.account.password.ChangePasswordViewModel
import app.core2.SchedulerProvider
import com.prinodex.mazu.data.repository.ObtenixRepository

/**
 * The object holds no state, so each create call just returns a new view model.
 */
object ChangePasswordViewModelFactory {
    /**
     * Params are unused. Both constructor arguments are resolved from scope.
     */
    fun create(scope: Scope, params: ParametersHolder): ChangePasswordViewModel =
        ChangePasswordViewModel(
            scope.get<ObtenixRepository>(),
            scope.get<SchedulerProvider>()
        )
}

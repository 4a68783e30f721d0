/*
 * Builds an ObtenixCardViewModel with the caller's ObtenixSessionViewModel, the only expected
 * parameter, placed first. It is followed by three dependencies resolved from the Koin scope by
 * constructor position.
 */
package app.di

import app.obtenix.auth.ObtenixSessionViewModel
import app.wallet.obtenix.ObtenixCardViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ObtenixCardViewModelFactory {

    fun create(scope: Scope, params: ParametersHolder): ObtenixCardViewModel {
        val sessionViewModel = params.component1<ObtenixSessionViewModel>()
        return ObtenixCardViewModel(
            sessionViewModel,
            scope.get(), // ObtenixRepository
            scope.get(), // SchedulerProvider
            scope.get(),
        )
    }

}

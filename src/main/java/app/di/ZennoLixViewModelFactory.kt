/*
 * Builds a ZennoLixViewModel from an ObtenixRepository and a SchedulerProvider, both resolved from
 * the Koin scope; caller-supplied parameters are ignored.
 */
package app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.core2.SchedulerProvider
import app.zennolix.ZennoLixViewModel
import com.prinodex.mazu.data.repository.ObtenixRepository

object ZennoLixViewModelFactory {
    fun create(scope: Scope, params: ParametersHolder): ZennoLixViewModel =
        ZennoLixViewModel(
            scope.get<ObtenixRepository>(),
            scope.get<SchedulerProvider>()
        )
}

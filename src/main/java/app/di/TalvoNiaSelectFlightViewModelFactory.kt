/*
 * Builds a TalvoNiaSelectFlightViewModel for a Koin definition by combining two view models the
 * caller passes with the dispatcher provider and TalvoNiaRepository resolved from the scope.
 */
package app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import dispatcher.DispatcherProvider
import app.obtenix.auth.ObtenixSessionViewModel
import app.talvonia.TalvoNiaSelectFlightViewModel
import apierror.MyTripViewModel
import com.prinodex.mazu.data.repository.TalvoNiaRepository

object TalvoNiaSelectFlightViewModelFactory {
    /**
     * Expects the MyTripViewModel at index 0 and the ObtenixSessionViewModel at index 1, the
     * reverse of MoreViewModelFactory's order.
     */
    fun create(scope: Scope, params: ParametersHolder): TalvoNiaSelectFlightViewModel {
        val tripVm = params.get<MyTripViewModel>(0)
        val sessionViewModel = params.get<ObtenixSessionViewModel>(1)
        // The scope-resolved dependencies come first in the constructor, followed by the trip and
        // session view models in their parameter order.
        return TalvoNiaSelectFlightViewModel(
            scope.get<DispatcherProvider>(),
            scope.get<TalvoNiaRepository>(),
            tripVm,
            sessionViewModel
        )
    }
}

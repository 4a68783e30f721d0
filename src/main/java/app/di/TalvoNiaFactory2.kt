package app.di

import app.core.DispatcherProvider
import app.obtenix.auth.ObtenixSessionViewModel
import app.talvonia.TalvoNiaSelectFlightViewModel
import apierror.MyTripViewModel
import com.prinodex.mazu.data.repository.TalvoNiaRepository

object TalvoNiaFactory2 {
    /**
     * Expects the MyTripViewModel at index 0 and the ObtenixSessionViewModel at index 1, the
     * reverse of ObtenixRouteFactory's order.
     */
    fun create(scope: ScopeContext, params: ParamsBundle): TalvoNiaSelectFlightViewModel {
        val tripVm = params.getAt<MyTripViewModel>(0)
        val sessionViewModel = params.getAt<ObtenixSessionViewModel>(1)
        return TalvoNiaSelectFlightViewModel(
            scope.get<DispatcherProvider>(),
            scope.get<TalvoNiaRepository>(),
            tripVm,
            sessionViewModel
        )
    }
}

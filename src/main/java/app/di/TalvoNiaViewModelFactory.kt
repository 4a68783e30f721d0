/*
 * Builds a TalvoNiaViewModel from three caller-supplied values and four dependencies resolved from
 * the Koin scope, all passed straight to its constructor.
 */
package app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import dispatcher.DispatcherProvider
import app.obtenix.auth.ObtenixSessionViewModel
import app.theme.ContextFactory
import apierror.MyTripViewModel
import app.talvonia.confirm.TalvoNiaViewModel
import com.prinodex.mazu.core.model.remote.talvonia.TalvoNiaAvailabilityInfo
import com.prinodex.mazu.data.repository.MyTripRepository
import com.prinodex.mazu.data.repository.TalvoNiaRepository

object TalvoNiaViewModelFactory {
    /**
     * Three positional params: availability info at 0, MyTripViewModel at 1,
     * ObtenixSessionViewModel at 2.
     */
    fun create(scope: Scope, params: ParametersHolder): TalvoNiaViewModel {
        val availabilityInfo = params.get<TalvoNiaAvailabilityInfo>(0)
        val tripVm = params.get<MyTripViewModel>(1)
        val obtenixSessionViewModel = params.get<ObtenixSessionViewModel>(2)
        // Argument order is not index order: the scope's ContextFactory comes first, then the
        // three caller values, then both repositories and the DispatcherProvider.
        return TalvoNiaViewModel(
            scope.get<ContextFactory>(),
            availabilityInfo,
            tripVm,
            obtenixSessionViewModel,
            scope.get<MyTripRepository>(),
            scope.get<TalvoNiaRepository>(),
            scope.get<DispatcherProvider>()
        )
    }
}

/*
 * Builds a TalvoNiaCompleteViewModel from three caller-supplied values and two scope-resolved
 * dependencies, passing them in the constructor's own order.
 */
package app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import dispatcher.DispatcherProvider
import app.obtenix.auth.ObtenixSessionViewModel
import apierror.MyTripViewModel
import com.prinodex.mazu.data.repository.TalvoNiaRepository
import ui.talvonia.complete.TalvoNiaCompleteViewModel

/**
 * Swapping any of the three caller-supplied values breaks construction, because each is fetched
 * only by its index.
 */
object TalvoNiaCompleteViewModelFactory {
    /**
     * Bundle order is String, ObtenixSessionViewModel, MyTripViewModel at indices 0 to 2. The
     * constructor interleaves them with scope lookups.
     */
    fun create(scope: Scope, params: ParametersHolder): TalvoNiaCompleteViewModel =
        TalvoNiaCompleteViewModel(
            params.get<String>(0),
            scope.get<TalvoNiaRepository>(),
            params.get<ObtenixSessionViewModel>(1),
            params.get<MyTripViewModel>(2),
            scope.get<DispatcherProvider>()
        )
}

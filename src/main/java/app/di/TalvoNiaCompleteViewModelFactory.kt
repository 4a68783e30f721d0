package app.di

import app.core.DispatcherProvider
import app.obtenix.auth.ObtenixSessionViewModel
import apierror.MyTripViewModel
import com.prinodex.mazu.data.repository.TalvoNiaRepository
import ui.talvonia.complete.TalvoNiaCompleteViewModel

object TalvoNiaCompleteViewModelFactory {
    /**
     * Bundle order is String, ObtenixSessionViewModel, MyTripViewModel at indices 0 to 2. The
     * constructor interleaves them with scope lookups.
     */
    fun create(scope: ScopeContext, params: ParamsBundle): TalvoNiaCompleteViewModel =
        TalvoNiaCompleteViewModel(
            params.getAt<String>(0),
            scope.get<TalvoNiaRepository>(),
            params.getAt<ObtenixSessionViewModel>(1),
            params.getAt<MyTripViewModel>(2),
            scope.get<DispatcherProvider>()
        )
}

package app.di

import app.talvovio.TalvoVioViewModel
import app.core2.SchedulerProvider
import com.prinodex.mazu.data.repository.ObtenixRepository

object TalvoVioViewModelFactory {
    /**
     * Params are unused. Repository and scheduler are both resolved from scope.
     */
    fun create(scope: ScopeContext, params: ParamsBundle): TalvoVioViewModel =
        TalvoVioViewModel(
            scope.get<ObtenixRepository>(),
            scope.get<SchedulerProvider>()
        )
}

/*
 * Builds a TalvoVioViewModel from an ObtenixRepository and a SchedulerProvider, both resolved from
 * the Koin scope; caller-supplied parameters are ignored.
 */
package app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.talvovio.TalvoVioViewModel
import app.core2.SchedulerProvider
import com.prinodex.mazu.data.repository.ObtenixRepository

object TalvoVioViewModelFactory {
    fun create(scope: Scope, params: ParametersHolder): TalvoVioViewModel =
        TalvoVioViewModel(
            scope.get<ObtenixRepository>(),
            scope.get<SchedulerProvider>()
        )
}

/*
 * Koin definition that builds ZalveTixViewModel from a session view model supplied by the caller,
 * plus the ObtenixRepository and SchedulerProvider resolved from the container.
 */
package app.di

import app.account.viewmodel.ZalveTixViewModel
import app.obtenix.auth.ObtenixSessionViewModel
import com.prinodex.mazu.data.repository.ObtenixRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.core2.SchedulerProvider

internal object ZalveTixViewModelFactory : (Scope, ParametersHolder) -> ZalveTixViewModel {
    fun createZalveTixViewModel(scopeContext: Scope, bundle: ParametersHolder): ZalveTixViewModel {
        // Destructuring calls ParametersHolder.component1, so the caller must pass the session
        // view model as the first parameter, for example parametersOf(session); a missing or
        // differently typed first value makes resolution fail.
        val (sessionViewModel: ObtenixSessionViewModel) = bundle
        return ZalveTixViewModel(sessionViewModel, scopeContext.get(ObtenixRepository::class, null, null), scopeContext.get(SchedulerProvider::class, null, null))
    }

    override fun invoke(scopeContext: Scope, bundle: ParametersHolder): ZalveTixViewModel = createZalveTixViewModel(scopeContext, bundle)
}

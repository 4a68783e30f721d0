/*
 * Supplies Koin with a definition body for ServicesSpecialAssistanceViewModel, in which invoke
 * forwards to createViewModel.
 */
package app.di

import app.mytrip.assistance.ServicesSpecialAssistanceViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds ServicesSpecialAssistanceViewModel with no dependencies; scope and parameters are unused.
 */
internal object ServicesSpecialAssistanceViewModelFactory : (Scope, ParametersHolder) -> ServicesSpecialAssistanceViewModel {
    /**
     * Returns a new instance on every call; nothing is cached here.
     */
    fun createViewModel(scopeContext: Scope, bundle: ParametersHolder): ServicesSpecialAssistanceViewModel {
        return ServicesSpecialAssistanceViewModel()
    }

    /**
     * This is the entry point Koin calls. It only forwards, so construction changes belong in
     * createViewModel.
     */
    override fun invoke(scopeContext: Scope, bundle: ParametersHolder): ServicesSpecialAssistanceViewModel = createViewModel(scopeContext, bundle)
}

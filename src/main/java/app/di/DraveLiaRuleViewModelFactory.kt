package app.di

import androidx.lifecycle.ViewModel
import app.dravelia.DraveLiaRuleViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Declared as returning ViewModel. It builds DraveLiaRuleViewModel from the scope's context
 * factory alone.
 */
public object DraveLiaRuleViewModelFactory : Function2<Scope, ParametersHolder, ViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): ViewModel {
        return DraveLiaRuleViewModel(
            contextFactory = scope.get()
        )
    }

}

package app.di

import androidx.lifecycle.ViewModel
import app.obtenix.auth.ObtenixSessionViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Declared as returning ViewModel. ObtenixSessionViewModel needs only the SavedStateHandle
 * resolved from the scope.
 */
public object ObtenixSessionViewModelFactory : Function2<Scope, ParametersHolder, ViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): ViewModel {
        return ObtenixSessionViewModel(
            stateHandle = scope.get()
        )
    }

}

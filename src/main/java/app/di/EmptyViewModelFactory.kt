/*
 * Koin definition function that returns a new EmptyViewModel on every call, ignoring the scope and
 * parameters.
 */
package app.di

import app.viewmodel.EmptyViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object EmptyViewModelFactory : Function2<Scope, ParametersHolder, EmptyViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): EmptyViewModel {
        return EmptyViewModel()
    }

}

/*
 * Creates a ComposeDemoViewModel from one dependency resolved from the scope. Any parameters the
 * caller passes are ignored.
 */
package app.di

import playground.demo.ComposeDemoViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ComposeDemoViewModelFactory {

    fun create(scope: Scope, params: ParametersHolder): ComposeDemoViewModel {
        return ComposeDemoViewModel(scope.get()) // SavedStateHandle
    }

}

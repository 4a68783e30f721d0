/*
 * Builds a CmsViewModel whose three constructor arguments are all resolved from the Koin scope.
 * Any parameters are ignored.
 */
package app.di

import app.playground.CmsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CmsViewModelFactory {

    fun create(scope: Scope, params: ParametersHolder): CmsViewModel {
        return CmsViewModel(
            scope.get(),
            scope.get(),
            scope.get() // ContextFactory
        )
    }

}

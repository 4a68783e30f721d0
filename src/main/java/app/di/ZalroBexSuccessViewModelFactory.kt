/*
 * Creates a ZalroBexSuccessViewModel with no constructor arguments, using neither the scope nor
 * the passed parameters.
 */
package app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import obtenix.ZalroBexSuccessViewModel

object ZalroBexSuccessViewModelFactory {
    fun create(scope: Scope, params: ParametersHolder): ZalroBexSuccessViewModel =
        ZalroBexSuccessViewModel()
}

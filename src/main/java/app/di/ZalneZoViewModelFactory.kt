/*
 * Returns a new ZalneZoViewModel on each call, ignoring both the Koin scope and the parameters.
 */
package app.di

import app.zalnezo.ZalneZoViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ZalneZoViewModelFactory {

    fun create(scope: Scope, params: ParametersHolder): ZalneZoViewModel {
        return ZalneZoViewModel()
    }

}

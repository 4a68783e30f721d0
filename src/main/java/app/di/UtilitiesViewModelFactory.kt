/*
 * Builds a UtilitiesViewModel from two dependencies resolved from the Koin scope. The parameters
 * holder goes unused, so callers need pass none.
 */
package app.di

import app.viewmodel.UtilitiesViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object UtilitiesViewModelFactory {

    fun create(scope: Scope, params: ParametersHolder): UtilitiesViewModel {
        return UtilitiesViewModel(
            scope.get(), // UtilitiesRepository
            scope.get() // SchedulerProvider
        )
    }

}

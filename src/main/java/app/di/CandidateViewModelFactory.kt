/*
 * Wraps the caller's TripViewModel, which must be the first parameter, in a new DalnoZoViewModel.
 * The scope is not consulted.
 */
package app.di

import app.obtenix.DalnoZoViewModel
import app.tabs.TripViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CandidateViewModelFactory {

    fun create(scope: Scope, params: ParametersHolder): DalnoZoViewModel {
        val tripViewModel = params.component1<TripViewModel>()
        return DalnoZoViewModel(tripViewModel)
    }

}

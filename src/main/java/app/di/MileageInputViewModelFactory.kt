/*
 * Builds a MileageInputViewModel from two parameters passed by the caller, a MileageServiceType
 * and the shared ObtenixSessionViewModel, plus dependencies resolved from the scope.
 */
package app.di

import app.obtenix.auth.ObtenixSessionViewModel
import com.prinodex.mazu.core.model.MileageServiceType
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import viewmodel.MileageInputViewModel

/**
 * The order is fixed, with the service type at index 0 and the session at 1, unlike the DalnoZo
 * and TelsaLia factories, which put the session first.
 */
internal val MileageInputViewModelFactory: Function2<Scope, ParametersHolder, MileageInputViewModel> = { scope, params ->
    MileageInputViewModel(
        contextFactory = scope.get(),
        type = params.elementAt(0, MileageServiceType::class),
        sharedObtenixViewModel = params.elementAt(1, ObtenixSessionViewModel::class),
        obtenixRepository = scope.get(),
        dispatcherProvider = scope.get(),
    )
}

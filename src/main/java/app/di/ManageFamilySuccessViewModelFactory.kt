package app.di

import manage.family.ManageFamilySuccessViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory for ManageFamilySuccessViewModel.
 */
val manageFamilySuccessViewModelFactory: (Scope, ParametersHolder) -> ManageFamilySuccessViewModel = { _, params ->
    ManageFamilySuccessViewModel(
        isButtonVisible = params.elementAt(0, Boolean::class)
    )
}

/*
 * Builds a ComponentShowcaseViewModel with no arguments and ignores the scope and parameters
 * passed in.
 */
package app.di

import app.viewmodel.ComponentShowcaseViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val PlaceholderViewModelFactory: Function2<Scope, ParametersHolder, ComponentShowcaseViewModel> = { _, _ ->
    ComponentShowcaseViewModel()
}

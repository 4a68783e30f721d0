/*
 * Builds an AddFamilyViewModel with no arguments and ignores both the Koin scope and the
 * parameters.
 */
package app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import playground.demo.AddFamilyViewModel

internal val BlankViewModelFactory: Function2<Scope, ParametersHolder, AddFamilyViewModel> = { _, _ ->
    AddFamilyViewModel()
}

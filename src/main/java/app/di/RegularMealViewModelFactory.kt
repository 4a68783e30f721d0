/*
 * Builds a RegularMealViewModel around the MealSelectionViewModel passed as the first positional
 * parameter; no scope lookups are made.
 */
package app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.meal2.MealSelectionViewModel
import app.meal3.RegularMealViewModel

object RegularMealViewModelFactory {
    fun create(scope: Scope, params: ParametersHolder): RegularMealViewModel =
        RegularMealViewModel(
            params.get<MealSelectionViewModel>(0)
        )
}

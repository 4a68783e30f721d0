package app.di

import app.meal2.MealSelectionViewModel
import app.meal3.RegularMealViewModel

object RegularMealViewModelFactory {
    /**
     * Index 0 must hold a MealSelectionViewModel. Scope is unused.
     */
    fun create(scope: ScopeContext, params: ParamsBundle): RegularMealViewModel =
        RegularMealViewModel(
            params.getAt<MealSelectionViewModel>(0)
        )
}

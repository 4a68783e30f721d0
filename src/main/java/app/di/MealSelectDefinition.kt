/*
 * Registers a Koin ViewModel definition that builds MealSelectViewModel around a caller-passed
 * MealSelectionViewModel, given as its main ViewModel. The meal repository and context factory
 * come from the container.
 */
package app.di

import app.meal2.MealSelectionViewModel
import app.meal4.MealSelectViewModel
import app.theme.ContextFactory
import com.prinodex.mazu.data.repository.MealRepository
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val mealSelectDefinition = module {
    viewModel { (mealSelectionViewModel: MealSelectionViewModel) ->
        MealSelectViewModel(
            mainViewModel = mealSelectionViewModel,
            repository = get<MealRepository>(),
            contextFactory = get<ContextFactory>()
        )
    }
}

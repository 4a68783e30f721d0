/*
 * Registers a Koin ViewModel definition for special meals. It pairs the caller-passed
 * MealSelectionViewModel, used as the main ViewModel, with the meal repository resolved from the
 * container.
 */
package app.di

import app.meal.special.SpecialMealViewModel
import app.meal2.MealSelectionViewModel
import com.prinodex.mazu.data.repository.MealRepository
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val specialMealDefinition = module {
    viewModel { (mealSelectionViewModel: MealSelectionViewModel) ->
        SpecialMealViewModel(
            mainViewModel = mealSelectionViewModel,
            mealRepository = get<MealRepository>(),
        )
    }
}

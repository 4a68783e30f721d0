/*
 * Registers a Koin ViewModel definition that creates MealDetailPresenter from the meal repository
 * and a scheduler, both resolved from the container, with no caller parameters.
 */
package app.di

import app.meal.MealDetailPresenter
import com.prinodex.mazu.data.repository.MealRepository
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val mealDetailDefinition = module {
    viewModel {
        MealDetailPresenter(
            mealRepository = get<MealRepository>(),
            scheduler = get()
        )
    }
}

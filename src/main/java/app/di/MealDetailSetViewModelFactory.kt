/*
 * Koin definition that builds a new MealDetailSetViewModel from the MealRepository and
 * SchedulerProvider resolved from the container, ignoring any parameters the caller supplies.
 */
package app.di

import app.core2.SchedulerProvider
import app.mealdetail.MealDetailSetViewModel
import com.prinodex.mazu.data.repository.MealRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MealDetailSetViewModelFactory : (Scope, ParametersHolder) -> MealDetailSetViewModel {
    fun createMealDetailSetViewModel(scopeContext: Scope, bundle: ParametersHolder): MealDetailSetViewModel {
        val mealViewModel = MealDetailSetViewModel(
            scopeContext.get(MealRepository::class, null, null),
            scopeContext.get(SchedulerProvider::class, null, null)
        )
        return mealViewModel
    }

    /**
     * Implementing invoke lets this object be passed directly as a definition function; it only
     * forwards to the create method.
     */
    override fun invoke(scopeContext: Scope, bundle: ParametersHolder): MealDetailSetViewModel = createMealDetailSetViewModel(scopeContext, bundle)
}

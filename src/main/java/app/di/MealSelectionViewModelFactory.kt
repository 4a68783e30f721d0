/*
 * Builds MealSelectionViewModel from two caller parameters and three scope lookups. Callers pass
 * the apierror MyTripViewModel at index 0 and MealMainFragData at index 1. Both repositories and
 * the scheduler are resolved from the Koin scope by type.
 */
package app.di

import app.meal2.MealSelectionViewModel
import apierror.MyTripViewModel
import com.prinodex.mazu.core.model.local.mytrip.meal.MealMainFragData
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MealSelectionViewModelFactory : Function2<Scope, ParametersHolder, MealSelectionViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): MealSelectionViewModel {
        return MealSelectionViewModel(
            sharedViewModel = params.elementAt(0, MyTripViewModel::class),
            fragData = params.elementAt(1, MealMainFragData::class),
            myTripRepository = scope.get(),
            mealRepository = scope.get(),
            scheduler = scope.get()
        )
    }

}

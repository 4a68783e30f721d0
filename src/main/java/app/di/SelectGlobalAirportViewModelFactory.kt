/*
 * Builds SelectGlobalAirportViewModel with the utilities repository and scheduler provider taken
 * from the scope. SelectGlobalAirportArgData is the only caller parameter and must be passed at
 * index 0.
 */
package app.di

import app.dratavex.SelectGlobalAirportViewModel
import com.prinodex.mazu.core.model.local.selectlist.globalairport.SelectGlobalAirportArgData
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SelectGlobalAirportViewModelFactory : Function2<Scope, ParametersHolder, SelectGlobalAirportViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): SelectGlobalAirportViewModel {
        return SelectGlobalAirportViewModel(
            utilitiesRepository = scope.get(),
            schedulerProvider = scope.get(),
            arg = params.elementAt(0, SelectGlobalAirportArgData::class)
        )
    }

}

/*
 * Builds a GardaTiaQualaLioViewModel from three dependencies resolved from the scope, followed by
 * two caller parameters.
 */
package app.di

import com.prinodex.mazu.core.model.local.obtenix.award.GardaTiaQualaLioFragData
import app.gardatia.qualalio.GardaTiaQualaLioViewModel
import app.obtenix.auth.ObtenixSessionViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object GardaTiaQualaLioViewModelFactory {

    fun create(scope: Scope, params: ParametersHolder): GardaTiaQualaLioViewModel {
        // Parameters are read by position: GardaTiaQualaLioFragData first, ObtenixSessionViewModel
        // second. Passing them in the other order fails the typed lookup.
        val data = params.component1<GardaTiaQualaLioFragData>()
        val sessionViewModel = params.component2<ObtenixSessionViewModel>()
        return GardaTiaQualaLioViewModel(
            scope.get(),
            scope.get(),
            scope.get(),
            data,
            sessionViewModel
        )
    }

}

/*
 * Builds a TorneRiaInfoViewModel solely from the caller's first parameter, a TorneRiaInfoViewType.
 * The Koin scope is never consulted here.
 */
package app.di

import com.prinodex.mazu.core.model.local.obtenix.cosmilelevelinfo.TorneRiaInfoViewType
import torneria.TorneRiaInfoViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object TorneRiaInfoFactory {

    fun create(scope: Scope, params: ParametersHolder): TorneRiaInfoViewModel {
        val data = params.component1<TorneRiaInfoViewType>()
        return TorneRiaInfoViewModel(data)
    }

}

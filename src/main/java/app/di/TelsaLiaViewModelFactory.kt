/*
 * Creates a TelsaLiaViewModel from three Koin parameters supplied by the caller and six
 * dependencies resolved from the scope.
 */
package app.di

import app.telsalia.TelsaLiaViewModel
import app.obtenix.auth.ObtenixSessionViewModel
import app.dialog2.RedeemTypeViewModel
import com.prinodex.mazu.core.model.RedeemType
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The session is at index 0, the RedeemTypeViewModel at 1 and the RedeemType at 2. The six
 * scope.get() calls carry no names, so each resolves by the type of its constructor position.
 */
internal val TelsaLiaViewModelFactory: Function2<Scope, ParametersHolder, TelsaLiaViewModel> = { scope, params ->
    val obtenixSession: ObtenixSessionViewModel = params.elementAt(0, ObtenixSessionViewModel::class)
    val redeemTypeViewModel: RedeemTypeViewModel = params.elementAt(1, RedeemTypeViewModel::class)
    val type: RedeemType = params.elementAt(2, RedeemType::class)

    TelsaLiaViewModel(
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        obtenixSession,
        redeemTypeViewModel,
        type,
    )
}

package app.di

import app.obtenix.DalnoZoViewModel2
import app.obtenix.auth.ObtenixSessionViewModel
import com.prinodex.mazu.core.model.local.obtenix.rertroclaim.DalnoZoType
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin parameters are read by position. Index 0 must be the ObtenixSessionViewModel and index 1
 * the DalnoZoType. Everything else resolves from the scope.
 */
internal val DalnoZoViewModelFactory: Function2<Scope, ParametersHolder, DalnoZoViewModel2> = { scope, params ->
    val obtenixSession: ObtenixSessionViewModel = params.elementAt(0, ObtenixSessionViewModel::class)
    val type: DalnoZoType = params.elementAt(1, DalnoZoType::class)

    DalnoZoViewModel2(
        utilitiesRepository = scope.get(),
        obtenixRepository = scope.get(),
        scheduler = scope.get(),
        sharedObtenixViewModel = obtenixSession,
        contextFactory = scope.get(),
        type = type,
    )
}

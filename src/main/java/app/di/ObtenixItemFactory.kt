package app.di

import app.obtenix.auth.ObtenixSessionViewModel
import obtenix.account.family.AddFamilyViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Parameterized factory for AddFamilyViewModel.
 * Params: 0 the obtenix session, 1 the member list.
 */
val obtenixItemFactory: (Scope, ParametersHolder) -> AddFamilyViewModel = { scope, params ->
    val session: ObtenixSessionViewModel = params.elementAt(0, ObtenixSessionViewModel::class)
    AddFamilyViewModel(
        sharedObtenixViewModel = session,
        relations = params.elementAt(1, List::class),
        obtenixRepository = scope.get(),
        scheduler = scope.get()
    )
}

package app.di

import app.changeemail.ChangeEmailViewModel
import app.obtenix.auth.ObtenixSessionViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Needs the caller's ObtenixSessionViewModel at index 0, so that session object is passed through
 * instead of resolved.
 */
internal val ChangeEmailViewModelFactory: Function2<Scope, ParametersHolder, ChangeEmailViewModel> = { scope, params ->
    val obtenixSession: ObtenixSessionViewModel = params.elementAt(0, ObtenixSessionViewModel::class)
    ChangeEmailViewModel(
        sharedObtenixViewModel = obtenixSession,
        obtenixRepository = scope.get(),
        scheduler = scope.get(),
    )
}

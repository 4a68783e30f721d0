/*
 * Builds a TalvoVioViewModel from the Obtenix repository and a scheduler, both taken from the
 * scope.
 */
package app.di

import app.secret.TalvoVioViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Any parameters passed in are ignored.
 */
val ObtenixOfferFactory: (Scope, ParametersHolder) -> TalvoVioViewModel
    get() = { ctx, _ ->
        TalvoVioViewModel(
            obtenixRepository = ctx.get(),
            scheduler = ctx.get(),
        )
    }

/*
 * Builds an ObtenixDeepLinkViewModel from a scheduler and the Obtenix repository, both resolved
 * from the scope.
 */
package app.di

import deeplink.home.ObtenixDeepLinkViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Any parameters passed in are ignored.
 */
val ObtenixDeepLinkViewModelFactory: (Scope, ParametersHolder) -> ObtenixDeepLinkViewModel
    get() = { ctx, _ ->
        ObtenixDeepLinkViewModel(
            scheduler = ctx.get(),
            obtenixRepository = ctx.get(),
        )
    }

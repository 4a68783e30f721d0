package app.di

import addfamily.AddFamilyViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Takes the session through params.get() rather than destructuring, so its type is inferred from
 * sharedObtenixViewModel.
 */
val ObtenixCheckoutFactory: (Scope, ParametersHolder) -> AddFamilyViewModel
    get() = { ctx, params ->
        AddFamilyViewModel(
            // The session is required; get() throws DefinitionParameterException when it is missing.
            sharedObtenixViewModel = params.get(),
            obtenixRepository = ctx.get(),
            utilitiesRepository = ctx.get(),
            contextFactory = ctx.get(),
            scheduler = ctx.get())
    }

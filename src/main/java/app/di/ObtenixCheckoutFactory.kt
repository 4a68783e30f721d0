package app.di

import addfamily.AddFamilyViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Takes the session through params.get() rather than destructuring, so its type is inferred from
 * sessionViewModel.
 */
val ObtenixCheckoutFactory: (Scope, ParametersHolder) -> AddFamilyViewModel
    get() = { ctx, params ->
        AddFamilyViewModel(
            // The session is required; get() throws DefinitionParameterException when it is missing.
            sessionViewModel = params.get(),
            repository = ctx.get(),
            utilitiesRepository = ctx.get(),
            contextFactory = ctx.get(),
            schedulers = ctx.get())
    }

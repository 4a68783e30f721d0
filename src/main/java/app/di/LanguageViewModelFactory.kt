/*
 * Builds a LanguageViewModel purely from scope lookups, including a SavedStateHandle.
 */
package app.di

import app.language.LanguageViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Caller parameters are ignored through the underscore, so every constructor argument comes from
 * the scope.
 */
val LanguageViewModelFactory: (Scope, ParametersHolder) -> LanguageViewModel
    get() = { ctx, _ ->
        LanguageViewModel(
            savedStateHandle = ctx.get(),
            scheduler = ctx.get(),
            utilitiesRepository = ctx.get(),
            myTripRepository = ctx.get(),
            contextFactory = ctx.get(),
        )
    }

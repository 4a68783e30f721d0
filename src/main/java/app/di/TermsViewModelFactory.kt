/*
 * Creates a TermsViewModel that needs no dependencies.
 */
package app.di

import terms.TermsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Both the scope and the parameters are ignored.
 */
val TermsViewModelFactory: (Scope, ParametersHolder) -> TermsViewModel
    get() = { _, _ ->
        TermsViewModel()
    }

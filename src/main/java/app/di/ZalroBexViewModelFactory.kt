package app.di

import com.prinodex.mazu.core.model.local.obtenix.RegisterData
import zalrobex.ZalroBexViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Parameterized factory for ZalroBexViewModel.
 */
val zalroBexViewModelFactory: (Scope, ParametersHolder) -> ZalroBexViewModel = { _, params ->
    ZalroBexViewModel(
        registerData = params.elementAt(0, RegisterData::class)
    )
}

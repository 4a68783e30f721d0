package app.di

import app.qualalio.SelectQualaLioFragmentArgs
import app.qualalio.SelectQualaLioViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Only index 0 is read, and it must be SelectQualaLioFragmentArgs. The other dependencies come from the
 * scope.
 */
internal val SelectQualaLioViewModelFactory: Function2<Scope, ParametersHolder, SelectQualaLioViewModel> = { scope, params ->
    val args: SelectQualaLioFragmentArgs = params.elementAt(0, SelectQualaLioFragmentArgs::class)

    SelectQualaLioViewModel(
        utilitiesRepository = scope.get(),
        contextFactory = scope.get(),
        args = args,
    )
}

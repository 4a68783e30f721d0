package app.di

import app.binding.MockDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import utils.ReadAssetsUtils

internal object MockDispatcherFactory : (Scope, ParametersHolder) -> MockDispatcher {

    override fun invoke(scope: Scope, parameters: ParametersHolder): MockDispatcher {
        // Wraps the ReadAssetsUtils from the same scope. Resolution fails if none is registered.
        return MockDispatcher(scope.get<ReadAssetsUtils>())
    }

}

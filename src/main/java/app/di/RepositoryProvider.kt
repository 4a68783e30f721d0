package app.di

import app.binding.MockDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import server.MockServer

internal object RepositoryProvider : (Scope, ParametersHolder) -> MockDispatcher {

    override fun invoke(scope: Scope, parameters: ParametersHolder): MockDispatcher {
        // Wraps the MockServer from the same scope. Resolution fails if none is registered.
        return MockDispatcher(scope.get<MockServer>())
    }

}

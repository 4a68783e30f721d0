/*
 * Builds a MockWebServer for Koin by resolving a MockDispatcher from the scope and handing it to
 * AppModules.createMockServer.
 */
package app.di

import app.binding.MockDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import okhttp3.mockwebserver.MockWebServer

internal val MockWebServerFactory: (Scope, ParametersHolder) -> MockWebServer =
    { scope, _ ->
        scope.get<MockDispatcher>().let { dispatcher ->
            AppModules.createMockServer(dispatcher)
        }
    }

package app.di

import app.binding.MockDispatcher
import dt.a_2
import org.koin.core.scope.Scope
import okhttp3.mockwebserver.MockWebServer

/**
 * Each evaluation resolves a MockDispatcher from the scope and hands it to
 * AppModules.createMockServer.
 */
private val MockWebServerFactory: (Scope, a_2) -> MockWebServer =
    { scope, _ ->
        scope.get<MockDispatcher>().let { dispatcher ->
            AppModules.createMockServer(dispatcher)
        }
    }

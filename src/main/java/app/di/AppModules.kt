package app.di

import app.binding.MockDispatcher
import app.strings.LokaliseStringProvider
import app.theme.ContextFactory
import com.prinodex.mazu.core.network.di.okHttpModule
import okhttp3.mockwebserver.MockWebServer
import org.koin.dsl.module

object AppModules {
    private val contextModule = module {
        // A single string provider, shared by every repository and view model.
        single<ContextFactory> { LokaliseStringProvider() }
    }

    /**
     * Every definition resolved through get() must be in one of these modules: the ones the start
     * needs, then the screens' (ScreenModules.kt, which takes in each screen's definition once its
     * view model compiles).
     */
    val modules = listOf(
        contextModule,
        DataModule.databaseModule,
        DataModule.preferencesModule,
        okHttpModule,
        servicesModule,
        repositoryModule,
        startViewModelModule,
    ) + screenModules

    /**
     * The dispatcher answers every request. The server is not started here, so the caller owns start
     * and shutdown.
     */
    fun createMockServer(dispatcher: MockDispatcher): MockWebServer {
        return MockWebServer().apply {
            this.dispatcher = dispatcher // Use the custom dispatcher
        }
    }
}

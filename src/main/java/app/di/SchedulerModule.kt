/*
 * Registers SchedulerProvider as a Koin singleton whose definition is the nested factory object,
 * so every consumer resolving it from one container shares a single instance.
 */
package app.di

import app.core2.SchedulerProvider
import app.core2.SchedulerProviderImpl
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Registers the shared scheduler provider.
 */
internal object SchedulerModule : (Module) -> Unit {

    override fun invoke(module: Module) {
        module.single<SchedulerProvider>(definition = SchedulerProviderFactory)
    }

    internal object SchedulerProviderFactory : (Scope, ParametersHolder) -> SchedulerProvider {
        fun createSchedulerProvider(scope: Scope, params: ParametersHolder): SchedulerProvider {
            // Built with no arguments, so this provider depends on nothing else in the container.
            return SchedulerProviderImpl()
        }

        override fun invoke(scope: Scope, params: ParametersHolder): SchedulerProvider = createSchedulerProvider(scope, params)
    }
}

package app.di

import com.prinodex.mazu.data.repository.BookingRepository
import org.koin.core.module.Module

/**
 * The repositories of RepositoryModule whose classes do not compile yet, so that they do not hold
 * up the start path's modules. This file stays out of the build until they compile; then each
 * registration moves back into RepositoryModule.
 */
internal object RepositoryModulePending : (Module) -> Unit {

    override fun invoke(module: Module) {
        module.single<BookingRepository> { BookingRepositoryFactory() }
    }
}

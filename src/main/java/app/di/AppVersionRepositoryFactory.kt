/*
 * Builds an AppVersionRepository around the AppServices single that ServicesModule registers in
 * Koin.
 */
package app.di

import com.prinodex.mazu.api.AppServices
import com.prinodex.mazu.data.repository.AppVersionRepository
import org.koin.core.scope.Scope

fun Scope.AppVersionRepositoryFactory(): AppVersionRepository = AppVersionRepository(

get<AppServices>())

/*
 * Builds an ApiLogRepository around the ApiDao resolved from the calling Koin scope.
 */
package app.di

import com.prinodex.mazu.core.database.dao.ApiDao
import com.prinodex.mazu.data.repository.ApiLogRepository
import org.koin.core.scope.Scope

fun Scope.ApiLogRepositoryFactory(): ApiLogRepository = ApiLogRepository(

get<ApiDao>())

/*
 * Builds the UtilitiesRepository from UtilitiesServices, three DAOs and ContextFactory resolved
 * through Koin.
 */
package app.di

import app.theme.ContextFactory
import com.prinodex.mazu.api.UtilitiesServices
import com.prinodex.mazu.core.database.dao.AirportDao
import com.prinodex.mazu.core.database.dao.CountryCodeDao
import com.prinodex.mazu.core.database.dao.GlobalAirportDao
import com.prinodex.mazu.data.repository.UtilitiesRepository
import org.koin.core.scope.Scope

/**
 * Arguments are positional, so their order must match the UtilitiesRepository constructor.
 */
fun Scope.UtilitiesRepositoryFactory(): UtilitiesRepository = UtilitiesRepository(

get<UtilitiesServices>(),

get<AirportDao>(),

get<GlobalAirportDao>(),

get<CountryCodeDao>(),

get<ContextFactory>())

/*
 * Builds a FlightRepository from SearchFlightServices and ContextFactory, both resolved from the
 * calling Koin scope.
 */
package app.di

import app.theme.ContextFactory
import com.prinodex.mazu.api.SearchFlightServices
import com.prinodex.mazu.data.repository.FlightRepository
import org.koin.core.scope.Scope

fun Scope.FlightRepositoryFactory(): FlightRepository = FlightRepository(

get<SearchFlightServices>(),

get<ContextFactory>())

/*
 * Builds a BookingRepository, which needs nothing from the Koin scope.
 */
package app.di

import com.prinodex.mazu.data.repository.BookingRepository
import org.koin.core.scope.Scope

fun Scope.BookingRepositoryFactory(): BookingRepository = BookingRepository()

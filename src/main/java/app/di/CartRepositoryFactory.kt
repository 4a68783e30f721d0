/*
 * Builds a CartRepository from ShoppingCartServices and PushNotificationManager, both resolved
 * from the calling Koin scope.
 */
package app.di

import app.core.PushNotificationManager
import com.prinodex.mazu.api.ShoppingCartServices
import com.prinodex.mazu.data.repository.CartRepository
import org.koin.core.scope.Scope

fun Scope.CartRepositoryFactory(): CartRepository = CartRepository(

get<ShoppingCartServices>(),

get<PushNotificationManager>())

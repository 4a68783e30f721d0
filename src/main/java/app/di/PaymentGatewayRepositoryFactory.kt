/*
 * Builds a PaymentGatewayRepository around the PaymentGatewayServices single, which ServicesModule
 * creates through PaymentGatewayProvider.
 */
package app.di

import com.prinodex.mazu.api.PaymentGatewayServices
import com.prinodex.mazu.data.repository.PaymentGatewayRepository
import org.koin.core.scope.Scope

fun Scope.PaymentGatewayRepositoryFactory(): PaymentGatewayRepository = PaymentGatewayRepository(

get<PaymentGatewayServices>())

/*
 * Supplies PaymentGatewayServices to Koin by building a Retrofit client from the scope's
 * OkHttpClient and Moshi, with a base URL chosen by LevelConfig.
 */
package app.di

import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import com.squareup.moshi.Moshi
import com.prinodex.mazu.api.PaymentGatewayServices
import config.LevelConfig
import app.core.AppDefaults
import okhttp3.OkHttpClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

internal object PaymentGatewayProvider : (Scope, ParametersHolder) -> PaymentGatewayServices {

    override fun invoke(scope: Scope, parameters: ParametersHolder): PaymentGatewayServices {
        val client = scope.get<OkHttpClient>()
        val moshi = scope.get<Moshi>()
        // When LevelConfig is enabled, AppDefaults.serverRootUrl replaces the fixed host. It must be
        // an absolute URL ending in '/', or baseUrl() throws.
        val baseUrl = if (LevelConfig.isEnabled()) {
            AppDefaults.serverRootUrl
        } else "https://ecapi.carrier.example/payment/v2/"
        // A new NullSafeConverterFactory is made per call and registered before Moshi, so Retrofit
        // tries it first; any type it declines falls through to the Moshi converter.
        val nullFactory = NullSafeConverterFactory()
        val retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(nullFactory)
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()
        // A method path such as "pay" keeps the base URL's path, while "/pay" would drop that path
        // and resolve against the host root.
        return retrofit.create(PaymentGatewayServices::class.java)
    }

}

/*
 * Koin definition producing the ShoppingCartServices Retrofit client from the scope's OkHttpClient
 * and Moshi.
 */
package app.di

import app.core.AppDefaults
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import com.squareup.moshi.Moshi
import com.prinodex.mazu.api.ShoppingCartServices
import app.env.Environment
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import okhttp3.OkHttpClient
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Non-live builds target shoppingCart/v2. Retrofit uses the first converter factory that returns a
 * non-null converter, so NullSafeConverterFactory must stay registered before
 * MoshiConverterFactory.
 */
internal val ShoppingCartServicesFactory: (Scope, ParametersHolder) -> ShoppingCartServices =
    { scope, _ ->
        val okHttpClient = scope.get<OkHttpClient>()
        val moshi = scope.get<Moshi>()
        Retrofit.Builder()
            .baseUrl(
                if (Environment.Mode.isLive) AppDefaults.serverRootUrl else "https://ecapi.service.example/shoppingCart/v2/"
            )
            .client(okHttpClient)
            .addConverterFactory(NullSafeConverterFactory())
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()
            .create(ShoppingCartServices::class.java)
    }

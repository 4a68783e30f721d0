/*
 * Wires SupportServices to Retrofit using the OkHttpClient and Moshi resolved from the Koin scope;
 * the parameters argument is ignored.
 */
package app.di

import app.core.AppDefaults
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import com.squareup.moshi.Moshi
import com.prinodex.mazu.core.network.api.service.SupportServices
import app.env.Environment
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import okhttp3.OkHttpClient
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * The base is AppDefaults.serverRootUrl in live mode, otherwise support/v2. create() returns a
 * proxy whose methods become HTTP calls through the configured converters and the RxJava 3 call
 * adapter.
 */
internal val SupportServicesFactory: (Scope, ParametersHolder) -> SupportServices =
    { scope, _ ->
        val okHttpClient = scope.get<OkHttpClient>()
        val moshi = scope.get<Moshi>()
        Retrofit.Builder()
            .baseUrl(
                if (Environment.Mode.isLive) AppDefaults.serverRootUrl else "https://ecapi.service.example/support/v2/"
            )
            .client(okHttpClient)
            .addConverterFactory(NullSafeConverterFactory())
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()
            .create(SupportServices::class.java)
    }

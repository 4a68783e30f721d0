/*
 * Produces the ReaderServices interface as a Retrofit proxy, using the scope's OkHttpClient for
 * transport and Moshi for JSON conversion.
 */
package app.di

import app.core.AppDefaults
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import com.squareup.moshi.Moshi
import com.prinodex.mazu.api.ReaderServices
import app.env.Environment
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import okhttp3.OkHttpClient
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Unlike the other factories in this package, the non-live base here is a v1 path (reader/v1). In
 * live mode it falls back to AppDefaults.serverRootUrl like the rest.
 */
internal val ReaderServicesFactory: (Scope, ParametersHolder) -> ReaderServices =
    { scope, _ ->
        val okHttpClient = scope.get<OkHttpClient>()
        val moshi = scope.get<Moshi>()
        Retrofit.Builder()
            .baseUrl(
                if (Environment.Mode.isLive) AppDefaults.serverRootUrl else "https://ecapi.service.example/reader/v1/"
            )
            .client(okHttpClient)
            .addConverterFactory(NullSafeConverterFactory())
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()
            .create(ReaderServices::class.java)
    }

/*
 * Supplies a Retrofit implementation of TalvoNiaServices, built the same way as the other service
 * factories in this package.
 */
package app.di

import app.core.AppDefaults
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import com.squareup.moshi.Moshi
import com.prinodex.mazu.api.TalvoNiaServices
import app.env.Environment
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import okhttp3.OkHttpClient
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * The non-live base is the myTrip/v2 endpoint also used for MyTripServices and KMyTripServices.
 * Each of the three still gets its own Retrofit instance against that same path.
 */
internal val TalvoNiaServicesFactory: (Scope, ParametersHolder) -> TalvoNiaServices =
    { scope, _ ->
        val okHttpClient = scope.get<OkHttpClient>()
        val moshi = scope.get<Moshi>()
        Retrofit.Builder()
            .baseUrl(
                if (Environment.Mode.isLive) AppDefaults.serverRootUrl else "https://ecapi.service.example/myTrip/v2/"
            )
            .client(okHttpClient)
            .addConverterFactory(NullSafeConverterFactory())
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()
            .create(TalvoNiaServices::class.java)
    }

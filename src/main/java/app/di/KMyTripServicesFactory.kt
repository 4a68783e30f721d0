/*
 * Builds the Retrofit-backed KMyTripServices for Koin from the scope's OkHttpClient and Moshi; the
 * ParametersHolder is not used.
 */
package app.di

import app.core.AppDefaults
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import com.squareup.moshi.Moshi
import com.prinodex.mazu.core.network.api.service.KMyTripServices
import app.env.Environment
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import okhttp3.OkHttpClient
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Outside live mode the base is myTrip/v2, shared with MyTripServices and TalvoNiaServices.
 * RxJava3CallAdapterFactory lets interface methods return RxJava 3 types. scope.get throws if
 * OkHttpClient or Moshi has no definition.
 */
internal val KMyTripServicesFactory: (Scope, ParametersHolder) -> KMyTripServices =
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
            .create(KMyTripServices::class.java)
    }

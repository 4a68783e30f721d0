/*
 * Creates the NotificationServices API through Retrofit, using the OkHttpClient and Moshi that
 * Koin resolves from the scope.
 */
package app.di

import app.core.AppDefaults
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import com.squareup.moshi.Moshi
import com.prinodex.mazu.core.network.api.service.NotificationServices
import app.env.Environment
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import okhttp3.OkHttpClient
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Outside live mode calls go to personal-notify/v2. The trailing slash is required, because
 * Retrofit.baseUrl throws IllegalArgumentException without it. NullSafeConverterFactory is
 * registered ahead of the Moshi converter so it is asked first.
 */
internal val NotificationServicesFactory: (Scope, ParametersHolder) -> NotificationServices =
    { scope, _ ->
        val okHttpClient = scope.get<OkHttpClient>()
        val moshi = scope.get<Moshi>()
        Retrofit.Builder()
            .baseUrl(
                if (Environment.Mode.isLive) AppDefaults.serverRootUrl
                else "https://ecapi.service.example/personal-notify/v2/"
            )
            .client(okHttpClient)
            .addConverterFactory(NullSafeConverterFactory())
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()
            .create(NotificationServices::class.java)
    }

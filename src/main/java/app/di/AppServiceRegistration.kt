/*
 * Builds a Retrofit client for AppServices the same way as the other service factories in this
 * package. Instead of returning the service, it passes the service to b_2.a. Koin therefore
 * receives null from this definition, which is why the type is AppServices?.
 */
package app.di

import android.support.v4.media.session.b_2
import app.core.AppDefaults
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import com.squareup.moshi.Moshi
import app.env.Environment
import org.koin.core.parameter.ParametersHolder
import app.api.AppServices
import org.koin.core.scope.Scope
import okhttp3.OkHttpClient
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Outside live mode the base URL is the app/v2 endpoint. Retrofit.baseUrl rejects a URL whose path
 * does not end in a slash, so AppDefaults.serverRootUrl must end in one too.
 */
internal val AppServiceRegistration: (Scope, ParametersHolder) -> AppServices? =
    { scope, _ ->
        val okHttpClient = scope.get<OkHttpClient>()
        val moshi = scope.get<Moshi>()
        val serverUrl = if (Environment.Mode.isLive) AppDefaults.serverRootUrl
        else "https://ecapi.service.example/app/v2/"
        val retrofit = Retrofit.Builder()
            .baseUrl(serverUrl)
            .client(okHttpClient)
            .addConverterFactory(NullSafeConverterFactory())
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()
        b_2.a(retrofit.create(AppServices::class.java))
        // The created service is only handed over; the definition itself yields no instance.
        null
    }

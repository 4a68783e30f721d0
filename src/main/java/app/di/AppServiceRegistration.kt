package app.di

import android.support.v4.media.session.b_2
import app.core.AppDefaults
import retrofit2.Retrofit
import bu.g_2
import com.squareup.moshi.Moshi
import app.env.Environment
import dt.a_2
import app.api.AppServices
import org.koin.core.scope.Scope
import okhttp3.OkHttpClient
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Evaluating this definition always yields null. The built service reaches the rest of the app
 * only through b_2.a, so anything that resolves AppServices from here gets no instance. The same
 * null-safe-before-Moshi converter order applies.
 */
private val AppServiceRegistration: (Scope, a_2) -> AppServices? =
    { scope, _ ->
        val okHttpClient = scope.get<OkHttpClient>()
        val moshi = scope.get<Moshi>()
        val serverUrl = if (Environment.Mode.isLive) AppDefaults.defaultText
        else "https://ecapi.service.example/app/v2/"
        val retrofit = Retrofit.Builder()
            .baseUrl(serverUrl)
            .client(okHttpClient)
            .addConverterFactory(NullSafeConverterFactory())
            .addCallAdapterFactory(g_2.d())
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()
        b_2.a(retrofit.create(AppServices::class.java))
        // The created service is only handed over; the definition itself yields no instance.
        null
    }

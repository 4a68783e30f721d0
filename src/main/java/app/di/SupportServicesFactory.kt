package app.di

import app.core.AppDefaults
import retrofit2.Retrofit
import bu.g_2
import com.squareup.moshi.Moshi
import com.prinodex.mazu.core.network.api.service.SupportServices
import app.env.Environment
import dt.a_2
import org.koin.core.scope.Scope
import okhttp3.OkHttpClient
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Same setup as the other service factories. The null-safe converter has to be added before Moshi,
 * because Moshi accepts any type and would shadow later converters. The second argument is
 * ignored.
 */
private val SupportServicesFactory: (Scope, a_2) -> SupportServices =
    { scope, _ ->
        val okHttpClient = scope.get<OkHttpClient>()
        val moshi = scope.get<Moshi>()
        Retrofit.Builder()
            .baseUrl(
                if (Environment.Mode.isLive) AppDefaults.defaultText else "https://ecapi.service.example/support/v2/"
            )
            .client(okHttpClient)
            .addConverterFactory(NullSafeConverterFactory())
            .addCallAdapterFactory(g_2.d())
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()
            .create(SupportServices::class.java)
    }

package app.di

import app.core.AppDefaults
import retrofit2.Retrofit
import bu.g_2
import com.squareup.moshi.Moshi
import com.prinodex.mazu.api.UtilitiesServices
import app.env.Environment
import dt.a_2
import org.koin.core.scope.Scope
import okhttp3.OkHttpClient
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Base URL comes from AppDefaults in live mode and from the fixed utilities/v2 path otherwise. The
 * null-safe converter must precede Moshi, which otherwise claims every body type.
 */
private val UtilitiesServicesFactory: (Scope, a_2) -> UtilitiesServices =
    { scope, _ ->
        val okHttpClient = scope.get<OkHttpClient>()
        val moshi = scope.get<Moshi>()
        Retrofit.Builder()
            .baseUrl(
                if (Environment.Mode.isLive) AppDefaults.defaultText else "https://ecapi.service.example/utilities/v2/"
            )
            .client(okHttpClient)
            .addConverterFactory(NullSafeConverterFactory())
            .addCallAdapterFactory(g_2.d())
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()
            .create(UtilitiesServices::class.java)
    }

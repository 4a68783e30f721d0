package app.di

import app.core.AppDefaults
import retrofit2.Retrofit
import bu.g_2
import com.squareup.moshi.Moshi
import com.prinodex.mazu.core.network.api.service.KMyTripServices
import app.env.Environment
import dt.a_2
import org.koin.core.scope.Scope
import okhttp3.OkHttpClient
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Builds the service from the shared client and Moshi. Converter factories are tried in the order
 * added, so NullSafeConverterFactory must come before Moshi, which accepts every type. Off live
 * mode, paths must end in "/".
 */
private val KMyTripServicesFactory: (Scope, a_2) -> KMyTripServices =
    { scope, _ ->
        val okHttpClient = scope.get<OkHttpClient>()
        val moshi = scope.get<Moshi>()
        Retrofit.Builder()
            .baseUrl(
                if (Environment.Mode.isLive) AppDefaults.defaultText else "https://ecapi.service.example/myTrip/v2/"
            )
            .client(okHttpClient)
            .addConverterFactory(NullSafeConverterFactory())
            .addCallAdapterFactory(g_2.d())
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()
            .create(KMyTripServices::class.java)
    }

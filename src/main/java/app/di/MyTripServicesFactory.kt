package app.di

import app.core.AppDefaults
import retrofit2.Retrofit
import bu.g_2
import com.squareup.moshi.Moshi
import com.prinodex.mazu.core.network.api.service.MyTripServices
import app.env.Environment
import dt.a_2
import org.koin.core.scope.Scope
import okhttp3.OkHttpClient
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Off live mode this shares the myTrip/v2 base with KMyTripServices and TalvoNiaServices. The
 * null-safe converter precedes Moshi, because Moshi accepts every type and would otherwise shadow
 * it.
 */
private val MyTripServicesFactory: (Scope, a_2) -> MyTripServices =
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
            .create(MyTripServices::class.java)
    }

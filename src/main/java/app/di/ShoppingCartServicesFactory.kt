package app.di

import app.core.AppDefaults
import retrofit2.Retrofit
import bu.g_2
import com.squareup.moshi.Moshi
import com.prinodex.mazu.api.ShoppingCartServices
import app.env.Environment
import dt.a_2
import org.koin.core.scope.Scope
import okhttp3.OkHttpClient
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Live mode uses the AppDefaults base URL and every other mode uses shoppingCart/v2. Converters
 * are tried in the order added, so Moshi stays last behind the null-safe converter.
 */
private val ShoppingCartServicesFactory: (Scope, a_2) -> ShoppingCartServices =
    { scope, _ ->
        val okHttpClient = scope.get<OkHttpClient>()
        val moshi = scope.get<Moshi>()
        Retrofit.Builder()
            .baseUrl(
                if (Environment.Mode.isLive) AppDefaults.defaultText else "https://ecapi.service.example/shoppingCart/v2/"
            )
            .client(okHttpClient)
            .addConverterFactory(NullSafeConverterFactory())
            .addCallAdapterFactory(g_2.d())
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()
            .create(ShoppingCartServices::class.java)
    }

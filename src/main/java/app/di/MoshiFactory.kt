package app.di

import com.squareup.moshi.Moshi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import app.binding.CollectionJsonAdapter

/**
 * Added factories are consulted in order before Moshi's built-ins, so KotlinJsonAdapterFactory wins
 * over CollectionJsonAdapter.
 */
internal val MoshiFactory: (Scope, ParametersHolder) -> Moshi = { _, _ ->
    Moshi.Builder()
        .add(KotlinJsonAdapterFactory())
        .add(CollectionJsonAdapter.FACTORY)
        .build()
}

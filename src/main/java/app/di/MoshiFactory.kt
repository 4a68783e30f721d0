package app.di

import com.squareup.moshi.Moshi
import dt.a_2
import org.koin.core.scope.Scope
import app.json.AdapterFactory
import app.binding.CollectionJsonAdapter

/**
 * Added factories are consulted in order before Moshi's built-ins, so AdapterFactory wins over
 * CollectionJsonAdapter.
 */
private val MoshiFactory: (Scope, a_2) -> Moshi = { _, _ ->
    Moshi.Builder()
        .add(AdapterFactory())
        .add(CollectionJsonAdapter.getFactory())
        .build()
}

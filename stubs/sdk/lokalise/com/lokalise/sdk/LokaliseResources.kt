// Stand-in for the localisation SDK's resources (com.lokalise.sdk.LokaliseResources), which no
// registry serves: the lookups the app makes. With no over-the-air translations, each one answers
// from the app's bundled resources (the SDK's WITH_BUNDLE_DEFAULT_LANGUAGE behaviour).
package com.lokalise.sdk

import android.content.Context

class LokaliseResources(private val context: Context) {
    /** The bundled string named [key], or null when the app has none by that name. */
    fun getStringByKey(key: String): String? {
        val id = context.resources.getIdentifier(key, "string", context.packageName)
        return if (id == 0) null else context.getString(id)
    }

    fun getString(id: Int): String = context.getString(id)

    fun getQuantityString(id: Int, quantity: Int): String = context.resources.getQuantityString(id, quantity)
}

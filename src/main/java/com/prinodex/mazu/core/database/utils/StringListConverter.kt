/*
 * Converts a list of strings to and from JSON text for Room columns, using a Moshi instance
 * supplied by Koin.
 */
package com.prinodex.mazu.core.database.utils

import androidx.room.TypeConverter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

open class StringListConverter : KoinComponent {
    /**
     * Resolved lazily from Koin on first use, so a Moshi binding must be registered before either
     * converter runs.
     */
    val moshi: Moshi by inject()

    @TypeConverter
    fun fromArrayList(list: List<String>): String {
        val type = Types.newParameterizedType(List::class.java, String::class.java)
        val adapter = moshi.adapter<List<String>>(type)
        return adapter.toJson(list)
    }

    @TypeConverter
    fun fromString(value: String): List<String> {
        val type = Types.newParameterizedType(List::class.java, String::class.java)
        val adapter = moshi.adapter<List<String>>(type)
        // A JSON null literal yields an empty list rather than null.
        return adapter.fromJson(value) ?: emptyList()
    }
}

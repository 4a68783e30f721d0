/*
 * Wraps the adapter that Moshi resolves for a list of Meta.Currency with object handling for the
 * one currencies key. fromJson ignores unknown keys and rejects both a null list and an absent
 * one, so a successful read always yields a non-null list, possibly empty. toJson refuses a null
 * ObtenixSliderMeta instead of writing JSON null.
 */
package com.prinodex.mazu.core.model.remote.booking.cart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.prinodex.mazu.core.model.Meta

/**
 * Reads and writes ObtenixSliderMeta as a JSON object with the single key currencies.
 */
class ObtenixSliderMetaJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ObtenixSliderMeta>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "currencies"
    )

    /**
     * MutableList::class.java is java.util.List, so this requests Moshi's List adapter for
     * Meta.Currency; how each element is parsed depends on the adapter available for that type.
     */
    private val listOfCurrencyAdapter: JsonAdapter<List<Meta.Currency>> = moshi.adapter(
        Types.newParameterizedType(
            MutableList::class.java,
            Meta.Currency::class.java
        ), emptySet(), "currencies"
    )

    override fun toJson(writer: JsonWriter,
                        obtenixSliderMeta: ObtenixSliderMeta?) {
        if (obtenixSliderMeta == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()
        writer.name("currencies")
        listOfCurrencyAdapter.toJson(writer, obtenixSliderMeta.currencies)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): ObtenixSliderMeta {
        reader.beginObject()
        var currencies: List<Meta.Currency>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An empty array is accepted and yields an empty list; only JSON null is
                    // rejected here.
                    currencies = listOfCurrencyAdapter.fromJson(reader)
                    if (currencies == null) {
                        throw unexpectedNull(
                            "currencies",
                            "currencies",
                            reader
                        )
                    }
                }
            }
        }
        reader.endObject()
        // This runs after the object closes, so a currencies key that never appeared fails here.
        return if (currencies == null) {
            throw missingProperty(
                "currencies", "currencies", reader
            )
        } else {
            ObtenixSliderMeta(currencies!!)
        }
    }

    override fun toString(): String {
        // Capacity 39 is 21 for GeneratedJsonAdapter(, 17 for the class name and 1 for the
        // parenthesis.
        val stringBuilder: java.lang.StringBuilder = StringBuilder(39)
        stringBuilder.append("GeneratedJsonAdapter(").append("ObtenixSliderMeta")
        stringBuilder.append(')')
        return stringBuilder.toString()
    }
}

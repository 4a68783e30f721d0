/*
 * Converts BaggageMeta to and from JSON, passing the currency list to a list adapter taken from
 * the given Moshi instance. fromJson reads the object once, keeps only the currencies field, and
 * skips any other name along with its value before it builds the result. toJson writes that single
 * field back. Reading fails whether currencies is JSON null or missing from the object.
 */
package com.prinodex.mazu.core.model.remote.mytrip.baggage

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.prinodex.mazu.core.model.Meta
import com.squareup.moshi.internal.Util
import java.io.IOException

class BaggageMetaJsonAdapter(moshi: Moshi) : JsonAdapter<BaggageMeta>() {

    /**
     * selectName returns 0 for the currencies key and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("currencies")

    private val listOfCurrencyAdapter: JsonAdapter<List<Meta.Currency>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            Meta.Currency::class.java
        ),
        emptySet(), "currencies"
    )

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("BaggageMeta").append(')')
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): BaggageMeta {
        var currencies: List<Meta.Currency>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null value throws here, which is separate from the missing-field
                // error raised after the loop. A repeated key replaces the earlier value.
                0 -> currencies = listOfCurrencyAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "currencies",
                    "currencies",
                    reader
                )
                -1 -> {
                    // Both calls are needed, because skipping only the name would leave its value
                    // as the next token.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BaggageMeta(
            currencies = currencies ?: throw Util.missingProperty(
                "currencies",
                "currencies",
                reader
            )
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: BaggageMeta?) {
        // A null value throws instead of being written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("currencies")
        listOfCurrencyAdapter.toJson(writer, value.currencies)
        writer.endObject()
    }
}

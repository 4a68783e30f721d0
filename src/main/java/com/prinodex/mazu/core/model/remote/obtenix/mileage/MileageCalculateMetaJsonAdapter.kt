/*
 * Converts MileageCalculateMeta to and from a JSON object with one "currencies" key. The
 * constructor fetches a list adapter from Moshi once. fromJson walks the object's keys, hands the
 * currencies value to that adapter and skips every other key. toJson writes the key every time,
 * even when the list is null.
 */
package com.prinodex.mazu.core.model.remote.obtenix.mileage

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.prinodex.mazu.core.model.Meta

class MileageCalculateMetaJsonAdapter(moshi: Moshi): JsonAdapter<MileageCalculateMeta>() {
    private val options: JsonReader.Options = JsonReader.Options.of("currencies")

    private val nullableListOfCurrencyAdapter: JsonAdapter<List<Meta.Currency>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
        Meta.Currency::class.java), emptySet(), "currencies")

    override fun toString(): String = buildString(42) {
            append("GeneratedJsonAdapter(").append("MileageCalculateMeta").append(')')
        }

    override fun fromJson(reader: JsonReader): MileageCalculateMeta {
        var currencies: List<Meta.Currency>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> currencies = nullableListOfCurrencyAdapter.fromJson(reader)
                -1 -> {
                    // An unmatched name is not consumed by selectName, so both the name and its
                    // whole value must be skipped to keep the reader in step.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MileageCalculateMeta(
            currencies = currencies
        )
    }

    override fun toJson(writer: JsonWriter, value: MileageCalculateMeta?) {
        // A null meta object is rejected here, so callers that need JSON null must wrap this
        // adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("currencies")
        nullableListOfCurrencyAdapter.toJson(writer, value.currencies)
        writer.endObject()
    }
}

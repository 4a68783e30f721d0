/*
 * Converts CreateCartRequest to and from a JSON object with two required string keys. The
 * constructor takes one String adapter from the given Moshi and builds a name table that both
 * fields share. fromJson matches each key against that table and skips unknown keys. It fails if
 * either field is null or absent. toJson writes both keys in a fixed order.
 */
package com.prinodex.mazu.core.model.remote.booking.cart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
class CreateCartRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CreateCartRequest>() {

    private val options: JsonReader.Options

    private val stringAdapter: JsonAdapter<String>

    override fun fromJson(reader: JsonReader): CreateCartRequest {
        var airOfferId: String? = null
        var departure: String? = null
        reader.beginObject()

        while (reader.hasNext()) {
            // selectName returns the key's position in options: 0 for airOfferId, 1 for departure,
            // and -1 for anything else. These branches therefore depend on the order given to
            // Options.of. A key that repeats overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> airOfferId = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "airOfferId",
                    "airOfferId",
                    reader
                )
                1 -> departure = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "departure",
                    "departure",
                    reader
                )
            }
        }
        reader.endObject()
        // Absence is checked only after endObject. A body such as {"departure":"X"} is read to its
        // end and then fails with missingProperty for airOfferId.
        return CreateCartRequest((airOfferId ?: throw missingProperty("airOfferId", "airOfferId", reader)), (departure ?: throw missingProperty("departure", "departure", reader)))
    }


    override fun toJson(writer: JsonWriter, value: CreateCartRequest?) {
        if (value === null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("airOfferId")
        stringAdapter.toJson(writer, value.airOfferId)
        writer.name("departure")
        stringAdapter.toJson(writer, value.departure)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(${"CreateCartRequest"})"

    init {
        val options = JsonReader.Options.of("airOfferId", "departure")
        this.options = options

        val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "airOfferId")
        this.stringAdapter = stringAdapter
    }
}

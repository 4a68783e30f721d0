/*
 * Converts Meta.BaggagePolice.Details to and from a JSON object with a "characteristics" array, an
 * integer "quantity" and a string "type", each nullable. Reading walks the keys once and hands
 * each value to its field adapter, then builds the object from whatever was seen, leaving absent
 * fields null. Writing emits the three keys in a fixed order.
 */
package com.prinodex.mazu.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class Meta_BaggagePolice_DetailsJsonAdapter(moshi: Moshi) : JsonAdapter<Meta.BaggagePolice.Details>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "characteristics",
        "quantity",
        "type"
    )

    private val nullableListOfCharacteristicAdapter: JsonAdapter<List<Meta.BaggagePolice.Characteristic>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Meta.BaggagePolice.Characteristic::class.java), emptySet(), "characteristics")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "quantity")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "type")

    override fun toJson(writer: JsonWriter, value: Meta.BaggagePolice.Details?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("characteristics")
        nullableListOfCharacteristicAdapter.toJson(writer, value.characteristics)

        writer.name("quantity")
        nullableIntAdapter.toJson(writer, value.quantity)

        writer.name("type")
        nullableStringAdapter.toJson(writer, value.type)

        writer.endObject()
    }

    override fun toString(): String =  "GeneratedJsonAdapter(Meta.BaggagePolice.Details)"

    override fun fromJson(reader: JsonReader): Meta.BaggagePolice.Details {
        var characteristics: List<Meta.BaggagePolice.Characteristic>? = null
        var quantity: Int? = null
        var type: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> characteristics = nullableListOfCharacteristicAdapter.fromJson(reader)
                // Only a whole number fits here; for example, a value such as 1.5 fails inside the
                // integer adapter and is not rounded.
                1 -> quantity = nullableIntAdapter.fromJson(reader)
                2 -> type = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject needs the reader to sit at the closing brace, which the loop ensures by
        // consuming or skipping every name and value pair.
        reader.endObject()
        return Meta.BaggagePolice.Details(
            characteristics = characteristics,
            quantity = quantity,
            type = type
        )
    }
}

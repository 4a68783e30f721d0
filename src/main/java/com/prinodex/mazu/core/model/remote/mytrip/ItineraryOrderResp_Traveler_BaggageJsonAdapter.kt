/*
 * Reads and writes a Baggage entry as JSON with seven keys. Five of them are optional and come
 * back null when absent or null. price and value are required: a JSON null for either throws as
 * soon as it is read, and a key that never appears throws once the object has closed. price is
 * delegated to the adapter Moshi resolves for ItineraryOrderResp.Traveler.Price, and flightIds to
 * a list adapter.
 */
package com.prinodex.mazu.core.model.remote.mytrip

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
class ItineraryOrderResp_Traveler_BaggageJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ItineraryOrderResp.Traveler.Baggage>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "code",
        "documentId",
        "flightIds",
        "id",
        "price",
        "value",
        "isPaid"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "code"
    )

    /**
     * List<String?> lets individual array entries be null, as well as the array itself.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String?>?> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            String::class.java
        ),
        emptySet(), "flightIds"
    )

    /**
     * Held under a non-null type, but fromJson still checks its result for null before storing it.
     */
    private val priceAdapter: JsonAdapter<ItineraryOrderResp.Traveler.Price> = moshi.adapter(
        ItineraryOrderResp.Traveler.Price::class.java,
        emptySet(), "price"
    )

    /**
     * Same String type as nullableStringAdapter but held under a non-null type; the null checks in
     * fromJson are what make value required.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "value"
    )

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(), "isPaid"
    )

    override fun toJson(writer: JsonWriter, value_: ItineraryOrderResp.Traveler.Baggage?) {
        // A null Baggage is refused with the nullSafe() hint instead of being written as JSON
        // null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        nullableStringAdapter.toJson(writer, value_.code)

        writer.name("documentId")
        nullableStringAdapter.toJson(writer, value_.documentId)

        writer.name("flightIds")
        nullableListOfStringAdapter.toJson(writer, value_.flightIds)

        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)

        writer.name("price")
        // price and value are written without a null check here, because their declared types rule
        // null out.
        priceAdapter.toJson(writer, value_.price)

        writer.name("value")
        stringAdapter.toJson(writer, value_.value)

        writer.name("isPaid")
        nullableBooleanAdapter.toJson(writer, value_.isPaid)

        writer.endObject()
    }

    /**
     * 57 is 21 for the prefix, plus 35 for the type name, plus 1 for the parenthesis.
     */
    override fun toString(): String = buildString(57) {
        append("GeneratedJsonAdapter(")
        append("ItineraryOrderResp.Traveler.Baggage")
        append(')')
    }

    override fun fromJson(reader: JsonReader): ItineraryOrderResp.Traveler.Baggage {
        var code: String? = null
        var documentId: String? = null
        var flightIds: List<String?>? = null
        var id: String? = null
        // price and value are nullable locals only so the loop can record "not yet seen"; the
        // constructor call below turns a leftover null into an error.
        var price: ItineraryOrderResp.Traveler.Price? = null
        var value: String? = null
        var isPaid: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> code = nullableStringAdapter.fromJson(reader)
                1 -> documentId = nullableStringAdapter.fromJson(reader)
                2 -> flightIds = nullableListOfStringAdapter.fromJson(reader)
                3 -> id = nullableStringAdapter.fromJson(reader)
                // A present but null price fails immediately with unexpectedNull, naming both the
                // property and its JSON key, before any later keys are read.
                4 -> price = priceAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "price",
                        "price",
                        reader
                    )

                // For value, the property name reported is value__ while the JSON key is value.
                5 -> value = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "value__",
                        "value",
                        reader
                    )

                6 -> isPaid = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object holding only code and price gets through the loop and then fails here with
        // missingProperty for value, whereas an explicit "value": null has already failed inside
        // the loop.
        return ItineraryOrderResp.Traveler.Baggage(
            code = code,
            documentId = documentId,
            flightIds = flightIds,
            id = id,
            price = price ?: throw Util.missingProperty("price", "price", reader),
            value = value ?: throw Util.missingProperty("value__", "value", reader),
            isPaid = isPaid,
        )
    }
}

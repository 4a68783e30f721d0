/*
 * Converts ItineraryOrderResp.Traveler.Internet to and from a JSON object with Moshi. Unlike the
 * other traveler adapters, two properties are required: price (a nested Price object with its own
 * adapter) and value (a String). fromJson checks them twice. An explicit JSON null fails while it
 * is being read, and a missing key fails when the instance is built. The other four properties are
 * nullable and default to null. toJson writes all six keys in a fixed order.
 */
package com.prinodex.mazu.core.model.remote.mytrip

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
class ItineraryOrderResp_Traveler_InternetJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ItineraryOrderResp.Traveler.Internet>() {
    /**
     * Branch indexes 0 to 5 in fromJson follow this order. Changing it means updating the when.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("documentId", "flightIds", "id", "price", "value",
        "isPaid")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class
        .java, emptySet(), "documentId")

    /**
     * Builds the parameterised List<String> type at runtime, so Moshi can look up an adapter for
     * the element type.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter<List<String>?>(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(), "flightIds")

    /**
     * Typed as non-null Price, so a null result from fromJson is caught by the elvis check below
     * rather than stored.
     */
    private val priceAdapter: JsonAdapter<ItineraryOrderResp.Traveler.Price> = moshi.adapter<ItineraryOrderResp.Traveler.Price>(ItineraryOrderResp.Traveler.Price::class
        .java, emptySet(), "price")

    /**
     * A non-null String adapter kept separate from nullableStringAdapter, because value must never
     * be null.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class
        .java, emptySet(), "value")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class
        .javaObjectType, emptySet(), "isPaid")

    override fun toString(): String = "GeneratedJsonAdapter(" +
            "ItineraryOrderResp.Traveler.Internet" + ")"

    override fun fromJson(reader: JsonReader): ItineraryOrderResp.Traveler.Internet {
        var documentId: String? = null
        var flightIds: List<String>? = null
        var id: String? = null
        var price: ItineraryOrderResp.Traveler.Price? = null
        var value_: String? = null
        var isPaid: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> documentId = nullableStringAdapter.fromJson(reader)
                1 -> flightIds = nullableListOfStringAdapter.fromJson(reader)
                2 -> id = nullableStringAdapter.fromJson(reader)
                // Util.unexpectedNull builds a JsonDataException, so {"price":null} stops parsing
                // at this key.
                3 -> price = priceAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("price", "price", reader)
                4 -> value_ = stringAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("value__", "value", reader)
                5 -> isPaid = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null and fails here with
        // Util.missingProperty. price is checked before value, so an object missing both reports
        // price.
        return ItineraryOrderResp.Traveler.Internet(
            documentId = documentId,
            flightIds = flightIds,
            id = id,
            price = price ?: throw Util.missingProperty("price", "price", reader),
            value = value_ ?: throw Util.missingProperty("value__", "value", reader),
            isPaid = isPaid
        )
    }

    /**
     * Non-null price and value are passed straight to their adapters. The nullable fields may emit
     * nothing, depending on serializeNulls.
     */
    override fun toJson(writer: JsonWriter, value_: ItineraryOrderResp.Traveler.Internet?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("documentId")
        nullableStringAdapter.toJson(writer, value_.documentId)
        writer.name("flightIds")
        nullableListOfStringAdapter.toJson(writer, value_.flightIds)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("price")
        priceAdapter.toJson(writer, value_.price)
        writer.name("value")
        stringAdapter.toJson(writer, value_.value)
        writer.name("isPaid")
        nullableBooleanAdapter.toJson(writer, value_.isPaid)
        writer.endObject()
    }
}

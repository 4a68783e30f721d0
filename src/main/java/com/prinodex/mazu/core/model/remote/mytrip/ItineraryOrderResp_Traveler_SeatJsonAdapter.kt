/*
 * Converts an ItineraryOrderResp.Traveler.Seat to and from a JSON object with seven optional
 * fields: five strings, a nested Price and a Boolean. fromJson assigns each known key to a
 * nullable local and builds the Seat with whatever was found, so neither a null value nor a
 * missing key ever throws. toJson writes all seven keys in one fixed order. Three adapters
 * obtained from Moshi at construction do the per-field work, and the Price adapter handles the
 * nested object.
 */
package com.prinodex.mazu.core.model.remote.mytrip

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ItineraryOrderResp_Traveler_SeatJsonAdapter(moshi: Moshi) : JsonAdapter<ItineraryOrderResp.Traveler.Seat>() {
    /**
     * The indices 0 to 6 follow this order, with isPaid at 6. The branches in fromJson depend on
     * it.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("documentId", "flightId", "id", "price", "seatNo", "status", "isPaid")

    /**
     * This one nullable adapter serves all five string fields: documentId, flightId, id, seatNo
     * and status.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet<Annotation>(),
            "documentId")

    /**
     * The nested price object is read and written by whatever adapter Moshi provides for Price.
     */
    private val nullablePriceAdapter: JsonAdapter<ItineraryOrderResp.Traveler.Price?> =
            moshi.adapter(ItineraryOrderResp.Traveler.Price::class.java, emptySet<Annotation>(), "price")

    /**
     * javaObjectType selects the boxed Boolean, so this adapter can return and accept null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet<Annotation>(),
            "isPaid")

    /**
     * 54 = 21 for "GeneratedJsonAdapter(" + 32 for the type name + 1 for ')'.
     */
    override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(").append("ItineraryOrderResp.Traveler.Seat").append(')')
    }

    override fun fromJson(reader: JsonReader): ItineraryOrderResp.Traveler.Seat {
        var documentId: String? = null
        var flightId: String? = null
        var id: String? = null
        var price: ItineraryOrderResp.Traveler.Price? = null
        var seatNo: String? = null
        var status: String? = null
        var isPaid: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unlike required fields, a JSON null is simply stored, so an absent key and a
                // null value both end as null.
                0 -> documentId = nullableStringAdapter.fromJson(reader)
                1 -> flightId = nullableStringAdapter.fromJson(reader)
                2 -> id = nullableStringAdapter.fromJson(reader)
                3 -> price = nullablePriceAdapter.fromJson(reader)
                4 -> seatNo = nullableStringAdapter.fromJson(reader)
                5 -> status = nullableStringAdapter.fromJson(reader)
                6 -> isPaid = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys and their values are dropped, so new server fields do not break
                    // parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"seatNo": "12A", "isPaid": true} yields a Seat with seatNo "12A", isPaid
        // true and the other five fields null.
        return ItineraryOrderResp.Traveler.Seat(
                documentId = documentId,
                flightId = flightId,
                id = id,
                price = price,
                seatNo = seatNo,
                status = status,
                isPaid = isPaid
        )
    }

    override fun toJson(writer: JsonWriter, value_: ItineraryOrderResp.Traveler.Seat?) {
        // The Seat itself must be non-null even though all its fields may be null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null fields are passed to the adapters as null. Whether the name and null pair appears
        // in the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("documentId")
        nullableStringAdapter.toJson(writer, value_.documentId)
        writer.name("flightId")
        nullableStringAdapter.toJson(writer, value_.flightId)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("price")
        nullablePriceAdapter.toJson(writer, value_.price)
        writer.name("seatNo")
        nullableStringAdapter.toJson(writer, value_.seatNo)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value_.status)
        writer.name("isPaid")
        nullableBooleanAdapter.toJson(writer, value_.isPaid)
        writer.endObject()
    }
}

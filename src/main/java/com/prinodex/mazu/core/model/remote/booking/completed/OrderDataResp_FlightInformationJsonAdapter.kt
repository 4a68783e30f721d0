/*
 * Converts flight information, whose single property bounds is required, between JSON and
 * OrderDataResp.FlightInformation. The list itself is handled by a List<Bound> adapter built from
 * a parameterized type. fromJson distinguishes an explicit null, which fails as soon as it is
 * read, from a missing key, which fails after endObject. toJson writes the one key.
 */
package com.prinodex.mazu.core.model.remote.booking.completed

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class OrderDataResp_FlightInformationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OrderDataResp.FlightInformation>() {
    private val options: JsonReader.Options = JsonReader.Options.of("bounds")

    /**
     * Types.newParameterizedType keeps the element type, so Moshi resolves an adapter for a List
     * of Bound rather than for a raw List.
     */
    private val listOfBoundAdapter: JsonAdapter<List<OrderDataResp.FlightInformation.Bound>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            OrderDataResp.FlightInformation.Bound::class.java), emptySet(), "bounds")

    /**
     * 53 = 21 for "GeneratedJsonAdapter(" + 31 for "OrderDataResp.FlightInformation" + 1 for ')'.
     */
    public override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("OrderDataResp.FlightInformation").append(')') }

    public override fun fromJson(reader: JsonReader): OrderDataResp.FlightInformation {
        var bounds: List<OrderDataResp.FlightInformation.Bound>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // For example, {"bounds": null} throws unexpectedNull at this point, naming
                // bounds.
                0 -> {
                    // bounds
                    bounds = listOfBoundAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("bounds", "bounds", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {} or {"other":1} reaches this point with bounds still null and throws
        // missingProperty.
        return OrderDataResp.FlightInformation(
                bounds = bounds ?: throw Util.missingProperty("bounds", "bounds",
                        reader)
        )
    }

    public override fun toJson(writer: JsonWriter, information:
            OrderDataResp.FlightInformation?) {
        if (information == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("bounds")
        // The list is handed whole to the list adapter, which writes each Bound.
        listOfBoundAdapter.toJson(writer, information.bounds)
        writer.endObject()
    }
}

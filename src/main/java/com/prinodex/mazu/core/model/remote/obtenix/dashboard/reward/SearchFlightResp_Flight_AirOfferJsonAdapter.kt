/*
 * Maps an AirOffer between JSON and Kotlin through Moshi; the offer carries cabin, fare family, an
 * id, a sold-out flag, a list of nested flights and a nested miles conversion. Adapters for the
 * nested types come from the Moshi instance at construction and are reused for every read and
 * write. fromJson dispatches on each key's index in the option table into locals that default to
 * null, then builds the offer once the object closes. toJson writes all six keys in a fixed order,
 * nulls included, and rejects a null offer.
 */
package com.prinodex.mazu.core.model.remote.obtenix.dashboard.reward

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
class SearchFlightResp_Flight_AirOfferJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SearchFlightResp.Flight.AirOffer>() {
    /**
     * The index of each name is the branch number used in fromJson: "cabin" maps to 0, "flights"
     * to 2 and "milesConversion" to 5.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "cabin",
        "fareFamilyCode",
        "flights",
        "id",
        "isSoldOut",
        "milesConversion"
    )

    /**
     * This adapter is shared by cabin, fareFamilyCode and id, at indices 0, 1 and 3. The name
     * given here is only the first of those keys and does not limit which keys the adapter reads.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "cabin")

    /**
     * The element type is Flight, and the JSON key is "flights".
     */
    private val nullableListOfFlightAdapter: JsonAdapter<List<SearchFlightResp.Flight.Flight>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                SearchFlightResp.Flight.Flight::class.java
            ),
            emptySet(), "flights"
        )

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "isSoldOut")

    /**
     * MilesConversion is a single nested object rather than a list, so its plain class is passed
     * and no parameterized type is needed.
     */
    private val nullableMilesConversionAdapter: JsonAdapter<SearchFlightResp.Flight.MilesConversion?> =
        moshi.adapter(
            SearchFlightResp.Flight.MilesConversion::class.java,
            emptySet(), "milesConversion"
        )

    /**
     * The capacity of 54 is 21 characters for the prefix, 32 for the type name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(54) {
            append("GeneratedJsonAdapter(").append("SearchFlightResp.Flight.AirOffer").append(')')
        }

    override fun fromJson(reader: JsonReader): SearchFlightResp.Flight.AirOffer {
        var cabin: String? = null
        var fareFamilyCode: String? = null
        var flights: List<SearchFlightResp.Flight.Flight>? = null
        var id: String? = null
        var isSoldOut: Boolean? = null
        var milesConversion: SearchFlightResp.Flight.MilesConversion? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key that appears twice is read twice, and the later value wins.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> cabin = nullableStringAdapter.fromJson(reader)
                1 -> fareFamilyCode = nullableStringAdapter.fromJson(reader)
                2 -> flights = nullableListOfFlightAdapter.fromJson(reader)
                3 -> id = nullableStringAdapter.fromJson(reader)
                4 -> isSoldOut = nullableBooleanAdapter.fromJson(reader)
                5 -> milesConversion = nullableMilesConversionAdapter.fromJson(reader)
            }
        }
        // endObject consumes the closing brace, so the caller's reader is positioned after this
        // offer.
        reader.endObject()
        return SearchFlightResp.Flight.AirOffer(
            cabin = cabin,
            fareFamilyCode = fareFamilyCode,
            flights = flights,
            id = id,
            isSoldOut = isSoldOut,
            milesConversion = milesConversion,
        )
    }

    override fun toJson(writer: JsonWriter, value: SearchFlightResp.Flight.AirOffer?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cabin")
        nullableStringAdapter.toJson(writer, value.cabin)
        writer.name("fareFamilyCode")
        nullableStringAdapter.toJson(writer, value.fareFamilyCode)
        writer.name("flights")
        nullableListOfFlightAdapter.toJson(writer, value.flights)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("isSoldOut")
        nullableBooleanAdapter.toJson(writer, value.isSoldOut)
        writer.name("milesConversion")
        nullableMilesConversionAdapter.toJson(writer, value.milesConversion)
        writer.endObject()
    }
}

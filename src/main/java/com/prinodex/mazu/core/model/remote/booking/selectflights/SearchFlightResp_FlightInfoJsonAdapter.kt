/*
 * Maps a JSON object with the string keys arrival and departure to FlightInfo and back. fromJson
 * clears one mask bit per key it reads and uses the plain constructor only when both keys
 * appeared. Otherwise it calls a cached reflective default-argument constructor with the mask.
 */
package com.prinodex.mazu.core.model.remote.booking.selectflights

import com.prinodex.mazu.core.model.remote.booking.selectflights.SearchFlightResp.FlightInfo
import com.squareup.moshi.internal.Util
class SearchFlightResp_FlightInfoJsonAdapter(
    moshi: com.squareup.moshi.Moshi,
) : com.squareup.moshi.JsonAdapter<FlightInfo>() {
    private val options: com.squareup.moshi.JsonReader.Options = com.squareup.moshi.JsonReader.Options.of("arrival", "departure")
    /**
     * One adapter serves both keys because both properties are nullable strings.
     */
    private val nullableStringAdapter: com.squareup.moshi.JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "arrival")

    @Volatile
    private var constructorRef: java.lang.reflect.Constructor<FlightInfo>? = null

    override fun fromJson(reader: com.squareup.moshi.JsonReader): FlightInfo {
        var arrival: String? = null
        var departure: String? = null
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> arrival = nullableStringAdapter.fromJson(reader).also { mask0 = mask0 and 1.inv() }
                // A repeated key overwrites the earlier value, and keys not in options are skipped
                // along with their values.
                1 -> departure = nullableStringAdapter.fromJson(reader).also { mask0 = mask0 and 2.inv() }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()

        // Example: with only arrival present the mask is -2, which fails this test and takes the
        // reflective path, where departure gets its default.
        if (mask0 == -4) { // 11...100
             return FlightInfo(arrival, departure)
        }
        
        val currentConstructorRef = this.constructorRef ?: run {
            val ref = FlightInfo::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            // Cached so the reflective lookup happens at most once per adapter in the common case.
            constructorRef = ref
            ref
        }
        return currentConstructorRef.newInstance(arrival, departure, mask0, null)
    }

    override fun toJson(writer: com.squareup.moshi.JsonWriter, value: FlightInfo?) {
        if (value == null) { throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.") }
        writer.beginObject()
        // Nulls are handed to the string adapter, which writes a JSON null, or drops the key when
        // the writer does not serialize nulls.
        writer.name("arrival"); nullableStringAdapter.toJson(writer, value.arrival)
        writer.name("departure"); nullableStringAdapter.toJson(writer, value.departure)
        writer.endObject()
    }

    override fun toString(): String {
        // 49 = 21 prefix characters + 27 for the type name + 1 bracket.
        return buildString(49) { append("GeneratedJsonAdapter(").append("SearchFlightResp.FlightInfo").append(')') }
    }
}

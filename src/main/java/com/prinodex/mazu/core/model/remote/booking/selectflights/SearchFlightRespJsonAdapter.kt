/*
 * Converts between JSON objects and SearchFlightResp values, reading and writing the keys
 * flightInfo, flights and promotion. Each key has its own child adapter, taken from the Moshi
 * instance at construction. fromJson records which tracked keys appeared in a bit mask. It then
 * calls the plain constructor or a cached reflective constructor that takes that mask so defaults
 * fill the gaps. toJson writes the three keys in a fixed order.
 */
package com.prinodex.mazu.core.model.remote.booking.selectflights

import com.prinodex.mazu.core.model.remote.booking.selectflights.SearchFlightResp.Flight
import com.prinodex.mazu.core.model.remote.booking.selectflights.SearchFlightResp.FlightInfo
import com.prinodex.mazu.core.model.remote.booking.selectflights.SearchFlightResp.Promotion
import com.squareup.moshi.internal.Util
class SearchFlightRespJsonAdapter(
    moshi: com.squareup.moshi.Moshi,
) : com.squareup.moshi.JsonAdapter<SearchFlightResp>() {
    /**
     * The position of each key here fixes the index selectName returns (0 flightInfo, 1 flights, 2
     * promotion), so reordering must be matched in the branches of fromJson.
     */
    private val options: com.squareup.moshi.JsonReader.Options = com.squareup.moshi.JsonReader.Options.of("flightInfo", "flights", "promotion")
    private val nullableFlightInfoAdapter: com.squareup.moshi.JsonAdapter<FlightInfo?> = moshi.adapter(FlightInfo::class.java, emptySet(), "flightInfo")
    private val nullableListOfFlightAdapter: com.squareup.moshi.JsonAdapter<List<Flight>?> = moshi.adapter(com.squareup.moshi.Types.newParameterizedType(List::class.java, Flight::class.java), emptySet(), "flights")
    private val nullablePromotionAdapter: com.squareup.moshi.JsonAdapter<Promotion?> = moshi.adapter(Promotion::class.java, emptySet(), "promotion")

    /**
     * Filled on the first fallback construction; concurrent first calls may each do the lookup,
     * and the value stored last is used afterwards.
     */
    @Volatile
    private var constructorRef: java.lang.reflect.Constructor<SearchFlightResp>? = null

    override fun fromJson(reader: com.squareup.moshi.JsonReader): SearchFlightResp {
        var flightInfo: FlightInfo? = null
        var flights: List<Flight>? = null
        var promotion: Promotion? = null
        // One bit per constructor parameter that has a default value; cleared when the field is read
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null still clears bit 1, so {"flightInfo": null} yields null
                // rather than the property's default value.
                0 -> flightInfo = nullableFlightInfoAdapter.fromJson(reader).also { mask0 = mask0 and 1.inv() }
                // No mask bit is cleared for flights, so the check below ignores whether it
                // appeared; a missing flights key reaches either constructor as null.
                1 -> flights = nullableListOfFlightAdapter.fromJson(reader)
                2 -> promotion = nullablePromotionAdapter.fromJson(reader).also { mask0 = mask0 and 4.inv() }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        
        // -6 is -1 with bits 1 and 4 cleared, which happens only after both flightInfo and
        // promotion were read.
        if (mask0 == -6) { // All fields with defaults were present
             return SearchFlightResp(flightInfo, flights, promotion)
        }
        
        // Kotlin's default-argument constructor takes the three values, the mask and a marker;
        // each bit still set tells it to use that parameter's default instead of the null passed
        // in.
        val currentConstructorRef = this.constructorRef ?: run {
            val ref = SearchFlightResp::class.java.getDeclaredConstructor(
                FlightInfo::class.java,
                List::class.java,
                Promotion::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            constructorRef = ref
            ref
        }

        return currentConstructorRef.newInstance(flightInfo, flights, promotion, mask0, null)
    }

    override fun toJson(writer: com.squareup.moshi.JsonWriter, value: SearchFlightResp?) {
        if (value == null) { throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.") }
        writer.beginObject()
        // Every property is written, nulls included; whether a null value is emitted or its key
        // dropped depends on the writer's serializeNulls setting.
        writer.name("flightInfo"); nullableFlightInfoAdapter.toJson(writer, value.flightInfo)
        writer.name("flights"); nullableListOfFlightAdapter.toJson(writer, value.flights)
        writer.name("promotion"); nullablePromotionAdapter.toJson(writer, value.promotion)
        writer.endObject()
    }

    override fun toString(): String {
        // 38 is the exact length of the result: 21 characters of prefix, 16 of type name and 1
        // bracket.
        return buildString(38) { append("GeneratedJsonAdapter(").append("SearchFlightResp").append(')') }
    }
}

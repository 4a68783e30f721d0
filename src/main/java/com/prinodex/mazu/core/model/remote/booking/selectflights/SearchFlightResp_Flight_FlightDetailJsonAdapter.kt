/*
 * Reads and writes one flight segment's detail as a JSON object: identifiers, aircraft and airline
 * codes, nested arrival and departure objects, a duration and an approval flag. fromJson reads the
 * object once, dispatching each name by its index in the options table to a value adapter and
 * clearing the matching bit in mask0. Arrival and Departure go through their own adapters, taken
 * from the same Moshi instance. After the loop, the mask decides between a direct constructor call
 * and a reflective constructor that applies defaults for the bits still set, and that constructor
 * is cached in constructorRef across calls. toJson emits all eleven properties in the options
 * order.
 */
package com.prinodex.mazu.core.model.remote.booking.selectflights

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
class SearchFlightResp_Flight_FlightDetailJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SearchFlightResp.Flight.FlightDetail>() {
    /**
     * Set on the first fromJson call that needs defaults and reused by later calls; it is volatile
     * so that a store made by one thread is visible to others.
     */
    @Volatile
    private var constructorRef: Constructor<SearchFlightResp.Flight.FlightDetail>? = null

    /**
     * The position of each name is the value selectName returns, so reordering this list means
     * renumbering the when branches and their bits.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "aircraftCode", "arrival",
            "departure", "duration", "isPendingApproval", "marketingAirlineCode",
            "marketingFlightNumber", "operatingAirlineCode", "operatingAirlineFlightNumber",
            "operatingAirlineName")

    /**
     * This one instance is shared by all seven string properties, even though it is looked up
     * under the name id.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "id")

    private val nullableArrivalAdapter: JsonAdapter<SearchFlightResp.Flight.FlightDetail.Arrival?> =
            moshi.adapter(SearchFlightResp.Flight.FlightDetail.Arrival::class.java, emptySet(),
            "arrival")

    private val nullableDepartureAdapter: JsonAdapter<SearchFlightResp.Flight.FlightDetail.Departure?> =
            moshi.adapter(SearchFlightResp.Flight.FlightDetail.Departure::class.java, emptySet(),
            "departure")

    /**
     * The duration branch turns a null result from this adapter into an exception.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "duration")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isPendingApproval")

    /**
     * 58 is the exact result length: 21 characters for the prefix, 36 for the type name and 1 for
     * the parenthesis.
     */
    override fun toString(): String = buildString(58) {
            append("GeneratedJsonAdapter(")
            append("SearchFlightResp.Flight.FlightDetail")
            append(')')
        }

    override fun fromJson(reader: JsonReader): SearchFlightResp.Flight.FlightDetail {
        var id: String? = null
        var aircraftCode: String? = null
        var arrival: SearchFlightResp.Flight.FlightDetail.Arrival? = null
        var departure: SearchFlightResp.Flight.FlightDetail.Departure? = null
        // 0 is a placeholder so that duration!! cannot fail; when the key is absent, bit 0x10
        // stays set and the constructor default is used.
        var duration: Int? = 0
        var isPendingApproval: Boolean? = null
        var marketingAirlineCode: String? = null
        var marketingFlightNumber: String? = null
        var operatingAirlineCode: String? = null
        var operatingAirlineFlightNumber: String? = null
        var operatingAirlineName: String? = null
        // Bits stay set for constructor parameters that were not read and take their defaults
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null is stored and still clears the bit, so an explicit null reaches
                    // the constructor while an absent key leaves the default in place; the same
                    // holds for every nullable branch below.
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    aircraftCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    arrival = nullableArrivalAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    departure = nullableDepartureAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    duration = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("duration",
                            "duration", reader)

                    mask0 = mask0 and 0x10.inv()
                }
                // This branch clears no bit, and 0x20 is also left out of the target mask below,
                // so reading this key never changes which construction path is chosen.
                5 -> isPendingApproval = nullableBooleanAdapter.fromJson(reader)
                6 -> {
                    marketingAirlineCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    marketingFlightNumber = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    operatingAirlineCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    operatingAirlineFlightNumber = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    operatingAirlineName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0x7df covers bits 0x1 through 0x10 and 0x40 through 0x400 but skips 0x20, so this path
        // is taken once all ten other keys have appeared. With only id and duration present, mask0
        // is ~0x11, and the reflective path lets the parameters whose bits are still set take
        // their defaults.
        if (mask0 == 0x7df.inv()) {
            return SearchFlightResp.Flight.FlightDetail(
                id = id,
                aircraftCode = aircraftCode,
                arrival = arrival,
                departure = departure,
                duration = duration!!,
                isPendingApproval = isPendingApproval,
                marketingAirlineCode = marketingAirlineCode,
                marketingFlightNumber = marketingFlightNumber,
                operatingAirlineCode = operatingAirlineCode,
                operatingAirlineFlightNumber = operatingAirlineFlightNumber,
                operatingAirlineName = operatingAirlineName
            )
        }
        // The parameter list repeats the eleven property types in order and then adds an Int for
        // the mask and the marker type; duration and the mask use primitive int, while the
        // approval flag uses the boxed Boolean.
        val localConstructor = this.constructorRef
                ?: SearchFlightResp.Flight.FlightDetail::class.java.getDeclaredConstructor(
                        String::class.java, String::class.java,
                        SearchFlightResp.Flight.FlightDetail.Arrival::class.java,
                        SearchFlightResp.Flight.FlightDetail.Departure::class.java,
                        Int::class.javaPrimitiveType, Boolean::class.javaObjectType,
                        String::class.java, String::class.java, String::class.java,
                        String::class.java, String::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // mask0 tells the constructor which parameters to replace with defaults, and the final
        // null fills the marker slot.
        return localConstructor.newInstance(id, aircraftCode, arrival, departure, duration,
                isPendingApproval, marketingAirlineCode, marketingFlightNumber, operatingAirlineCode,
                operatingAirlineFlightNumber, operatingAirlineName, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: SearchFlightResp.Flight.FlightDetail?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Nullable values are handed to their adapters as they are; whether a name with a null
        // value shows up in the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("aircraftCode")
        nullableStringAdapter.toJson(writer, value_.aircraftCode)
        writer.name("arrival")
        nullableArrivalAdapter.toJson(writer, value_.arrival)
        writer.name("departure")
        nullableDepartureAdapter.toJson(writer, value_.departure)
        writer.name("duration")
        intAdapter.toJson(writer, value_.duration)
        writer.name("isPendingApproval")
        nullableBooleanAdapter.toJson(writer, value_.isPendingApproval)
        writer.name("marketingAirlineCode")
        nullableStringAdapter.toJson(writer, value_.marketingAirlineCode)
        writer.name("marketingFlightNumber")
        nullableStringAdapter.toJson(writer, value_.marketingFlightNumber)
        writer.name("operatingAirlineCode")
        nullableStringAdapter.toJson(writer, value_.operatingAirlineCode)
        writer.name("operatingAirlineFlightNumber")
        nullableStringAdapter.toJson(writer, value_.operatingAirlineFlightNumber)
        writer.name("operatingAirlineName")
        nullableStringAdapter.toJson(writer, value_.operatingAirlineName)
        writer.endObject()
    }
}

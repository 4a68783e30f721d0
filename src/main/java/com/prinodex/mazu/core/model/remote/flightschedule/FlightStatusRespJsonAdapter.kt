/*
 * Converts FlightStatusResp objects to and from JSON using Moshi. Nested adapters, built once from
 * the Moshi instance, handle the flight list, the two timestamp strings and the route. fromJson
 * accepts names in any order, skips unknown ones and rejects explicit nulls. It also records in a
 * bit mask which of the first three properties appeared. If all three appeared it calls the
 * primary constructor; otherwise it uses a reflected default-filling constructor that is cached
 * across calls.
 */
package com.prinodex.mazu.core.model.remote.flightschedule

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FlightStatusRespJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FlightStatusResp>() {

    /**
     * Volatile so a constructor looked up on one thread is visible to others; if two threads race,
     * each just repeats the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<FlightStatusResp>? = null

    /**
     * selectName returns an index into this list, so the when branches 0 to 3 must keep this
     * order.
     */
    private val options =
        JsonReader.Options.of("flights", "lastUpdateTimeLocal", "lastUpdateTimeUTC", "route")

    private val listOfFlightAdapter: JsonAdapter<List<FlightStatusResp.Flight>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            FlightStatusResp.Flight::class.java
        ),
        emptySet(), "flights"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "lastUpdateTimeLocal"
    )

    private val routeAdapter: JsonAdapter<FlightStatusResp.Route> = moshi.adapter(
        FlightStatusResp.Route::class.java,
        emptySet(), "route"
    )

    override fun toString(): String {
        return StringBuilder(38).apply {
            append("GeneratedJsonAdapter(")
            append("FlightStatusResp")
            append(')')
        }.toString()
    }

    override fun fromJson(reader: JsonReader): FlightStatusResp {
        var flights: List<FlightStatusResp.Flight>? = null
        var lastUpdateTimeLocal: String? = null
        var lastUpdateTimeUTC: String? = null
        var route: FlightStatusResp.Route? = null
        // Bits 0, 1 and 2 stand for flights, lastUpdateTimeLocal and lastUpdateTimeUTC. Starting
        // at all ones marks every field unread, and each successful read clears its bit.
        var mask0 = -1

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName gives -1 for names not in options, so both the name and its value
                    // are skipped and parsing goes on.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    flights = listOfFlightAdapter.fromJson(reader)
                    // An explicit JSON null fails at once instead of falling back to the default
                    // value.
                    if (flights == null) throw Util.unexpectedNull("flights", "flights", reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    lastUpdateTimeLocal = stringAdapter.fromJson(reader)
                    if (lastUpdateTimeLocal == null) throw Util.unexpectedNull(
                        "lastUpdateTimeLocal",
                        "lastUpdateTimeLocal",
                        reader
                    )
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    lastUpdateTimeUTC = stringAdapter.fromJson(reader)
                    if (lastUpdateTimeUTC == null) throw Util.unexpectedNull(
                        "lastUpdateTimeUTC",
                        "lastUpdateTimeUTC",
                        reader
                    )
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    // route has no mask bit because it has no default; whether it is present is
                    // checked only after the loop.
                    route = routeAdapter.fromJson(reader)
                    if (route == null) throw Util.unexpectedNull("route", "route", reader)
                }
            }
        }

        reader.endObject()

        // All three defaulted properties were read: use the primary constructor directly
        return if (mask0 == 0xfffffff8.toInt()) {
            // These casts hold because a cleared bit means the field was assigned a non-null
            // value.
            FlightStatusResp(
                flights = flights as List<FlightStatusResp.Flight>,
                lastUpdateTimeLocal = lastUpdateTimeLocal as String,
                lastUpdateTimeUTC = lastUpdateTimeUTC as String,
                route = route ?: throw Util.missingProperty("route", "route", reader)
            )
        } else {
            // Synthetic constructor that fills in defaults for the bits still set in the mask
            val localConstructor: Constructor<FlightStatusResp> = this.constructorRef ?: FlightStatusResp::class.java.getDeclaredConstructor(
                List::class.java,
                String::class.java,
                String::class.java,
                FlightStatusResp.Route::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // If only flights and lastUpdateTimeLocal are present, mask0 is 0xfffffffc, so bit 2
            // stays set and this constructor supplies the default for lastUpdateTimeUTC. The
            // trailing null fills the marker parameter.
            localConstructor.newInstance(
                flights,
                lastUpdateTimeLocal,
                lastUpdateTimeUTC,
                route ?: throw Util.missingProperty("route", "route", reader),
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: FlightStatusResp?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("flights")
        listOfFlightAdapter.toJson(writer, value.flights)
        writer.name("lastUpdateTimeLocal")
        stringAdapter.toJson(writer, value.lastUpdateTimeLocal)
        writer.name("lastUpdateTimeUTC")
        stringAdapter.toJson(writer, value.lastUpdateTimeUTC)
        writer.name("route")
        routeAdapter.toJson(writer, value.route)
        writer.endObject()
    }
}

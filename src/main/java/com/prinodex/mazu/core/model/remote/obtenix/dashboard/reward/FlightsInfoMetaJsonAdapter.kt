/*
 * Converts FlightsInfoMeta to and from JSON, with a separate list adapter for each of the seven
 * keys. fromJson records in a bitmask which keys it saw. If all seven appeared, it calls the
 * normal constructor; otherwise it calls the defaults constructor through reflection, so absent
 * fields get their declared emptyList(). That constructor is looked up once and cached in
 * constructorRef. toJson writes all seven keys in a fixed order and maps the Kotlin property names
 * back to "aircraft" and "flightEmissions".
 */
package com.prinodex.mazu.core.model.remote.obtenix.dashboard.reward

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.prinodex.mazu.core.model.Meta

import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FlightsInfoMetaJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FlightsInfoMeta>() {
    /**
     * Each name's position is both its selectName index and its bit in mask0; "cabins" is index 2
     * and bit 0x4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "aircraft", "airports", "cabins", "currencies",
        "fareProducts", "bookingClasses", "flightEmissions"
    )

    private val nullableListOfAircraftAdapter: JsonAdapter<List<Meta.Aircraft>?> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java, Meta.Aircraft::class.java
        ),
        emptySet(), "aircraftList"
    )

    private val nullableListOfAirportAdapter: JsonAdapter<List<Meta.Airport>?> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java, Meta.Airport::class.java
        ),
        emptySet(), "airports"
    )

    private val nullableListOfCabinAdapter: JsonAdapter<List<Meta.Cabin>?> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java, Meta.Cabin::class.java
        ),
        emptySet(), "cabins"
    )

    private val nullableListOfCurrencyAdapter: JsonAdapter<List<Meta.Currency>?> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java, Meta.Currency::class.java
        ),
        emptySet(), "currencies"
    )

    private val nullableListOfFareProductAdapter: JsonAdapter<List<Meta.FareProduct>?> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java, Meta.FareProduct::class.java
        ),
        emptySet(), "fareProducts"
    )

    private val nullableListOfRedemptionBookingClassAdapter: JsonAdapter<List<Meta.RedemptionBookingClass>?> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java, Meta.RedemptionBookingClass::class.java
        ),
        emptySet(), "bookingClasses"
    )

    private val nullableListOfFlightCarbonEmissionsAdapter: JsonAdapter<List<Meta.FlightCarbonEmissions>?> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java, Meta.FlightCarbonEmissions::class.java
        ),
        emptySet(), "flightCarbonEmissions"
    )

    /**
     * Volatile makes a constructor cached by one thread visible to the others; two threads that
     * race here both perform the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<FlightsInfoMeta>? = null

    /**
     * 37 is the exact length: 21 for "GeneratedJsonAdapter(", 15 for "FlightsInfoMeta" and 1 for
     * ')'.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("FlightsInfoMeta").append(')')
    }

    override fun fromJson(reader: JsonReader): FlightsInfoMeta {
        // -1 has every bit set, so every parameter starts out taking its default; reading a key
        // clears that key's bit.
        var mask0 = -1
        reader.beginObject()
        var aircraftList: List<Meta.Aircraft>? = null
        var airports: List<Meta.Airport>? = null
        var cabins: List<Meta.Cabin>? = null
        var currencies: List<Meta.Currency>? = null
        var fareProducts: List<Meta.FareProduct>? = null
        var reservationBookingClassList: List<Meta.RedemptionBookingClass>? = null
        var flightCarbonEmissionsList: List<Meta.FlightCarbonEmissions>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped name first, because selectName does not consume an
                    // unmatched name.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // Whatever the list adapter returns is kept, including null for a JSON null,
                    // and the bit is cleared either way; {"aircraft":null} therefore gives a null
                    // list, not the default.
                    aircraftList = nullableListOfAircraftAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    airports = nullableListOfAirportAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    cabins = nullableListOfCabinAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    currencies = nullableListOfCurrencyAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    fareProducts = nullableListOfFareProductAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    reservationBookingClassList = nullableListOfRedemptionBookingClassAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    flightCarbonEmissionsList = nullableListOfFlightCarbonEmissionsAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
            }
        }
        reader.endObject()
        // 0xffffff80 is -1 with the low seven bits cleared, reached only when all seven keys were
        // read; a repeated key changes nothing.
        return if (mask0 == 0xffffff80.toInt()) FlightsInfoMeta(
            aircraftList = aircraftList,
            airports = airports,
            cabins = cabins,
            currencies = currencies,
            fareProducts = fareProducts,
            bookingClasses = reservationBookingClassList,
            flightCarbonEmissions = flightCarbonEmissionsList,
        ) else {
            // Looks up the constructor that takes the seven lists, an int mask and the
            // default-constructor marker; each set bit in the mask makes that parameter take its
            // declared default.
            val localConstructor: Constructor<FlightsInfoMeta> =
                this.constructorRef ?: FlightsInfoMeta::class.java.getDeclaredConstructor(
                    List::class.java, List::class.java, List::class.java,
                    List::class.java, List::class.java, List::class.java, List::class.java, Int::class
                        .javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                .also { this.constructorRef = it }
            // JSON {"airports":[...]} leaves mask0 as -1 with only bit 0x2 cleared, so airports
            // comes from the JSON and the other six lists become emptyList(); the trailing null
            // fills the marker slot.
            localConstructor.newInstance(
                aircraftList,
                airports,
                cabins,
                currencies,
                fareProducts,
                reservationBookingClassList,
                flightCarbonEmissionsList,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: FlightsInfoMeta?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every key is written even when its list is null, and the list adapter decides how that
        // null is emitted.
        writer.beginObject()
        writer.name("aircraft")
        nullableListOfAircraftAdapter.toJson(writer, value_.aircraftList)
        writer.name("airports")
        nullableListOfAirportAdapter.toJson(writer, value_.airports)
        writer.name("cabins")
        nullableListOfCabinAdapter.toJson(writer, value_.cabins)
        writer.name("currencies")
        nullableListOfCurrencyAdapter.toJson(writer, value_.currencies)
        writer.name("fareProducts")
        nullableListOfFareProductAdapter.toJson(writer, value_.fareProducts)
        writer.name("bookingClasses")
        nullableListOfRedemptionBookingClassAdapter.toJson(writer, value_.bookingClasses)
        writer.name("flightEmissions")
        nullableListOfFlightCarbonEmissionsAdapter.toJson(writer, value_.flightCarbonEmissions)
        writer.endObject()
    }
}

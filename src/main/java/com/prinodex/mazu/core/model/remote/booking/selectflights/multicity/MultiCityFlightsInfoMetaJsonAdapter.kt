/*
 * Converts MultiCityFlightsInfoMeta to and from JSON with Moshi. The constructor asks the given
 * Moshi instance for one list adapter per field. fromJson matches each object key against options
 * by index, hands the value to the matching adapter and records in a bit mask which keys it saw.
 * When every key was present, the plain constructor runs. Otherwise a synthetic defaults
 * constructor, found by reflection and cached, fills the missing fields with their declared
 * defaults. toJson writes the same eight keys back in the same order.
 */
package com.prinodex.mazu.core.model.remote.booking.selectflights.multicity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.prinodex.mazu.core.model.Meta.Aircraft
import com.prinodex.mazu.core.model.Meta.Airport
import com.prinodex.mazu.core.model.Meta.BaggagePolice
import com.prinodex.mazu.core.model.Meta.Cabin
import com.prinodex.mazu.core.model.Meta.Currency
import com.prinodex.mazu.core.model.Meta.FareProduct
import com.prinodex.mazu.core.model.Meta.FlightCarbonEmissions
import com.prinodex.mazu.core.model.Meta.RedemptionBookingClass
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Construction needs a Moshi instance that can supply an adapter for every element type, because
 * all eight list adapters are requested eagerly here.
 */
@Suppress("UNCHECKED_CAST")
public class MultiCityFlightsInfoMetaJsonAdapter(moshi: Moshi) :
        JsonAdapter<MultiCityFlightsInfoMeta>() {
    /**
     * The order of these JSON names fixes the index selectName returns, and both the when branches
     * and the mask bits depend on it. For example, "aircraft" is 0 and clears bit 1, while
     * "flightEmissions" is 7 and clears bit 0x80.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("aircraft",
            "airports", "cabins", "currencies", "fareProducts", "bookingClasses", "baggagePolicies",
            "flightEmissions")

    /**
     * The trailing string is the property name Moshi uses in its error messages; the empty set
     * means no qualifier annotation applies.
     */
    private val nullableListOfAircraftAdapter: JsonAdapter<List<Aircraft>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    Aircraft::class.java), emptySet(),
                    "aircraftList")

    private val nullableListOfAirportAdapter: JsonAdapter<List<Airport>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    Airport::class.java), emptySet(), "airports")

    private val nullableListOfCabinAdapter: JsonAdapter<List<Cabin>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    Cabin::class.java), emptySet(), "cabins")

    private val nullableListOfCurrencyAdapter: JsonAdapter<List<Currency>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    Currency::class.java), emptySet(), "currencies")

    private val nullableListOfFareProductAdapter: JsonAdapter<List<FareProduct>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    FareProduct::class.java), emptySet(), "fareProducts")

    private val nullableListOfRedemptionBookingClassAdapter: JsonAdapter<List<RedemptionBookingClass>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    RedemptionBookingClass::class.java), emptySet(), "bookingClasses")

    private val nullableListOfBaggagePoliceAdapter: JsonAdapter<List<BaggagePolice>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    BaggagePolice::class.java), emptySet(), "baggagePolicies")

    private val nullableListOfFlightCarbonEmissionsAdapter:
            JsonAdapter<List<FlightCarbonEmissions>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
            FlightCarbonEmissions::class.java), emptySet(), "flightCarbonEmissions")

    @Volatile
    private var constructorRef: Constructor<MultiCityFlightsInfoMeta>? = null

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("MultiCityFlightsInfoMeta")
                .append(')')
    }

    override fun fromJson(reader_v: JsonReader): MultiCityFlightsInfoMeta {
        var aircraftList_v: List<Aircraft>? = null
        var airports_v: List<Airport>? = null
        var cabins_v: List<Cabin>? = null
        var currencies_v: List<Currency>? = null
        var fareProducts_v: List<FareProduct>? = null
        var bookingClasses_v: List<RedemptionBookingClass>? = null
        var baggagePolicies_v: List<BaggagePolice>? = null
        var flightCarbonEmissions_v: List<FlightCarbonEmissions>? = null
        // Starts with every bit set. Each key read clears its own bit, so any of the low eight
        // bits still set at the end marks a parameter that should take its default.
        var mask0 = -1
        reader_v.beginObject()
        while (reader_v.hasNext()) {
            when (reader_v.selectName(options)) {
                -1 -> {
                    reader_v.skipName()
                    reader_v.skipValue()
                }

                // If a key appears twice, the later value wins; its bit is already cleared, so the
                // mask is unaffected.
                0 -> {
                    aircraftList_v = nullableListOfAircraftAdapter.fromJson(reader_v)
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    airports_v = nullableListOfAirportAdapter.fromJson(reader_v)
                    mask0 = mask0 and 2.inv()
                }

                2 -> {
                    cabins_v = nullableListOfCabinAdapter.fromJson(reader_v)
                    mask0 = mask0 and 4.inv()
                }

                3 -> {
                    currencies_v = nullableListOfCurrencyAdapter.fromJson(reader_v)
                    mask0 = mask0 and 8.inv()
                }

                4 -> {
                    fareProducts_v = nullableListOfFareProductAdapter.fromJson(reader_v)
                    mask0 = mask0 and 0x10.inv()
                }

                5 -> {
                    bookingClasses_v = nullableListOfRedemptionBookingClassAdapter.fromJson(reader_v)
                    mask0 = mask0 and 0x20.inv()
                }

                6 -> {
                    baggagePolicies_v = nullableListOfBaggagePoliceAdapter.fromJson(reader_v)
                    mask0 = mask0 and 0x40.inv()
                }

                7 -> {
                    flightCarbonEmissions_v =
                            nullableListOfFlightCarbonEmissionsAdapter.fromJson(reader_v)
                    mask0 = mask0 and 0x80.inv()
                }
            }
        }
        // Closing the object leaves the reader positioned after it for whatever the caller reads
        // next.
        reader_v.endObject()
        // With all low eight bits cleared, every key was seen. JSON holding only "airports" and
        // "cabins" ends with mask0 = 0xfffffff9 (-1 with bits 2 and 4 cleared), so it takes the
        // reflective path.
        return if (mask0 == 0xffffff00.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            MultiCityFlightsInfoMeta(
                    aircraftList_v,
                    airports_v,
                    cabins_v,
                    currencies_v,
                    fareProducts_v,
                    bookingClasses_v,
                    baggagePolicies_v,
                    flightCarbonEmissions_v
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor (includes DefaultConstructorMarker)
            val localConstructorRef = this.constructorRef ?:
                    MultiCityFlightsInfoMeta::class.java.getDeclaredConstructor(
                            List::class.java,
                            List::class.java,
                            List::class.java,
                            List::class.java,
                            List::class.java,
                            List::class.java,
                            List::class.java,
                            List::class.java,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER
                    )
                            .also { this.constructorRef = it }
            // mask0 tells the synthetic constructor which parameters to replace with listOf(). In
            // the example above, bits 0 and 3 to 7 are set, so airports and cabins keep their
            // parsed values, even null, and the other six become empty lists. The null after mask0
            // fills the DefaultConstructorMarker slot, and the lookup above is matched to that
            // parameter list.
            localConstructorRef.newInstance(
                    aircraftList_v,
                    airports_v,
                    cabins_v,
                    currencies_v,
                    fareProducts_v,
                    bookingClasses_v,
                    baggagePolicies_v,
                    flightCarbonEmissions_v,
                    mask0,
                    null,
            )
        }
    }

    /**
     * Writes all eight keys using the same adapters and JSON names as fromJson, including keys
     * whose lists are null. The output therefore parses back through this adapter's options.
     */
    override fun toJson(writer_v: JsonWriter, value_: MultiCityFlightsInfoMeta?) {
        // A null top-level value is refused here rather than written; the nullSafe() wrapper
        // handles that case before this method is reached.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer_v.beginObject()
        writer_v.name("aircraft")
        nullableListOfAircraftAdapter.toJson(writer_v, value_.aircraftList)
        writer_v.name("airports")
        nullableListOfAirportAdapter.toJson(writer_v, value_.airports)
        writer_v.name("cabins")
        nullableListOfCabinAdapter.toJson(writer_v, value_.cabins)
        writer_v.name("currencies")
        nullableListOfCurrencyAdapter.toJson(writer_v, value_.currencies)
        writer_v.name("fareProducts")
        nullableListOfFareProductAdapter.toJson(writer_v, value_.fareProducts)
        writer_v.name("bookingClasses")
        nullableListOfRedemptionBookingClassAdapter.toJson(writer_v, value_.bookingClasses)
        writer_v.name("baggagePolicies")
        nullableListOfBaggagePoliceAdapter.toJson(writer_v, value_.baggagePolicies)
        writer_v.name("flightEmissions")
        nullableListOfFlightCarbonEmissionsAdapter.toJson(writer_v, value_.flightCarbonEmissions)
        writer_v.endObject()
    }
}

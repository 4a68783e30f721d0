/*
 * Converts GetEvraTraMeta to and from a JSON object with Moshi. fromJson matches each name against
 * options, hands the value to that field's list adapter, and skips unknown keys. It then builds
 * the object one of two ways. If flightEmissions was read, it calls the primary constructor.
 * Otherwise it calls a reflected default-argument constructor cached in constructorRef so that the
 * emptyList() default applies. toJson writes all eight keys, null lists included, through the same
 * adapters.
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

class GetEvraTraMetaJsonAdapter(moshi: Moshi) : JsonAdapter<GetEvraTraMeta>() {

    /**
     * The constructor is looked up lazily on first need. Volatile makes a stored reference visible
     * to other threads, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<GetEvraTraMeta>? = null

    /**
     * The index of each name here is the branch number in fromJson, so reordering this list
     * requires reordering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("aircraft", "airports", "airlines", "cabins", 
        "currencies", "fareProducts", "bookingClass", "flightEmissions")

    /**
     * Each list adapter is built once per adapter instance. The last argument is the property name
     * Moshi reports if it cannot build the adapter.
     */
    private val nullableListOfAircraftAdapter: JsonAdapter<List<Meta.Aircraft>?> = 
        moshi.adapter(Types.newParameterizedType(List::class.java, Meta.Aircraft::class.java), emptySet(), "aircraft")
    private val nullableListOfAirportAdapter: JsonAdapter<List<Meta.Airport>?> = 
        moshi.adapter(Types.newParameterizedType(List::class.java, Meta.Airport::class.java), emptySet(), "airports")
    private val nullableListOfAirlineAdapter: JsonAdapter<List<Meta.Airline>?> = 
        moshi.adapter(Types.newParameterizedType(List::class.java, Meta.Airline::class.java), emptySet(), "airlines")
    private val nullableListOfCabinAdapter: JsonAdapter<List<Meta.Cabin>?> = 
        moshi.adapter(Types.newParameterizedType(List::class.java, Meta.Cabin::class.java), emptySet(), "cabins")
    private val nullableListOfCurrencyAdapter: JsonAdapter<List<Meta.Currency>?> = 
        moshi.adapter(Types.newParameterizedType(List::class.java, Meta.Currency::class.java), emptySet(), "currencies")
    private val nullableListOfFareProductAdapter: JsonAdapter<List<Meta.FareProduct>?> = 
        moshi.adapter(Types.newParameterizedType(List::class.java, Meta.FareProduct::class.java), emptySet(), "fareProducts")
    private val nullableListOfRedemptionBookingClassAdapter: JsonAdapter<List<Meta.RedemptionBookingClass>?> = 
        moshi.adapter(Types.newParameterizedType(List::class.java, Meta.RedemptionBookingClass::class.java), emptySet(), "bookingClass")
    private val nullableListOfFlightCarbonEmissionsAdapter: JsonAdapter<List<Meta.FlightCarbonEmissions>?> = 
        moshi.adapter(Types.newParameterizedType(List::class.java, Meta.FlightCarbonEmissions::class.java), emptySet(), "flightCarbonEmissions")

    /**
     * Capacity 38 is the exact result length: "GeneratedJsonAdapter(" is 21, "GetEvraTraMeta" is
     * 16 and ")" is 1.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("GetEvraTraMeta").append(')')
    }

    /**
     * Every local starts null. For the seven lists without a default, an absent key and a JSON
     * null both give null.
     */
    override fun fromJson(reader: JsonReader): GetEvraTraMeta {
        var aircraft: List<Meta.Aircraft>? = null
        var airports: List<Meta.Airport>? = null
        var airlines: List<Meta.Airline>? = null
        var cabins: List<Meta.Cabin>? = null
        var currencies: List<Meta.Currency>? = null
        var fareProducts: List<Meta.FareProduct>? = null
        var bookingClass: List<Meta.RedemptionBookingClass>? = null
        var flightCarbonEmissions: List<Meta.FlightCarbonEmissions>? = null
        // Tracks which parameters with defaults were read; a cleared bit means the value was present.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for names not in options. Both the name and its value are then
            // skipped, so unknown keys are ignored.
            when (reader.selectName(options)) {
                -1 ->
                { reader.skipName(); reader.skipValue() }
                0 ->
                    { aircraft = nullableListOfAircraftAdapter.fromJson(reader) }
                1 ->
                    { airports = nullableListOfAirportAdapter.fromJson(reader) }
                2 ->
                    { airlines = nullableListOfAirlineAdapter.fromJson(reader) }
                3 ->
                    { cabins = nullableListOfCabinAdapter.fromJson(reader) }
                4 ->
                    { currencies = nullableListOfCurrencyAdapter.fromJson(reader) }
                5 ->
                    { fareProducts = nullableListOfFareProductAdapter.fromJson(reader) }
                6 ->
                    { bookingClass = nullableListOfRedemptionBookingClassAdapter.fromJson(reader) }
                7 ->
                    { flightCarbonEmissions = nullableListOfFlightCarbonEmissionsAdapter.fromJson(reader); mask = mask and (0x80.inv()) }
                else -> Unit
            }
        }
        reader.endObject()
        // -129 is -1 with bit 7 cleared (-1 and not 0x80). It means the only defaulted parameter
        // was read, so the primary constructor gets every value exactly as parsed.
        if (mask == -129) {
            return GetEvraTraMeta(aircraft, airports, airlines, cabins, currencies, fareProducts, bookingClass, 
                flightCarbonEmissions)
        }
        // Missing values fall back to the constructor defaults through the synthetic constructor.
        val localConstructor: Constructor<GetEvraTraMeta> = this.constructorRef
            ?: GetEvraTraMeta::class.java.getDeclaredConstructor(List::class.java, List::class.java,
                List::class.java, List::class.java, List::class.java, List::class.java, List::class.java,
                List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
        // The trailing null fills the marker parameter, which only distinguishes this
        // constructor's signature.
        return localConstructor.newInstance(aircraft, airports, airlines, cabins, currencies, fareProducts,
            bookingClass, flightCarbonEmissions, mask, null)
    }

    /**
     * A null value is rejected here. Callers that need nulls wrap this adapter with nullSafe(),
     * which handles null before this method runs.
     */
    override fun toJson(writer: JsonWriter, value: GetEvraTraMeta?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in a fixed order. The emissions list goes out under "flightEmissions",
        // the same name fromJson accepts.
        writer.beginObject()
        writer.name("aircraft"); nullableListOfAircraftAdapter.toJson(writer, value.aircraft)
        writer.name("airports"); nullableListOfAirportAdapter.toJson(writer, value.airports)
        writer.name("airlines"); nullableListOfAirlineAdapter.toJson(writer, value.airlines)
        writer.name("cabins"); nullableListOfCabinAdapter.toJson(writer, value.cabins)
        writer.name("currencies"); nullableListOfCurrencyAdapter.toJson(writer, value.currencies)
        writer.name("fareProducts"); nullableListOfFareProductAdapter.toJson(writer, value.fareProducts)
        writer.name("bookingClass"); nullableListOfRedemptionBookingClassAdapter.toJson(writer, value.bookingClass)
        writer.name("flightEmissions"); nullableListOfFlightCarbonEmissionsAdapter.toJson(writer, 
            value.flightCarbonEmissions)
        writer.endObject()
    }
}

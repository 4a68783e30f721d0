/*
 * Moshi adapter that reads and writes ItineraryOrderMeta as a JSON object with five optional list
 * keys. Each key has its own list adapter, taken from the Moshi instance at construction. fromJson
 * matches keys by their index in options, so the order of names there must match the when
 * branches. Keys missing from the input stay null and unknown keys are skipped, while toJson
 * writes all five names in a fixed order.
 */
package com.prinodex.mazu.core.model.remote.mytrip

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.prinodex.mazu.core.model.Meta

class ItineraryOrderMetaJsonAdapter(moshi: Moshi) : JsonAdapter<ItineraryOrderMeta?>() {
    /**
     * The position of each name here is its branch number in fromJson's when, so reordering or
     * inserting a name means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("aircraft", "airports", "cabins", "currencies", "fareProducts")

    /**
     * Element adapters come from the given Moshi instance, so each Meta type used here must be
     * adaptable by it; the last argument is the property name.
     */
    private val nullableListOfAircraftAdapter: JsonAdapter<List<Meta.Aircraft>?> = moshi.adapter(Types.newParameterizedType(List::class.java, Meta.Aircraft::class.java), emptySet(), "aircraft")

    private val nullableListOfAirportAdapter: JsonAdapter<List<Meta.Airport>?> = moshi.adapter(Types.newParameterizedType(List::class.java, Meta.Airport::class.java), emptySet(), "airports")

    private val nullableListOfCabinAdapter: JsonAdapter<List<Meta.Cabin>?> = moshi.adapter(Types.newParameterizedType(List::class.java, Meta.Cabin::class.java), emptySet(), "cabins")

    private val nullableListOfCurrencyAdapter: JsonAdapter<List<Meta.Currency>?> = moshi.adapter(Types.newParameterizedType(List::class.java, Meta.Currency::class.java), emptySet(), "currencies")

    private val nullableListOfFareProductAdapter: JsonAdapter<List<Meta.FareProduct>?> = moshi.adapter(Types.newParameterizedType(List::class.java, Meta.FareProduct::class.java), emptySet(), "fareProducts")

    override fun toString(): String = buildString(40) { append("GeneratedJsonAdapter(").append("ItineraryOrderMeta").append(')') }

    /**
     * Expects the reader at the start of an object; a JSON null here makes beginObject throw
     * instead of returning null.
     */
    override fun fromJson(reader: JsonReader): ItineraryOrderMeta? {
        reader.beginObject()
        var aircraft: List<Meta.Aircraft>? = null
        var airports: List<Meta.Airport>? = null
        var cabins: List<Meta.Cabin>? = null
        var currencies: List<Meta.Currency>? = null
        var fareProducts: List<Meta.FareProduct>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // If a key repeats, each read overwrites the earlier value, so the last occurrence
                // wins.
                0 -> aircraft = nullableListOfAircraftAdapter.fromJson(reader)
                1 -> airports = nullableListOfAirportAdapter.fromJson(reader)
                2 -> cabins = nullableListOfCabinAdapter.fromJson(reader)
                3 -> currencies = nullableListOfCurrencyAdapter.fromJson(reader)
                4 -> fareProducts = nullableListOfFareProductAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Missing keys arrive as null, since every property is nullable and has no default.
        return ItineraryOrderMeta(aircraft = aircraft, airports = airports, cabins = cabins, currencies = currencies, fareProducts = fareProducts)
    }

    override fun toJson(writer: JsonWriter, value_: ItineraryOrderMeta?) {
        if (value_ == null)
            // The adapter's type allows null, but writing needs a real value, so null never
            // reaches beginObject.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // Names are written even for null lists; with Moshi's default of serializeNulls off, the
        // writer drops a name whose value is null.
        writer.name("aircraft")
        nullableListOfAircraftAdapter.toJson(writer, value_.aircraft)
        writer.name("airports")
        nullableListOfAirportAdapter.toJson(writer, value_.airports)
        writer.name("cabins")
        nullableListOfCabinAdapter.toJson(writer, value_.cabins)
        writer.name("currencies")
        nullableListOfCurrencyAdapter.toJson(writer, value_.currencies)
        writer.name("fareProducts")
        nullableListOfFareProductAdapter.toJson(writer, value_.fareProducts)
        writer.endObject()
    }
}

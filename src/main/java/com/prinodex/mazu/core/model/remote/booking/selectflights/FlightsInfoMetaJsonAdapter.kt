/*
 * Reads and writes FlightsInfoMeta as a JSON object holding seven optional lists, handing each
 * list to a Moshi adapter built once in the constructor. Reading matches each name against a fixed
 * options table, stores the value, and clears that member's bit in a mask; names outside the table
 * are skipped. When every bit is cleared, the plain constructor is called; otherwise a reflected
 * defaults constructor, cached after its first lookup, receives the mask. Writing always emits all
 * seven names in one fixed order.
 */
package com.prinodex.mazu.core.model.remote.booking.selectflights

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

    // ✅ Khai báo các key JSON cần map
    private val options = JsonReader.Options.of(
        "aircraft",
        "airports",
        "cabins",
        "currencies",
        "fareProducts",
        "flightEmissions",
        "baggagePolicies"
    )

    // ✅ Các adapter cho từng loại danh sách con
    private val nullableListOfAircraftAdapter: JsonAdapter<List<Meta.Aircraft>?> = moshi
        .adapter(
            Types.newParameterizedType(List::class.java, Meta.Aircraft::class.java),
            emptySet(),
            "aircraftList"
        )


    private val nullableListOfAirportAdapter: JsonAdapter<List<Meta.Airport>?> = moshi
        .adapter(
            Types.newParameterizedType(List::class.java, Meta.Airport::class.java),
            emptySet(),
            "airports"
        )

    private val nullableListOfCabinAdapter: JsonAdapter<List<Meta.Cabin>?> = moshi
        .adapter(
            Types.newParameterizedType(List::class.java, Meta.Cabin::class.java),
            emptySet(),
            "cabins"
        )

    private val nullableListOfCurrencyAdapter: JsonAdapter<List<Meta.Currency>?> = moshi
        .adapter(
            Types.newParameterizedType(List::class.java, Meta.Currency::class.java),
            emptySet(),
            "currencies"
        )

    private val nullableListOfFareProductAdapter: JsonAdapter<List<Meta.FareProduct>?> = moshi
        .adapter(
            Types.newParameterizedType(List::class.java, Meta.FareProduct::class.java),
            emptySet(),
            "fareProducts"
        )

    /**
     * Moshi uses this label only in its lookup error messages; it does not set the JSON key, which
     * is "flightEmissions" (index 5 of options).
     */
    private val nullableListOfFlightCarbonEmissionsAdapter: JsonAdapter<List<Meta.FlightCarbonEmissions>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, Meta.FlightCarbonEmissions::class.java),
            emptySet(),
            "flightCarbonEmissions"
        )

    private val nullableListOfBaggagePoliceAdapter: JsonAdapter<List<Meta.BaggagePolice>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, Meta.BaggagePolice::class.java),
            emptySet(),
            "baggagePolicies"
        )


    // ✅ Lưu lại constructor để tái sử dụng
    @Volatile
    private var constructorRef: Constructor<FlightsInfoMeta>? = null

    override fun toString(): String = "GeneratedJsonAdapter(${"FlightsInfoMeta"})"

    // ✅ fromJson – parse JSON sang object FlightsInfoMeta
    override fun fromJson(reader: JsonReader): FlightsInfoMeta {
        // All bits start set, and reading option index i clears bit i (-2, -3, -5 … are ~1, ~2, ~4
        // …), so a bit still set means that member never appeared.
        var mask0 = -1

        // A member whose name was absent stays null here but is not used as a value: its bit stays
        // set, so the defaults constructor substitutes the class's default.
        var aircraftList: List<Meta.Aircraft>? = null
        var airports: List<Meta.Airport>? = null
        var cabins: List<Meta.Cabin>? = null
        var currencies: List<Meta.Currency>? = null
        var fareProducts: List<Meta.FareProduct>? = null
        var flightEmissions: List<Meta.FlightCarbonEmissions>? = null
        var baggagePolicies: List<Meta.BaggagePolice>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // The returned index is the position in options, so the table order and these branches
            // must stay in step; a new member needs a name, a branch and the next mask bit.
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                // An explicit JSON null still clears the bit, so the member stays null instead of
                // taking its default.
                0 -> { aircraftList = nullableListOfAircraftAdapter.fromJson(reader); mask0 = mask0 and (-2) }
                1 -> { airports = nullableListOfAirportAdapter.fromJson(reader); mask0 = mask0 and (-3) }
                2 -> { cabins = nullableListOfCabinAdapter.fromJson(reader); mask0 = mask0 and (-5) }
                3 -> { currencies = nullableListOfCurrencyAdapter.fromJson(reader); mask0 = mask0 and (-9) }
                4 -> { fareProducts = nullableListOfFareProductAdapter.fromJson(reader); mask0 = mask0 and (-17) }
                5 -> { flightEmissions = nullableListOfFlightCarbonEmissionsAdapter.fromJson(reader); mask0 = mask0 and (-33) }
                6 -> { baggagePolicies = nullableListOfBaggagePoliceAdapter.fromJson(reader); mask0 = mask0 and (-65) }
            }
        }
        reader.endObject()

        // ✅ Nếu tất cả field đã parse xong → tạo object nhanh
        if (mask0 == -128) {
            // -128 is ~127, meaning all seven low bits are cleared and every name appeared, so no
            // defaults are needed.
            return FlightsInfoMeta(
                aircraftList,
                airports,
                cabins,
                currencies,
                fareProducts,
                flightEmissions,
                baggagePolicies
            )
        }

        // ✅ Nếu thiếu field → dùng constructor có Default + reflection
        val localConstructor = constructorRef ?: FlightsInfoMeta::class.java.getDeclaredConstructor(
            List::class.java,
            List::class.java,
            List::class.java,
            List::class.java,
            List::class.java,
            List::class.java,
            List::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }

        // For example, if only "aircraft" and "cabins" are present, the mask is -1 and -2 and -5 =
        // -6, so airports, currencies, fareProducts, flightEmissions and baggagePolicies take
        // their defaults; the trailing null fills the marker slot.
        return localConstructor.newInstance(
            aircraftList,
            airports,
            cabins,
            currencies,
            fareProducts,
            flightEmissions,
            baggagePolicies,
            mask0,
            null
        )
    }

    // ✅ toJson – ghi object thành JSON
    override fun toJson(writer: JsonWriter, value_: FlightsInfoMeta?) {
        // Null input is rejected rather than written as JSON null; wrap this adapter with
        // nullSafe() wherever a null FlightsInfoMeta can occur.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // The names written here match the options table, so the output reads back through
        // fromJson; aircraftList goes out under "aircraft".
        writer.name("aircraft"); nullableListOfAircraftAdapter.toJson(writer, value_.aircraftList)
        writer.name("airports"); nullableListOfAirportAdapter.toJson(writer, value_.airports)
        writer.name("cabins"); nullableListOfCabinAdapter.toJson(writer, value_.cabins)
        writer.name("currencies"); nullableListOfCurrencyAdapter.toJson(writer, value_.currencies)
        writer.name("fareProducts"); nullableListOfFareProductAdapter.toJson(writer, value_.fareProducts)
        // The flightCarbonEmissions property is written under "flightEmissions", the same key that
        // is read into it at index 5.
        writer.name("flightEmissions"); nullableListOfFlightCarbonEmissionsAdapter.toJson(writer, value_.flightCarbonEmissions)
        writer.name("baggagePolicies"); nullableListOfBaggagePoliceAdapter.toJson(writer, value_.baggagePolicies)
        writer.endObject()
    }
}

/*
 * Reads and writes the JSON object for AirportResp.Region.Country with Moshi, using the keys
 * cities, code, engName and locName. fromJson walks the object once and passes each known value to
 * a child adapter fetched from Moshi at construction. It also records in a bit mask which keys it
 * saw. That mask picks either the plain constructor or a default-argument constructor found by
 * reflection, and that lookup is cached in a shared field. toJson writes the four keys back in a
 * fixed order.
 */
package com.prinodex.mazu.core.model.remote.utilities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
class AirportResp_Region_CountryJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AirportResp.Region.Country>() {
    /**
     * The position of each name is the index selectName returns, so the branches in fromJson
     * depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("cities", "code", "engName",
        "locName")

    private val listOfCityAdapter: JsonAdapter<List<AirportResp.Region.Country.City>> = moshi.adapter(Types.newParameterizedType(MutableList::class.java, AirportResp.Region.Country.City::class.java),
        emptySet(), "cities")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "code")

    /**
     * Set after the first reflective lookup. It is volatile so other threads see it, and a race
     * between threads only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<AirportResp.Region.Country>? = null

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("AirportResp.Region.Country").append(')')
    }

    override fun fromJson(reader: JsonReader): AirportResp.Region.Country {
        var cities: List<AirportResp.Region.Country.City>? = null
        var code: String? = null
        var engName: String? = null
        var locName: String? = null
        // Starts with every bit set, and each key read clears its own bit (bit 0 for cities
        // through bit 3 for locName). A bit still set marks a parameter left to its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    cities = listOfCityAdapter.fromJson(reader)
                    // An explicit JSON null for cities fails here, while a missing cities key
                    // leaves bit 0 set so the constructor supplies its default.
                    if (cities == null) {
                        throw Util.unexpectedNull("cities",
                            "cities", reader)
                    }
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    code = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    engName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    locName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
            }
        }
        reader.endObject()
        // Seeing all four keys leaves 0xfffffff0. For example, an object with only cities and code
        // gives 0xfffffffc, so the else branch passes that mask and Kotlin fills engName and
        // locName with their defaults.
        return if (mask0 == 0xfffffff0.toInt()) {
            AirportResp.Region.Country(
				cities = cities as List<AirportResp.Region.Country.City>,
				code = code,
				engName = engName,
				locName = locName)
        } else {
            val localConstructor: Constructor<AirportResp.Region.Country> = this.constructorRef
                ?: AirportResp.Region.Country::class.java.getDeclaredConstructor(List::class.java,
                    String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(cities, code, engName, locName, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: AirportResp.Region.Country?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cities")
        listOfCityAdapter.toJson(writer, value.cities)
        writer.name("code")
        nullableStringAdapter.toJson(writer, value.code)
        writer.name("engName")
        nullableStringAdapter.toJson(writer, value.engName)
        writer.name("locName")
        nullableStringAdapter.toJson(writer, value.locName)
        writer.endObject()
    }
}

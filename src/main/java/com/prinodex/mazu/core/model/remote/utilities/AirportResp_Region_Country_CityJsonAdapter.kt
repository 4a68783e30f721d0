/*
 * Converts AirportResp.Region.Country.City to and from a JSON object with the keys airports, code,
 * engName and locName. fromJson reads each field through adapters that were requested from Moshi
 * once, when the adapter was built. It notes every key present by clearing one bit of a mask. The
 * complete mask calls the ordinary constructor; any other mask goes through a cached reflective
 * constructor that fills in the missing parameters with their defaults. toJson emits all four keys
 * in a fixed order and rejects a null value.
 */
package com.prinodex.mazu.core.model.remote.utilities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
class AirportResp_Region_Country_CityJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AirportResp.Region.Country.City>() {
    /**
     * selectName returns the index of the matched name here, so this order must match the numbered
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("airports", "code", "engName",
        "locName")

    private val listOfAirportAdapter: JsonAdapter<List<AirportResp.Airport>> =
        moshi.adapter(Types.newParameterizedType(MutableList::class.java,
        AirportResp.Airport::class.java), emptySet(),
        "airports")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "code")

    /**
     * Caches the default-argument constructor after its first lookup. Volatile publishes it across
     * threads, and concurrent first calls at worst look it up twice.
     */
    @Volatile
    private var constructorRef: Constructor<AirportResp.Region.Country.City>? = null

    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("AirportResp.Region.Country.City").append(')')
    }

    override fun fromJson(reader: JsonReader): AirportResp.Region.Country.City {
        var airports: List<AirportResp.Airport>? = null
        var code: String? = null
        var engName: String? = null
        var locName: String? = null
        // Bit 0 stands for airports, bit 1 for code, bit 2 for engName and bit 3 for locName. A
        // cleared bit means the value came from the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields never
                    // cause a failure.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    airports = listOfAirportAdapter.fromJson(reader)
                    // A literal null for airports throws, whereas an absent key keeps its bit set
                    // and falls back to the default.
                    if (airports == null) {
                        throw Util.unexpectedNull("airports",
                            "airports", reader)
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
        // Only 0xfffffff0 means every key appeared, and only then is the cast of airports
        // guaranteed non-null. For example, a missing locName leaves bit 3 set, giving 0xfffffff8
        // and the reflective path.
        return if (mask0 == 0xfffffff0.toInt()) {
            AirportResp.Region.Country.City(
				airports = airports as List<AirportResp.Airport>,
				code = code,
				engName = engName,
				locName = locName)
        } else {
            val localConstructor: Constructor<AirportResp.Region.Country.City> = this.constructorRef
                ?: AirportResp.Region.Country.City::class.java.getDeclaredConstructor(List::class.java,
                    String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(airports, code, engName, locName, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: AirportResp.Region.Country.City?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("airports")
        listOfAirportAdapter.toJson(writer, value.airports)
        writer.name("code")
        nullableStringAdapter.toJson(writer, value.code)
        writer.name("engName")
        nullableStringAdapter.toJson(writer, value.engName)
        writer.name("locName")
        nullableStringAdapter.toJson(writer, value.locName)
        writer.endObject()
    }
}

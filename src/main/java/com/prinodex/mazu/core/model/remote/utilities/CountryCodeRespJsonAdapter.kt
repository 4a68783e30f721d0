/*
 * Converts CountryCodeResp to and from a JSON object whose one key, "countries", holds a list that
 * a delegate adapter for Country reads and writes. fromJson records in a bitmask which keys were
 * present. It then calls the primary constructor if every key was read, or otherwise a
 * reflectively found default-arguments constructor, cached in constructorRef. toJson rejects a
 * null value.
 */
package com.prinodex.mazu.core.model.remote.utilities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CountryCodeRespJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CountryCodeResp>() {
    @Volatile
    private var constructorRef: Constructor<CountryCodeResp>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("countries")

    private val listOfCountryAdapter: JsonAdapter<List<CountryCodeResp.Country>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, CountryCodeResp.Country::class.java), emptySet(),
            "countries")

    /**
     * The capacity of 37 is exactly the length of the text built here.
     */
    override fun toString(): String = buildString(37) {
            append("GeneratedJsonAdapter(").append("CountryCodeResp").append(')')
        }

    override fun fromJson(reader: JsonReader): CountryCodeResp {
        var countries: List<CountryCodeResp.Country>? = null
        // Each cleared bit marks a field read from JSON; set bits fall back to the constructor defaults.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for any other key, whose name
            // and value are both skipped so that parsing continues.
            when (reader.selectName(options)) {
                0 -> {
                    countries = listOfCountryAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("countries", "countries", reader)
                    mask = mask and 1.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -2 means only bit 0 was cleared, i.e. countries was read. The cast below then holds,
        // because a JSON null there already threw.
        if (mask == -2) {
            return CountryCodeResp(
                countries = countries as List<CountryCodeResp.Country>
            )
        }
        val localConstructor = this.constructorRef
            ?: CountryCodeResp::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The default-arguments constructor takes the values, the mask and a marker slot, which is
        // passed as null.
        return localConstructor.newInstance(countries, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: CountryCodeResp?) {
        // Nullable values are meant to go through a nullSafe() wrapper, so a null reaching here is
        // rejected outright.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("countries")
        listOfCountryAdapter.toJson(writer, value.countries)
        writer.endObject()
    }
}

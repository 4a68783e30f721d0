/*
 * Converts CountryCodeResp.Country to and from a JSON object with five nullable string keys and
 * one non-null "states" list. fromJson reads keys in any order and clears one mask bit per key
 * seen. Unknown keys are skipped. If all six keys were seen, it builds the value directly;
 * otherwise it hands the values and mask to a reflective default-arguments constructor, cached
 * after first use. toJson writes all six keys in a fixed order, mapping the JSON name
 * "threeletterCode" to the property threeLetterCode.
 */
package com.prinodex.mazu.core.model.remote.utilities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CountryCodeResp_CountryJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CountryCodeResp.Country>() {
    @Volatile
    private var constructorRef: Constructor<CountryCodeResp.Country>? = null

    /**
     * The order here fixes the indices that fromJson switches on: callingCode is 0 through states
     * at 5, matching mask bits 1, 2, 4, 8, 0x10 and 0x20.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("callingCode", "languageCode", "threeletterCode",
            "engName", "name", "states")

    /**
     * One adapter serves all five string fields, and a JSON null is accepted for each.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "callingCode")

    private val listOfStateAdapter: JsonAdapter<List<CountryCodeResp.Country.State>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, CountryCodeResp.Country.State::class.java),
            emptySet(), "states")

    /**
     * The capacity of 45 matches the length of the text built here.
     */
    override fun toString(): String = buildString(45) {
            append("GeneratedJsonAdapter(").append("CountryCodeResp.Country").append(')')
        }

    override fun fromJson(reader: JsonReader): CountryCodeResp.Country {
        var callingCode: String? = null
        var languageCode: String? = null
        var threeletterCode: String? = null
        var engName: String? = null
        var name: String? = null
        var states: List<CountryCodeResp.Country.State>? = null
        // Each cleared bit marks a field read from JSON; set bits fall back to the constructor defaults.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null still clears the bit, so null replaces any constructor
                    // default for that field.
                    callingCode = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    languageCode = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    threeletterCode = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    engName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    // Unlike the strings, a null states list is an error and aborts decoding.
                    states = listOfStateAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("states", "states", reader)
                    mask = mask and 0x20.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -64 is -1 with its six low bits cleared, meaning every key appeared. For example, JSON
        // holding only "name" and "states" leaves -1 & ~0x10 & ~0x20 = -49, which sends decoding
        // to the reflective path.
        if (mask == -64) {
            return CountryCodeResp.Country(
                callingCode = callingCode,
                languageCode = languageCode,
                threeLetterCode = threeletterCode,
                engName = engName,
                name = name,
                states = states as List<CountryCodeResp.Country.State>
            )
        }
        // The parameter types must match the six properties in declaration order, followed by the
        // Int mask and Moshi's marker class.
        val localConstructor = this.constructorRef
            ?: CountryCodeResp.Country::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, List::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
        // States may still be null here if its key was absent; the mask tells the constructor to
        // supply that default.
        return localConstructor.newInstance(callingCode, languageCode, threeletterCode, engName, name, states, mask,
            null)
    }

    override fun toJson(writer: JsonWriter, value: CountryCodeResp.Country?) {
        // Callers must wrap the adapter with nullSafe() to write a null Country.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("callingCode")
        nullableStringAdapter.toJson(writer, value.callingCode)
        writer.name("languageCode")
        nullableStringAdapter.toJson(writer, value.languageCode)
        writer.name("threeletterCode")
        nullableStringAdapter.toJson(writer, value.threeLetterCode)
        writer.name("engName")
        nullableStringAdapter.toJson(writer, value.engName)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        // The nested State list is written through its own delegate adapter.
        writer.name("states")
        listOfStateAdapter.toJson(writer, value.states)
        writer.endObject()
    }
}

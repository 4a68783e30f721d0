/*
 * Converts Meta.Cabin to and from a JSON object with the nullable string keys "code" and "name".
 * Writing always emits both keys in that order. Reading clears a bit in mask0 for each key it
 * meets, then calls the normal constructor when both keys were seen. When any key is missing, it
 * calls the reflective default-argument constructor so that the missing keys get Meta.Cabin's
 * declared defaults.
 */
package com.prinodex.mazu.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class Meta_CabinJsonAdapter(moshi: Moshi) : JsonAdapter<Meta.Cabin>() {

    /**
     * Filled on the first read that needs the default-argument constructor and reused after that;
     * volatile makes the stored reference visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<Meta.Cabin>? = null

    /**
     * Index 0 clears the mask value 1 and index 1 clears the value 2 below, so the key order here
     * fixes which bit belongs to which property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "code",
        "name"
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "code")

    override fun toJson(writer: JsonWriter, value: Meta.Cabin?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("code")
        nullableStringAdapter.toJson(writer, value.code)

        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)

        writer.endObject()
    }

    override fun toString(): String =  "GeneratedJsonAdapter(Meta.Cabin)"

    override fun fromJson(reader: JsonReader): Meta.Cabin {
        var code: String? = null
        var name: String? = null
        // Each cleared bit marks a property that was present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    code = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    // A key present with a JSON null still clears its bit, so {"name":null} passes
                    // null to the constructor instead of the default.
                    mask0 = mask0 and 2.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The value -4 means both bits are cleared; a lone "name" key leaves -3 and falls through
        // to the reflective path.
        if (mask0 == -4) {
            return Meta.Cabin(
                code = code,
                name = name
            )
        }
        // Missing properties fall back to their defaults through the synthetic constructor
        val localConstructor: Constructor<Meta.Cabin> = this.constructorRef
            ?: Meta.Cabin::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        return localConstructor.newInstance(code, name, mask0, null)
    }
}

/*
 * Converts Meta.Airport.City to and from a JSON object with the keys "code" and "name", both
 * nullable strings handled by one shared string adapter. While reading, a bit mask records which
 * keys appeared, so absent keys take the class's constructor defaults while keys sent as JSON null
 * stay null.
 */
package com.prinodex.mazu.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class Meta_Airport_CityJsonAdapter(moshi: Moshi) : JsonAdapter<Meta.Airport.City>() {

    /**
     * Cached reflective constructor, looked up on the first read that misses a key and reused
     * afterwards; volatile makes a stored reference visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<Meta.Airport.City>? = null

    private val options: JsonReader.Options = JsonReader.Options.of(
        "code",
        "name"
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "code")

    override fun toJson(writer: JsonWriter, value: Meta.Airport.City?) {
        if (value == null) {
            // A null object is rejected here rather than written as JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("code")
        nullableStringAdapter.toJson(writer, value.code)

        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)

        writer.endObject()
    }

    override fun toString(): String =  "GeneratedJsonAdapter(Meta.Airport.City)"

    override fun fromJson(reader: JsonReader): Meta.Airport.City {
        var code: String? = null
        var name: String? = null
        // Each cleared bit marks a property that was present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Keys may arrive in any order, a repeated key overwrites the earlier value, and a key
            // not in options gives -1.
            when (reader.selectName(options)) {
                0 -> {
                    code = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Starting from -1 and clearing the values 1 and 2 leaves -4, so this holds only when both
        // keys were seen; for example {"code":"X"} leaves mask0 at -2 and takes the reflective
        // path below.
        if (mask0 == -4) {
            return Meta.Airport.City(
                code = code,
                name = name
            )
        }
        // Missing properties fall back to their defaults through the synthetic constructor
        val localConstructor: Constructor<Meta.Airport.City> = this.constructorRef
            ?: Meta.Airport.City::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Bits still set in mask0 tell this constructor which arguments to replace with defaults,
        // and the trailing null fills the marker parameter.
        return localConstructor.newInstance(code, name, mask0, null)
    }
}

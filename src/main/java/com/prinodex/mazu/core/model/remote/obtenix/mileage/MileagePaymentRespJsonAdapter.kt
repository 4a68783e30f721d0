/*
 * Converts MileagePaymentResp to and from a JSON object with one ppid key through Moshi. fromJson
 * records in a bitmask which fields arrived. It uses the plain constructor when all fields
 * arrived. Otherwise it uses Kotlin's default-argument constructor, which it looks up by
 * reflection once and keeps in constructorRef.
 */
package com.prinodex.mazu.core.model.remote.obtenix.mileage

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
class MileagePaymentRespJsonAdapter(moshi: Moshi) : JsonAdapter<MileagePaymentResp>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("ppid")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "ppid")
    @Volatile
    private var constructorRef: Constructor<MileagePaymentResp>? = null
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("MileagePaymentResp").append(')')
    }
    override fun fromJson(reader: JsonReader): MileagePaymentResp {
        // All bits set means every parameter takes its default; reading ppid clears bit 0, leaving
        // -2.
        var mask0 = -1
        var ppid: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    ppid = stringAdapter.fromJson(reader)
                    // A JSON null throws instead of falling back to the empty default.
                    if (ppid == null) {
                        throw Util.unexpectedNull("ppid", "ppid", reader)
                    }
                    mask0 = mask0 and 1.inv()
                }
                -1 -> {
                    // Other keys are skipped with their values; a repeated ppid overwrites the
                    // earlier one.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reaches -2 only after a non-null ppid read, so the cast holds; for {} the mask stays -1
        // and ppid becomes "".
        return if (mask0 == -2) {
            MileagePaymentResp(ppid = ppid as String)
        } else {
            @Suppress("DEPRECATION")
            val localConstructor: Constructor<MileagePaymentResp> = this.constructorRef
                ?: MileagePaymentResp::class.java.getDeclaredConstructor(
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
            // Set bits in mask0 tell this constructor which arguments to replace with defaults;
            // the trailing null fills its marker parameter.
            localConstructor.newInstance(
                ppid,
                mask0,

                null
            )
        }
    }
    override fun toJson(writer: JsonWriter, value: MileagePaymentResp?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ppid")
        stringAdapter.toJson(writer, value.ppid)
        writer.endObject()
    }
}

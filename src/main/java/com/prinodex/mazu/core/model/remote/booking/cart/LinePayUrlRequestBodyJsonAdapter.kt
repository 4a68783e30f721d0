/*
 * Converts LinePayUrlRequestBody to and from a JSON object with keys milesPaymentSplitId and
 * fingerprintSessionId. fromJson reads the keys in any order into locals and records in mask0
 * whether the optional milesPaymentSplitId appeared. It then calls either the primary constructor
 * or a reflective defaults constructor, which is cached in constructorRef. fingerprintSessionId is
 * required and must be non-null on both paths. toJson writes both keys in a fixed order.
 */
package com.prinodex.mazu.core.model.remote.booking.cart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LinePayUrlRequestBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LinePayUrlRequestBody>() {
    /**
     * selectName returns the index of a key in this list, or -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("milesPaymentSplitId", "fingerprintSessionId")

    /**
     * Lets milesPaymentSplitId be an explicit JSON null, whereas fingerprintSessionId uses the
     * non-null adapter below, so a null there throws.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "milesPaymentSplitId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "fingerprintSessionId")

    @Volatile
    private var constructorRef: Constructor<LinePayUrlRequestBody>? = null

    /**
     * Capacity 43 = 21 for the prefix + 21 for the class name + 1 for the parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("LinePayUrlRequestBody").append(')')
    }

    override fun fromJson(reader: JsonReader): LinePayUrlRequestBody {
        var milesPaymentSplitId: String? = null
        var fingerprintSessionId: String? = null
        // Bit 0 cleared once milesPaymentSplitId was present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    milesPaymentSplitId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    fingerprintSessionId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fingerprintSessionId", "fingerprintSessionId", reader)
                }
            }
        }
        reader.endObject()
        // Example: with both keys present, mask0 is 0xfffffffe and the direct call runs; with only
        // fingerprintSessionId, mask0 stays -1, so the else branch passes -1 with bit 0 set,
        // telling the constructor to use milesPaymentSplitId's default.
        if (mask0 == 0xfffffffe.toInt()) {
            return LinePayUrlRequestBody(
                milesPaymentSplitId = milesPaymentSplitId,
                fingerprintSessionId = fingerprintSessionId ?: throw Util.missingProperty("fingerprintSessionId", "fingerprintSessionId", reader)
            )
        } else {
            // Fall back to the synthetic defaults constructor so missing properties take their default values
            val localConstructor: Constructor<LinePayUrlRequestBody> = this.constructorRef ?:
            LinePayUrlRequestBody::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                milesPaymentSplitId,
                fingerprintSessionId ?: throw Util.missingProperty("fingerprintSessionId", "fingerprintSessionId", reader),
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: LinePayUrlRequestBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("milesPaymentSplitId")
        nullableStringAdapter.toJson(writer, value_.milesPaymentSplitId)
        writer.name("fingerprintSessionId")
        stringAdapter.toJson(writer, value_.fingerprintSessionId)
        writer.endObject()
    }
}

/*
 * Converts UnionPayRequestBody to and from JSON with Moshi. It reads the two known keys by their
 * position in a precomputed options table and skips any other key. fromJson notes in a bit mask
 * whether milesPaymentSplitId appeared. It then calls either the primary constructor or a
 * reflective defaults constructor, which it looks up once and caches. fingerprintSessionId is
 * required and non-null in both directions.
 */
package com.prinodex.mazu.core.model.remote.booking.cart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UnionPayRequestBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UnionPayRequestBody>() {
    /**
     * selectName returns the index into this list, so the when branches 0 and 1 in fromJson depend
     * on this order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("milesPaymentSplitId", "fingerprintSessionId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "milesPaymentSplitId"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "fingerprintSessionId"
    )

    /**
     * Concurrent first calls may each look up the constructor, but each stores the same one.
     */
    @Volatile
    private var constructorRef: Constructor<UnionPayRequestBody>? = null

    /**
     * 41 is the exact length of the result: 21 characters for the prefix, 19 for the class name
     * and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("UnionPayRequestBody").append(')')
    }

    override fun fromJson(reader: JsonReader): UnionPayRequestBody {
        var milesPaymentSplitId: String? = null
        var fingerprintSessionId: String? = null
        // Bit 0 is cleared once milesPaymentSplitId has been read; set bits select constructor defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key is read again and overwrites the earlier value. Unknown keys return
            // -1 and are skipped.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    milesPaymentSplitId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1.inv())
                }

                // An explicit JSON null throws here. A missing key is only caught after the loop.
                1 -> fingerprintSessionId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "fingerprintSessionId",
                        "fingerprintSessionId",
                        reader
                    )
            }
        }
        reader.endObject()
        // Example: {"milesPaymentSplitId":null,"fingerprintSessionId":"a"} leaves mask0 at
        // 0xFFFFFFFE and takes this branch with null. {"fingerprintSessionId":"a"} leaves it at -1
        // and uses the defaults constructor.
        if (mask0 == 0xFFFFFFFE.toInt()) {
            return UnionPayRequestBody(
                milesPaymentSplitId = milesPaymentSplitId,
                fingerprintSessionId =
                    fingerprintSessionId ?: throw Util.missingProperty(
                        "fingerprintSessionId", "fingerprintSessionId", reader
                    )
            )
        } else {
            val localConstructorRef = this.constructorRef ?: UnionPayRequestBody::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // The trailing mask and null marker match the signature looked up above. Each set bit
            // makes the constructor default that parameter.
            return localConstructorRef.newInstance(
                milesPaymentSplitId,
                fingerprintSessionId ?: throw Util.missingProperty(
                    "fingerprintSessionId", "fingerprintSessionId", reader
                ),
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: UnionPayRequestBody?): Unit = with(writer) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        beginObject()
        name("milesPaymentSplitId")
        nullableStringAdapter.toJson(this, value.milesPaymentSplitId)
        name("fingerprintSessionId")
        stringAdapter.toJson(this, value.fingerprintSessionId)
        endObject()
    }
}

/*
 * Converts PaypalCheckoutRequestBody to and from a JSON object with two string keys. fromJson
 * matches keys through options and reads the values with the string adapters. It records in a
 * bitmask whether the split id was present, then picks either the plain constructor or the
 * default-applying constructor cached in constructorRef. toJson always writes both keys, including
 * a null split id.
 */
package com.prinodex.mazu.core.model.remote.booking.cart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor
class PaypalCheckoutRequestBodyJsonAdapter(moshi: Moshi) : JsonAdapter<PaypalCheckoutRequestBody>() {

    /**
     * The index selectName returns is the position in this list, so the 0 and 1 branches in
     * fromJson must follow this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("milesPaymentSplitId", "fingerprintSessionId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "milesPaymentSplitId",
    )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "fingerprintSessionId")

    // Lazily resolved synthetic constructor used when default values are needed
    @Volatile
    private var constructorRef: Constructor<PaypalCheckoutRequestBody>? = null

    override fun toString(): String = "GeneratedJsonAdapter(" + "PaypalCheckoutRequestBody" + ')'.toString()

    override fun fromJson(reader: JsonReader): PaypalCheckoutRequestBody {
        var milesPaymentSplitId: String? = null
        var fingerprintSessionId: String? = null
        // All bits set means every default is still pending; bit 0 stands for milesPaymentSplitId.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped along with their values, so extra fields do not
                    // fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    milesPaymentSplitId = nullableStringAdapter.fromJson(reader)
                    // Bit 0 is cleared even when the JSON value is null, so an explicit null is
                    // kept rather than replaced by the default.
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    fingerprintSessionId = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull("fingerprintSessionId", "fingerprintSessionId", reader)
                }
            }
        }
        reader.endObject()
        // -2 means only bit 0 was cleared, so the key was present and no default is needed; for
        // example, an object with only fingerprintSessionId leaves mask0 at -1 and takes the else
        // branch.
        if (mask0 == -2) {
            return PaypalCheckoutRequestBody(
                milesPaymentSplitId,
                fingerprintSessionId ?: throw missingProperty("fingerprintSessionId", "fingerprintSessionId", reader),
            )
        } else {
            // The extra Int mask and marker parameters let Kotlin fill in the default for each
            // parameter whose bit is still set; the lookup result is stored so later calls reuse
            // it.
            val localConstructor = constructorRef ?: PaypalCheckoutRequestBody::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }
            return localConstructor.newInstance(
                milesPaymentSplitId,
                fingerprintSessionId ?: throw missingProperty("fingerprintSessionId", "fingerprintSessionId", reader),
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: PaypalCheckoutRequestBody?) {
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

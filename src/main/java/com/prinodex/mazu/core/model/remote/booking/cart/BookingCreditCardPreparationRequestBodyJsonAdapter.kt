/*
 * Converts BookingCreditCardPreparationRequestBody to and from a JSON object keyed prime,
 * milesPaymentSplitId and fingerprintSessionId. fromJson collects the three values and uses a bit
 * mask to track whether milesPaymentSplitId appeared. It then builds the object through the plain
 * constructor or, when that key was absent, through the data class's synthetic default-argument
 * constructor. That constructor is looked up by reflection once and cached.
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

class BookingCreditCardPreparationRequestBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BookingCreditCardPreparationRequestBody>() {

    /**
     * The order fixes the indices that selectName returns (0 prime, 1 milesPaymentSplitId, 2
     * fingerprintSessionId), so reordering means changing the when branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "prime",
        "milesPaymentSplitId",
        "fingerprintSessionId"
    )

    /**
     * One non-null String adapter serves both prime and fingerprintSessionId.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "prime"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "milesPaymentSplitId"
    )

    @Volatile
    private var constructorRef: Constructor<BookingCreditCardPreparationRequestBody>? =
        null

    override fun toJson(writer: JsonWriter,
                        bookingCreditCardPreparationRequestBody: BookingCreditCardPreparationRequestBody?) {
        // A null body is refused rather than written as JSON null; callers that need null output
        // wrap the adapter with nullSafe().
        if (bookingCreditCardPreparationRequestBody == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()
        writer.name("prime")
        stringAdapter.toJson(writer, bookingCreditCardPreparationRequestBody.prime)
        // The key is always named, but with a null value Moshi's writer drops the pair unless
        // serializeNulls is enabled.
        writer.name("milesPaymentSplitId")
        nullableStringAdapter.toJson(
            writer, bookingCreditCardPreparationRequestBody.milesPaymentSplitId
        )
        writer.name("fingerprintSessionId")
        stringAdapter.toJson(
            writer,
            bookingCreditCardPreparationRequestBody.fingerprintSessionId
        )
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): BookingCreditCardPreparationRequestBody {
        reader.beginObject()
        var prime: String? = null
        var milesPaymentSplitId: String? = null
        var fingerprintSessionId: String? = null
        // All bits start set, and bit 1 stands for milesPaymentSplitId; a bit still set at the end
        // means that parameter takes its constructor default.
        var mask: Int = -1
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, so the last occurrence wins.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed and ignored, so extra fields don't stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    prime = stringAdapter.fromJson(reader)
                    // An explicit JSON null for a non-null field fails at once, with the property
                    // name and reader path in the message.
                    if (prime == null) {
                        throw unexpectedNull("prime", "prime", reader)
                    }
                }
                1 -> {
                    milesPaymentSplitId = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the value is JSON null, so an explicit null
                    // reaches the constructor as given rather than as a default.
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    fingerprintSessionId = stringAdapter.fromJson(reader)
                    if (fingerprintSessionId == null) {
                        throw unexpectedNull(
                            "fingerprintSessionId",
                            "fingerprintSessionId",
                            reader
                        )
                    }
                }
            }
        }
        reader.endObject()
        // The mask equals 0xfffffffd only when bit 1 was cleared, so the plain constructor
        // suffices. For example, an object with only prime a and fingerprintSessionId b leaves
        // mask at -1 and takes the reflective branch.
        return if (mask == 0xfffffffd.toInt()) {
            // Required keys that never appeared fail only here, after the whole object has been
            // read.
            if (prime == null) {
                throw missingProperty("prime", "prime", reader)
            }
            if (fingerprintSessionId == null) {
                throw missingProperty(
                    "fingerprintSessionId", "fingerprintSessionId", reader
                )
            }
            BookingCreditCardPreparationRequestBody(prime!!, milesPaymentSplitId, fingerprintSessionId!!)
        } else {
            var localConstructorRef: Constructor<BookingCreditCardPreparationRequestBody>?
            localConstructorRef = constructorRef
            if (localConstructorRef == null) {
                // The signature is the three String parameters, then the int mask and the marker
                // parameter that Kotlin appends to constructors with default arguments.
                localConstructorRef = BookingCreditCardPreparationRequestBody::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java,
                    String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                this.constructorRef = localConstructorRef
            }
            if (prime == null) {
                throw missingProperty("prime", "prime", reader)
            }
            if (fingerprintSessionId == null) {
                throw missingProperty(
                    "fingerprintSessionId", "fingerprintSessionId", reader
                )
            }
            // The mask tells the synthetic constructor which parameters to replace with their
            // declared defaults; the marker argument is passed as null.
            return localConstructorRef!!.newInstance(prime, milesPaymentSplitId, fingerprintSessionId, mask, null)
        }
    }

    override fun toString(): String {
        // Capacity 61 is the exact length: 21 for GeneratedJsonAdapter(, 39 for the class name and
        // 1 for the closing parenthesis.
        val stringBuilder: java.lang.StringBuilder = StringBuilder(61)
        stringBuilder.append("GeneratedJsonAdapter(")
            .append("BookingCreditCardPreparationRequestBody")
        stringBuilder.append(')')
        return stringBuilder.toString()
    }
}

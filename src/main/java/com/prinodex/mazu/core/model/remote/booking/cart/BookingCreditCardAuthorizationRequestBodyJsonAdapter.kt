/*
 * Converts BookingCreditCardAuthorizationRequestBody to and from JSON through Moshi. fromJson
 * matches keys against options and decodes values with the shared string adapters. It also clears
 * a bit in mask0 when milesPaymentSplitId appears. If that key was seen, the primary constructor
 * is called directly. Otherwise a defaults constructor is found once by reflection, cached in
 * constructorRef and given the mask, so the null default applies. toJson writes the three fields
 * in a fixed order.
 */
package com.prinodex.mazu.core.model.remote.booking.cart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Generated JsonAdapter for BookingCreditCardAuthorizationRequestBody
 */
class BookingCreditCardAuthorizationRequestBodyJsonAdapter(moshi: Moshi) :
    JsonAdapter<BookingCreditCardAuthorizationRequestBody>() {
    /**
     * selectName returns the position in this list, so the when branches 0, 1 and 2 depend on this
     * order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("prime", "sessionId", "milesPaymentSplitId")

    /**
     * Shared by prime and sessionId; a JSON null from it is rejected in fromJson.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "prime")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "milesPaymentSplitId")

    /**
     * Volatile so a cached constructor is visible across threads; a race only repeats the same
     * lookup.
     */
    @Volatile
    private var constructorRef: Constructor<BookingCreditCardAuthorizationRequestBody>? = null

    /**
     * Capacity 63 = 21 prefix characters + 41 for the class name + the closing parenthesis.
     */
    override fun toString(): String = buildString(63) {
        append("GeneratedJsonAdapter(").append("BookingCreditCardAuthorizationRequestBody").append(')')
    }

    override fun fromJson(reader: JsonReader): BookingCreditCardAuthorizationRequestBody {
        var result: BookingCreditCardAuthorizationRequestBody? = null
        reader.beginObject()
        var prime: String? = null
        var sessionId: String? = null
        var milesPaymentSplitId: String? = null
        // -1 has every bit set, meaning use the default; bit 2 stands for the third parameter,
        // milesPaymentSplitId.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null fails here, while an absent key fails later in
                    // missingProperty; a repeated key keeps its last value.
                    prime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("prime",
                            "prime", reader)
                }
                1 -> {
                    sessionId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sessionId",
                            "sessionId", reader)
                }
                2 -> {
                    milesPaymentSplitId = nullableStringAdapter.fromJson(reader)
                    // Runs even for a JSON null, so an explicit null counts as supplied: -1 and
                    // 0xfffffffb gives 0xfffffffb.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // Example: {"prime":"a","sessionId":"b"} leaves mask0 at -1, so the else branch fills
        // milesPaymentSplitId from its default.
        result = if (mask0 == 0xfffffffb.toInt()) {
            BookingCreditCardAuthorizationRequestBody(
                prime = prime ?: throw Util.missingProperty("prime", "prime", reader),
                sessionId = sessionId ?: throw Util.missingProperty("sessionId", "sessionId",
                        reader),
                milesPaymentSplitId = milesPaymentSplitId
            )
        } else {
            val localConstructorRef = this.constructorRef ?:
                    BookingCreditCardAuthorizationRequestBody::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it }
            // The trailing null fills the marker slot; prime and sessionId are still required
            // because they have no defaults.
            localConstructorRef.newInstance(
                prime ?: throw Util.missingProperty("prime", "prime", reader), 
                sessionId ?: throw Util.missingProperty("sessionId", "sessionId", reader),
                milesPaymentSplitId, 
                mask0, 
                null
            )
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value: BookingCreditCardAuthorizationRequestBody?): Unit {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("prime")
        stringAdapter.toJson(writer, value.prime)
        writer.name("sessionId")
        stringAdapter.toJson(writer, value.sessionId)
        writer.name("milesPaymentSplitId")
        // Whether a null value appears as a pair depends on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value.milesPaymentSplitId)
        writer.endObject()
    }
}

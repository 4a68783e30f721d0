/*
 * Converts RedemptionCreditCardAuthorizationResp to and from a JSON object with four optional
 * keys: order, acsRedirectionUrl, transactionId and payload. fromJson reads the keys in any order
 * by matching them against options, and records which ones appeared in a bit mask. If all four
 * appeared it calls the primary constructor; otherwise it calls a constructor found by reflection
 * and cached in constructorRef. toJson writes the four properties back in a fixed order through
 * the same two nested adapters.
 */
package com.prinodex.mazu.core.model.remote.obtenix.redemption

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.prinodex.mazu.core.model.remote.booking.cart.OrderResp
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Adapter generada por Moshi desde RedemptionCreditCardAuthorizationResp
 *
 */
class RedemptionCreditCardAuthorizationRespJsonAdapter(moshi: Moshi) :
    JsonAdapter<RedemptionCreditCardAuthorizationResp>() {
    /**
     * The capacity 59 is exactly the length of the finished string: 21 characters for the prefix,
     * 37 for the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(59) {
        append("GeneratedJsonAdapter(").append("RedemptionCreditCardAuthorizationResp").append(')')
    }
    /**
     * selectName returns a key's index in this list, 0 to 3, and the branches in fromJson depend
     * on those indexes, so reordering these names means renumbering those branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("order", "acsRedirectionUrl", "transactionId", "payload")

    private val nullableOrderRespAdapter: JsonAdapter<OrderResp?> =
        moshi.adapter(OrderResp::class.java, emptySet(), "order")

    /**
     * This one adapter decodes all three String properties, not only acsRedirectionUrl.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "acsRedirectionUrl")

    @Volatile
    private var constructorRef: Constructor<RedemptionCreditCardAuthorizationResp>? = null

    override fun fromJson(reader: JsonReader): RedemptionCreditCardAuthorizationResp {
        // Each cleared bit marks a property that was present in the JSON
        var mask = -1
        var order: OrderResp? = null
        var acsRedirectionUrl: String? = null
        var transactionId: String? = null
        var payload: String? = null

        reader.beginObject()

        while (reader.hasNext()) {
            val name = reader.selectName(options)
            // Unknown keys are skipped together with their values, so extra fields in the JSON
            // don't break parsing.
            if (name == -1) {
                reader.skipName()
                reader.skipValue()
            } else if (name == 0) {
                order = nullableOrderRespAdapter.fromJson(reader)
                // A key present with an explicit null still clears its bit, so the null replaces
                // any default; a repeated key just overwrites the earlier value.
                mask = mask and 0b1.inv()
            } else if (name == 1) {
                acsRedirectionUrl = nullableStringAdapter.fromJson(reader)
                mask = mask and 0b10.inv()
            } else if (name == 2) {
                transactionId = nullableStringAdapter.fromJson(reader)
                mask = mask and 0b100.inv()
            } else if (name == 3) {
                payload = nullableStringAdapter.fromJson(reader)
                mask = mask and 0b1000.inv()
            }
        }

        reader.endObject()

        // ~0b1111 is -16, the value left once bits 0 to 3 are all cleared. Example: JSON with only
        // order and payload leaves mask = -1 & ~1 & ~8 = -10, with bits 1 and 2 still set, so the
        // reflective path runs.
        return if (mask == 0b1111.inv()) {
            RedemptionCreditCardAuthorizationResp(
                order = order,
                acsRedirectionUrl = acsRedirectionUrl,
                transactionId = transactionId,
                payload = payload
            )
        } else {
            // This constructor takes the four values plus an Int mask and
            // Util.DEFAULT_CONSTRUCTOR_MARKER, and by Kotlin's convention it uses the default for
            // each parameter whose bit is still set; it is looked up once and then cached.
            val constructor = constructorRef
                ?: RedemptionCreditCardAuthorizationResp::class.java.getDeclaredConstructor(
                    *arrayOf(
                        OrderResp::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    )
                ).also { constructorRef = it }

            // The final null fills the marker parameter's slot.
            constructor.newInstance(
                order,
                acsRedirectionUrl,
                transactionId,
                payload,
                mask,
                null
            )
        }
    }

    /**
     * Null top-level values are refused here rather than written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value: RedemptionCreditCardAuthorizationResp?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("order")
        // Null properties are passed to the nested adapter rather than skipped, so every key
        // reaches the writer in this fixed order.
        nullableOrderRespAdapter.toJson(
            writer,
            value.order
        )
        writer.name("acsRedirectionUrl")
        nullableStringAdapter.toJson(
            writer,
            value.acsRedirectionUrl
        )
        writer.name("transactionId")
        nullableStringAdapter.toJson(
            writer,
            value.transactionId
        )
        writer.name("payload")
        nullableStringAdapter.toJson(
            writer,
            value.payload
        )
        writer.endObject()
    }

}

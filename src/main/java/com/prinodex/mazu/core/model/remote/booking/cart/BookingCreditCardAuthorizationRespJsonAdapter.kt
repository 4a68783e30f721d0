/*
 * Reads and writes BookingCreditCardAuthorizationResp as JSON through Moshi. fromJson walks the
 * object once. It decodes order through the OrderResp adapter and the three strings through one
 * shared nullable adapter, clearing one mask0 bit per field it sees. If all four fields appeared,
 * the primary constructor is used. Otherwise the defaults constructor, cached in constructorRef,
 * receives the mask so absent fields take their null defaults. toJson writes all four names in a
 * fixed order.
 */
package com.prinodex.mazu.core.model.remote.booking.cart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Generated JsonAdapter for BookingCreditCardAuthorizationResp
 */
class BookingCreditCardAuthorizationRespJsonAdapter(moshi: Moshi) :
    JsonAdapter<BookingCreditCardAuthorizationResp>() {
    /**
     * Positions 0 to 3 select the when branches in fromJson, so the order of names here matters.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("order", "acsRedirectionUrl",
            "transactionId", "payload")

    private val nullableOrderRespAdapter: JsonAdapter<OrderResp?> = moshi.adapter(OrderResp::class.java,
        emptySet(), "order")

    /**
     * One nullable adapter serves acsRedirectionUrl, transactionId and payload.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "acsRedirectionUrl")

    @Volatile
    private var constructorRef: Constructor<BookingCreditCardAuthorizationResp>? = null

    /**
     * 56 = 21 prefix characters + 34 for the class name + the closing parenthesis.
     */
    override fun toString(): String = buildString(56) {
        append("GeneratedJsonAdapter(").append("BookingCreditCardAuthorizationResp").append(')') }

    override fun fromJson(reader: JsonReader): BookingCreditCardAuthorizationResp {
        var result: BookingCreditCardAuthorizationResp? = null
        reader.beginObject()
        var order: OrderResp? = null
        var acsRedirectionUrl: String? = null
        var transactionId: String? = null
        var payload: String? = null
        // Bits 0 to 3 stand for order, acsRedirectionUrl, transactionId and payload; a cleared bit
        // means the key was present, even with a null value.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    order = nullableOrderRespAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    acsRedirectionUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    transactionId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    payload = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffff0 means all four bits were cleared. Example: a body with only transactionId and
        // payload gives 0xfffffff3, so the defaults constructor supplies order and
        // acsRedirectionUrl.
        result = if (mask0 == 0xfffffff0.toInt()) {
            BookingCreditCardAuthorizationResp(
                order = order,
                acsRedirectionUrl = acsRedirectionUrl,
                transactionId = transactionId,
                payload = payload
            )
        } else {
            // The reflective lookup runs on the first response missing a field; later ones reuse
            // constructorRef.
            val localConstructorRef = this.constructorRef ?:
                    BookingCreditCardAuthorizationResp::class.java.getDeclaredConstructor(
                OrderResp::class.java, String::class.java, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it }
            localConstructorRef.newInstance(
                    order, 
                    acsRedirectionUrl, 
                    transactionId, 
                    payload, 
                    mask0, 
                    null)
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value: BookingCreditCardAuthorizationResp?): Unit {
        if (value == null) {
            // Non-null writes only; wrap with nullSafe() to write a null response.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("order")
        nullableOrderRespAdapter.toJson(writer, value.order)
        writer.name("acsRedirectionUrl")
        nullableStringAdapter.toJson(writer, value.acsRedirectionUrl)
        writer.name("transactionId")
        nullableStringAdapter.toJson(writer, value.transactionId)
        writer.name("payload")
        nullableStringAdapter.toJson(writer, value.payload)
        writer.endObject()
    }
}

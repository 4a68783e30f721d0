/*
 * Reads and writes UnionPayConfirmRequestBody as a flat JSON object of six required strings.
 * fromJson collects each known key into a nullable local and rejects an explicit null at once.
 * After the object closes, it rejects any key that never appeared. toJson writes all six keys in
 * declaration order.
 */
package com.prinodex.mazu.core.model.remote.booking.cart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
class UnionPayConfirmRequestBodyJsonAdapter(moshi: Moshi) : JsonAdapter<UnionPayConfirmRequestBody>() {

    /**
     * The position in this list is the index selectName returns, and the when branches in fromJson
     * match on that index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "data", "orderKey", "paymentStatus", "paymentAmount", "paymentCurrency", "mac2",
    )

    /**
     * One non-null String adapter serves all six fields, since every field has the same type.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "data")

    override fun toString(): String = "GeneratedJsonAdapter(" + "UnionPayConfirmRequestBody" + ')'.toString()

    override fun fromJson(reader: JsonReader): UnionPayConfirmRequestBody {
        var data: String? = null
        var orderKey: String? = null
        var paymentStatus: String? = null
        var paymentAmount: String? = null
        var paymentCurrency: String? = null
        var mac2: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys outside the list are dropped along with their values, so extra fields
                    // in the object are tolerated.
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null fails here with unexpectedNull, while an absent key is caught later
                // by missingProperty, so the two errors stay distinct.
                0 -> data = stringAdapter.fromJson(reader) ?: throw unexpectedNull("data_", "data", reader)
                1 -> orderKey = stringAdapter.fromJson(reader) ?: throw unexpectedNull("orderKey", "orderKey", reader)
                2 -> paymentStatus = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "paymentStatus",
                    "paymentStatus",
                    reader,
                )
                3 -> paymentAmount = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "paymentAmount",
                    "paymentAmount",
                    reader,
                )
                4 -> paymentCurrency = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "paymentCurrency",
                    "paymentCurrency",
                    reader,
                )
                // A repeated key is not an error; the later value overwrites the earlier one.
                5 -> mac2 = stringAdapter.fromJson(reader) ?: throw unexpectedNull("mac2", "mac2", reader)
            }
        }
        reader.endObject()
        // All six locals must be set by now; for example, an object without mac2 reaches this
        // point with mac2 still null and throws missingProperty for it.
        return UnionPayConfirmRequestBody(
            data ?: throw missingProperty("data_", "data", reader),
            orderKey ?: throw missingProperty("orderKey", "orderKey", reader),
            paymentStatus ?: throw missingProperty("paymentStatus", "paymentStatus", reader),
            paymentAmount ?: throw missingProperty("paymentAmount", "paymentAmount", reader),
            paymentCurrency ?: throw missingProperty("paymentCurrency", "paymentCurrency", reader),
            mac2 ?: throw missingProperty("mac2", "mac2", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: UnionPayConfirmRequestBody?) {
        // Null bodies are refused here; callers that need to write null must use the nullSafe
        // wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        stringAdapter.toJson(writer, value_.data)
        writer.name("orderKey")
        stringAdapter.toJson(writer, value_.orderKey)
        writer.name("paymentStatus")
        stringAdapter.toJson(writer, value_.paymentStatus)
        writer.name("paymentAmount")
        stringAdapter.toJson(writer, value_.paymentAmount)
        writer.name("paymentCurrency")
        stringAdapter.toJson(writer, value_.paymentCurrency)
        writer.name("mac2")
        stringAdapter.toJson(writer, value_.mac2)
        writer.endObject()
    }
}

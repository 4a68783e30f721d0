/*
 * Converts a JSON object with five keys to and from OrderDataResp.Transaction. Four plain string
 * fields share one string adapter, and "total" goes to the nested OrderDataResp.Transaction.Total
 * adapter. Reading accepts keys in any order and skips unknown ones; writing emits all five in the
 * order of options.
 */
package com.prinodex.mazu.core.model.remote.booking.completed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class OrderDataResp_TransactionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OrderDataResp.Transaction>() {
    /**
     * Indices 0 to 4 in fromJson's when match this order; inserting a key means renumbering the
     * branches after it.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("cardNumber", "holderName", "paymentType", "total", "vendorCode")

    /**
     * Though requested under the "cardNumber" name, this one instance also reads and writes
     * holderName, paymentType and vendorCode.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "cardNumber")

    private val nullableTotalAdapter: JsonAdapter<OrderDataResp.Transaction.Total?> =
            moshi.adapter(OrderDataResp.Transaction.Total::class.java, emptySet(), "total")

    /**
     * 47 is the label length: 21 for the prefix, 25 for "OrderDataResp.Transaction" and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("OrderDataResp.Transaction").append(')')
    }

    override fun fromJson(reader: JsonReader): OrderDataResp.Transaction {
        var cardNumber: String? = null
        var holderName: String? = null
        var paymentType: String? = null
        var total: OrderDataResp.Transaction.Total? = null
        var vendorCode: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> cardNumber = nullableStringAdapter.fromJson(reader)
                1 -> holderName = nullableStringAdapter.fromJson(reader)
                2 -> paymentType = nullableStringAdapter.fromJson(reader)
                3 -> total = nullableTotalAdapter.fromJson(reader)
                4 -> vendorCode = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Missing keys reach the constructor as null, since every local starts null and no field
        // is checked as required.
        return OrderDataResp.Transaction(
                cardNumber = cardNumber,
                holderName = holderName,
                paymentType = paymentType,
                total = total,
                vendorCode = vendorCode
        )
    }

    override fun toJson(writer: JsonWriter, value: OrderDataResp.Transaction?) {
        // Null is refused before beginObject, so a null transaction must be written through a
        // nullSafe wrapper.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cardNumber")
        nullableStringAdapter.toJson(writer, value.cardNumber)
        writer.name("holderName")
        nullableStringAdapter.toJson(writer, value.holderName)
        writer.name("paymentType")
        nullableStringAdapter.toJson(writer, value.paymentType)
        writer.name("total")
        nullableTotalAdapter.toJson(writer, value.total)
        writer.name("vendorCode")
        nullableStringAdapter.toJson(writer, value.vendorCode)
        writer.endObject()
    }
}

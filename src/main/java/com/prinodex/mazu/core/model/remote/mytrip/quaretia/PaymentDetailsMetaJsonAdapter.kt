/*
 * Converts PaymentDetailsMeta to and from a JSON object with a single "currencies" key, and hands
 * the list itself to a Moshi adapter for List<Meta.Currency>. fromJson walks every name in the
 * object, skips unknown ones and keeps the currencies value. It fails if that key is absent or
 * null. toJson writes the key for every non-null value.
 */
package com.prinodex.mazu.core.model.remote.mytrip.quaretia

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.prinodex.mazu.core.model.Meta
import com.squareup.moshi.internal.Util
class PaymentDetailsMetaJsonAdapter(moshi: Moshi) : JsonAdapter<PaymentDetailsMeta>() {

    /**
     * selectName returns 0 for "currencies" and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("currencies")

    private val listOfCurrencyAdapter: JsonAdapter<List<Meta.Currency>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Meta.Currency::class.java),
        emptySet(),
        "currencies"
    )

    override fun toJson(writer: JsonWriter, value_: PaymentDetailsMeta?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("currencies")
            listOfCurrencyAdapter.toJson(writer, value_.currencies)
            writer.endObject()
        }
    }

    override fun toString(): String {
        return StringBuilder(40).apply {
            append("GeneratedJsonAdapter(")
            append("PaymentDetailsMeta")
            append(')')
        }.toString()
    }

    override fun fromJson(reader: JsonReader): PaymentDetailsMeta {
        reader.beginObject()
        var currencies: List<Meta.Currency>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unknown name: skip it together with its value
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A repeated key overwrites the earlier list, so the last one wins, and an
                    // explicit JSON null throws at once.
                    currencies = listOfCurrencyAdapter.fromJson(reader)
                    if (currencies == null) {
                        throw Util.unexpectedNull("currencies", "currencies", reader)
                    }
                }
            }
        }
        reader.endObject()
        // A null here means the key never appeared, as in {} or {"other":1}, and is reported as a
        // missing property rather than an unexpected null.
        return if (currencies != null) {
            PaymentDetailsMeta(currencies)
        } else {
            throw Util.missingProperty("currencies", "currencies", reader)
        }
    }
}

/*
 * Reads and writes OrderMetaResp as a JSON object with the keys currencies, airlines and vendors.
 * Each list is handled by an element adapter that is obtained from the Moshi instance once, at
 * construction. fromJson walks the object's names, matching each against a fixed options table and
 * dispatching by index, and it checks required fields only after the object is closed. toJson
 * writes the three names in a fixed order.
 */
package com.prinodex.mazu.core.model.remote.booking.completed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.prinodex.mazu.core.model.Meta
import com.squareup.moshi.internal.Util
class OrderMetaRespJsonAdapter(moshi: Moshi) : JsonAdapter<OrderMetaResp>() {
    /**
     * The order of these names sets the indexes 0, 1 and 2 that fromJson's branches rely on, so
     * reordering one means changing the other too.
     */
    private val options = JsonReader.Options.of("currencies", "airlines", "vendors")
    private val listOfCurrencyAdapter =
        moshi.adapter<List<Meta.Currency>>(
            Types.newParameterizedType(List::class.java, Meta.Currency::class.java),
            emptySet(),
            "currencies"
        )
    private val nullableListOfAirlineAdapter =
        moshi.adapter<List<Meta.Airline>?>(
            Types.newParameterizedType(List::class.java, Meta.Airline::class.java),
            emptySet(),
            "airlines"
        )
    private val listOfCreditCardVendorAdapter =
        moshi.adapter<List<Meta.CreditCardVendor>>(
            Types.newParameterizedType(List::class.java, Meta.CreditCardVendor::class.java),
            emptySet(),
            "creditCardVendors"
        )

    override fun toString(): String = "GeneratedJsonAdapter(OrderMetaResp)"

    override fun fromJson(reader: JsonReader): OrderMetaResp {
        reader.beginObject()
        var currencies: List<Meta.Currency>? = null
        var airlines: List<Meta.Airline>? = null
        var creditCardVendors: List<Meta.CreditCardVendor>? = null
        while (reader.hasNext()) {
            // Unknown names give -1 and are skipped along with their values, and a repeated key
            // overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    currencies = listOfCurrencyAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("currencies", "currencies", reader)
                }
                // airlines accepts an explicit null and stays null when the key is absent.
                1 -> airlines = nullableListOfAirlineAdapter.fromJson(reader)
                2 -> {
                    creditCardVendors = listOfCreditCardVendorAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("creditCardVendors", "vendors", reader)
                }
            }
        }
        reader.endObject()
        // Absence is only detected here: for example {"currencies":[]} fails with a missing
        // vendors property, while an explicit null for a required key already failed inside the
        // loop.
        return OrderMetaResp(
            currencies = currencies ?: throw Util.missingProperty("currencies", "currencies", reader),
            airlines = airlines,
            creditCardVendors = creditCardVendors
                ?: throw Util.missingProperty("creditCardVendors", "vendors", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: OrderMetaResp?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("currencies")
        listOfCurrencyAdapter.toJson(writer, value_.currencies)
        writer.name("airlines")
        nullableListOfAirlineAdapter.toJson(writer, value_.airlines)
        writer.name("vendors")
        listOfCreditCardVendorAdapter.toJson(writer, value_.creditCardVendors)
        writer.endObject()
    }
}

/*
 * Converts ReceiptMetaResp to and from JSON for Moshi. fromJson walks the object once, matches
 * each key against options by index, hands each list to a Moshi list adapter and rejects explicit
 * nulls. After the object closes, it fails if either key never appeared. toJson writes both lists,
 * putting creditCardVendors under "vendors".
 */
package com.prinodex.mazu.core.model.remote.mytrip.completed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.prinodex.mazu.core.model.Meta
import com.squareup.moshi.internal.Util
internal class ReceiptMetaRespJsonAdapter(moshi: Moshi) : JsonAdapter<ReceiptMetaResp>() {
    /**
     * The order of names here fixes the when branches in fromJson: index 0 is currencies and index
     * 1 is vendors.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("currencies", "vendors")

    private val listOfCurrencyAdapter: JsonAdapter<List<Meta.Currency>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Meta.Currency::class.java),
                emptySet(), "currencies")

    private val listOfCreditCardVendorAdapter: JsonAdapter<List<Meta.CreditCardVendor>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
                Meta.CreditCardVendor::class.java), emptySet(), "creditCardVendors")

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("ReceiptMetaResp").append(')') }

    override fun fromJson(reader: JsonReader): ReceiptMetaResp {
        var currencies: List<Meta.Currency>? = null
        var creditCardVendors: List<Meta.CreditCardVendor>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for this key throws at once instead of leaving the field unset.
                0 -> currencies = listOfCurrencyAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "currencies", "currencies", reader)
                1 -> creditCardVendors = listOfCreditCardVendorAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("creditCardVendors", "vendors", reader)
                -1 -> {
                    // selectName returns -1 for any unknown key, and skipping both the name and
                    // the value keeps the reader positioned at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Keys may arrive in any order, and a key missing from the object throws missingProperty,
        // which names both the Kotlin property and its JSON key.
        return ReceiptMetaResp(
                currencies = currencies ?: throw Util.missingProperty("currencies", "currencies",
                        reader),
                creditCardVendors = creditCardVendors ?: throw Util.missingProperty(
                        "creditCardVendors", "vendors", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ReceiptMetaResp?) {
        // A null value is rejected, so writing nullable values needs the nullSafe wrapper.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("currencies")
        listOfCurrencyAdapter.toJson(writer, value.currencies)
        writer.name("vendors")
        listOfCreditCardVendorAdapter.toJson(writer, value.creditCardVendors)
        writer.endObject()
    }
}

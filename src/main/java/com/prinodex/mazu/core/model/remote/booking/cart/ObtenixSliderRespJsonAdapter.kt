/*
 * Converts ObtenixSliderResp to and from a JSON object with balance and splits keys. Each value is
 * handed to an adapter taken from Moshi in the constructor: one for Balance and one for a List of
 * Split. Unlike the cart adapters, fromJson never throws for a missing field. It passes whatever
 * it collected, possibly null, straight to the constructor.
 */
package com.prinodex.mazu.core.model.remote.booking.cart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.prinodex.mazu.core.model.remote.booking.cart.ObtenixSliderResp.Balance
import com.prinodex.mazu.core.model.remote.booking.cart.ObtenixSliderResp.Split

/**
 * Maps ObtenixSliderResp to and from JSON. Both fields may be null, so a "balance" or "splits" key
 * that is absent or null leaves that field null instead of failing.
 */
class ObtenixSliderRespJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ObtenixSliderResp>() {

    private val options: JsonReader.Options

    private val nullableBalanceAdapter: JsonAdapter<Balance?>

    private val nullableListOfSplitAdapter: JsonAdapter<List<Split>?>

    init {
        val options = JsonReader.Options.of("balance", "splits")
        this.options = options

        val nullableBalanceAdapter = moshi.adapter<Balance?>(Balance::class.java, emptySet(), "balance")
        this.nullableBalanceAdapter = nullableBalanceAdapter

        // The parameterized type keeps Split as the element type, so Moshi is asked for an adapter
        // that reads each array element as a Split rather than an untyped list.
        val nullableListOfSplitAdapter = moshi.adapter<List<Split>?>(Types.newParameterizedType(List::class.java, Split::class.java), emptySet(), "splits")
        this.nullableListOfSplitAdapter = nullableListOfSplitAdapter
    }

    override fun fromJson(reader: JsonReader): ObtenixSliderResp {
        var balance: Balance? = null
        var splits: List<Split>? = null
        reader.beginObject()

        while (reader.hasNext()) {
            // Index 0 fills balance and index 1 fills splits, matching the order in Options.of.
            // Other keys are skipped, and a key that repeats replaces the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> balance = nullableBalanceAdapter.fromJson(reader)
                1 -> splits = nullableListOfSplitAdapter.fromJson(reader)
            }
        }

        reader.endObject()
        return ObtenixSliderResp(balance, splits)
    }

    override fun toJson(writer: JsonWriter, value: ObtenixSliderResp?) {
        if (value === null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("balance")
        nullableBalanceAdapter.toJson(writer,  value.balance)
        writer.name("splits")
        nullableListOfSplitAdapter.toJson(writer,  value.splits)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity 39 is exactly the length of the result: 21 characters for the prefix, 17
        // for the class name and 1 for the closing parenthesis.
        return buildString(39) {
            append("GeneratedJsonAdapter(")
            append("ObtenixSliderResp")
            append(')')
        }
    }
}

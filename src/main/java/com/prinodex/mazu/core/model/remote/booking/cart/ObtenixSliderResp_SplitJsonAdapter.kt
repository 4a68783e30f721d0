/*
 * Maps ObtenixSliderResp.Split to and from a JSON object with four required keys: two Price
 * values, a string id and an integer miles. One Price adapter serves both converted and
 * nonConverted, so both are read and written the same way. fromJson gathers the four values in any
 * key order and skips unknown keys. It throws on the first null value or, after the object ends,
 * on the first absent key. toJson writes the keys in a fixed order.
 */
package com.prinodex.mazu.core.model.remote.booking.cart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.prinodex.mazu.core.model.local.common.Passenger.Prices.Price
import com.prinodex.mazu.core.model.remote.booking.cart.ObtenixSliderResp.Split

import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
class ObtenixSliderResp_SplitJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Split>() {

    private val options: JsonReader.Options

    private val priceAdapter: JsonAdapter<Price>

    private val stringAdapter: JsonAdapter<String>

    private val intAdapter: JsonAdapter<Int>

    init {
        val options = JsonReader.Options.of("converted", "id", "miles", "nonConverted")
        this.options = options

        // This one Price adapter is shared by the converted and nonConverted fields, so replacing
        // it changes how both are handled.
        val priceAdapter = moshi.adapter<Price>(Price::class.java, emptySet(), "converted")
        this.priceAdapter = priceAdapter

        val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "id")
        this.stringAdapter = stringAdapter

        val intAdapter = moshi.adapter<Int>(Int::class.javaPrimitiveType!!, emptySet(), "miles")
        this.intAdapter = intAdapter
    }

    override fun fromJson(reader: JsonReader): Split {
        var converted: Price? = null
        var id: String? = null
        var miles: Int? = null
        var nonConverted: Price? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // The indices follow Options.of: 0 is converted, 1 is id, 2 is miles, 3 is
            // nonConverted and -1 is anything else. Reordering that list without renumbering these
            // branches would send values into the wrong locals.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    converted = priceAdapter.fromJson(reader)
                    if (converted == null) {
                        throw unexpectedNull("converted", "converted", reader)
                    }
                }
                1 -> {
                    id = stringAdapter.fromJson(reader)
                    if (id == null) {
                        throw unexpectedNull("id", "id", reader)
                    }
                }
                2 -> {
                    miles = intAdapter.fromJson(reader)
                    if (miles == null) {
                        throw unexpectedNull("miles", "miles", reader)
                    }
                }
                3 -> {
                    nonConverted = priceAdapter.fromJson(reader)
                    if (nonConverted == null) {
                        throw unexpectedNull("nonConverted", "nonConverted", reader)
                    }
                }
            }
        }
        reader.endObject()
        // Absence checks run in declaration order, so an object lacking both id and miles reports
        // id first. For example, {"id":"s1","miles":500} passes the loop and then fails with
        // missingProperty for converted.
        if (converted == null) {
            throw missingProperty("converted", "converted", reader)
        }
        if (id == null) {
            throw missingProperty("id", "id", reader)
        }
        if (miles == null) {
            throw missingProperty("miles", "miles", reader)
        }
        if (nonConverted == null) {
            throw missingProperty("nonConverted", "nonConverted", reader)
        }
        return Split(converted, id, miles, nonConverted)
    }

    override fun toJson(writer: JsonWriter, value: Split?) {
        if (value === null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        // Keys are written in the same order as the options table, whatever order they had when
        // read.
        writer.beginObject()
        writer.name("converted")
        priceAdapter.toJson(writer,  value.converted)
        writer.name("id")
        stringAdapter.toJson(writer,  value.id)
        writer.name("miles")
        intAdapter.toJson(writer,  value.miles)
        writer.name("nonConverted")
        priceAdapter.toJson(writer,  value.nonConverted)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity 45 is the exact result length: 21 for the prefix, 23 for the name and 1 for
        // the parenthesis.
        return buildString(45) {
            append("GeneratedJsonAdapter(")
            append("ObtenixSliderResp.Split")
            append(')')
        }
    }
}

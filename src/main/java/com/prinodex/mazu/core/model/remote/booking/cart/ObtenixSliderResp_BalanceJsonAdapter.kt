/*
 * Reads and writes ObtenixSliderResp.Balance as a JSON object holding one required integer,
 * awardMiles. The constructor gets Moshi's adapter for the primitive int type. fromJson skips
 * unknown keys and throws if awardMiles is null or absent. toJson writes that single key.
 */
package com.prinodex.mazu.core.model.remote.booking.cart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.prinodex.mazu.core.model.remote.booking.cart.ObtenixSliderResp.Balance

import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
class ObtenixSliderResp_BalanceJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Balance>() {

    private val options: JsonReader.Options

    private val intAdapter: JsonAdapter<Int>

    init {
        val options = JsonReader.Options.of("awardMiles")
        this.options = options

        // javaPrimitiveType is always set for Int, so the !! here cannot throw.
        val intAdapter = moshi.adapter<Int>(Int::class.javaPrimitiveType!!, emptySet(), "awardMiles")
        this.intAdapter = intAdapter
    }

    override fun fromJson(reader: JsonReader): Balance {
        var awardMiles: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    awardMiles = intAdapter.fromJson(reader)
                    // A null from the int adapter becomes an unexpectedNull error naming
                    // awardMiles instead of leaving the local unset.
                    if (awardMiles == null) {
                        throw unexpectedNull("awardMiles", "awardMiles", reader)
                    }
                }
            }
        }
        reader.endObject()
        // This check also smart-casts awardMiles to a non-null Int. For example,
        // {"awardMiles":1200,"x":true} skips x and yields Balance(1200).
        if (awardMiles == null) {
            throw missingProperty("awardMiles", "awardMiles", reader)
        }
        return Balance(awardMiles)
    }

    override fun toJson(writer: JsonWriter, value: Balance?) {
        if (value === null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("awardMiles")
        intAdapter.toJson(writer,  value.awardMiles)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity 47 is the exact result length: 21 prefix characters, 25 for the name and 1
        // for the closing parenthesis.
        return buildString(47) {
            append("GeneratedJsonAdapter(")
            append("ObtenixSliderResp.Balance")
            append(')')
        }
    }
}

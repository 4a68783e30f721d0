/*
 * Converts JSON objects with "amount" and "currencyCode" keys to and from
 * SearchFlightResp.Flight.PriceInfo.From through Moshi. fromJson clears one mask bit for each key
 * it reads. It builds the object directly when both keys were present, and otherwise calls a
 * reflected default-argument constructor cached in constructorRef. toJson writes both keys through
 * the same delegate adapters.
 */
package com.prinodex.mazu.core.model.remote.booking.selectflights

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SearchFlightResp_Flight_PriceInfo_FromJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SearchFlightResp.Flight.PriceInfo.From>() {
    @Volatile
    private var constructorRef: Constructor<SearchFlightResp.Flight.PriceInfo.From>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("amount", "currencyCode")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter<Double>(Double::class.java, emptySet(),
        "amount")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
        "currencyCode")

    override fun toString(): String = buildString(60) {
        append("GeneratedJsonAdapter(").append("SearchFlightResp.Flight.PriceInfo.From").append(')')
    }

    override fun fromJson(reader: JsonReader): SearchFlightResp.Flight.PriceInfo.From {
        // Starts at 0.0 rather than null, so a non-null Double reaches the reflected constructor
        // when "amount" is missing; the still-set mask bit tells that constructor to use the
        // default instead.
        var amount: Double? = 0.0
        var currencyCode: String? = null

        reader.beginObject()
        // Each cleared bit marks a constructor parameter that was read.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null amount throws, naming the property and the reader path, instead
                    // of falling back to a default.
                    amount = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount",
                        "amount", reader)
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    currencyCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currencyCode",
                        "currencyCode", reader)
                    mask0 = mask0 and (2.inv())
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing the low two bits of -1 gives -4.
        return if (mask0 == -4) {
            SearchFlightResp.Flight.PriceInfo.From(
                amount = amount as Double,
                currencyCode = currencyCode as String
            )
        } else {
            // The lookup names the primitive double and int types because the synthetic
            // constructor takes them unboxed. If only "currencyCode" was read, mask0 is -3, and
            // the set bit 1 selects the default for amount.
            val localConstructor: Constructor<SearchFlightResp.Flight.PriceInfo.From> = this.constructorRef ?:
                    SearchFlightResp.Flight.PriceInfo.From::class.java.getDeclaredConstructor(
                        Double::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }

            localConstructor.newInstance(
                amount,
                currencyCode,
            mask0,
            /*DefaultConstructorMarker*/null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: SearchFlightResp.Flight.PriceInfo.From?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("amount")
        doubleAdapter.toJson(writer, value_.amount)
        writer.name("currencyCode")
        stringAdapter.toJson(writer, value_.currencyCode)
        writer.endObject()
    }
}

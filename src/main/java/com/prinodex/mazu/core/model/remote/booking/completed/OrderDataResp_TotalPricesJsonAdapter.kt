/*
 * Converts a JSON object with "total" and "corporate" keys to and from OrderDataResp.TotalPrices,
 * handing each nested value to an adapter obtained from Moshi at construction. fromJson first
 * fills locals. It then picks either the plain constructor or a cached reflective one that applies
 * defaults, depending on whether "corporate" appeared.
 */
package com.prinodex.mazu.core.model.remote.booking.completed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.prinodex.mazu.core.model.remote.booking.selectflights.Corporate
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OrderDataResp_TotalPricesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OrderDataResp.TotalPrices>() {
    /**
     * fromJson's when branches rely on this key order, since selectName returns the matched index
     * or -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("total", "corporate")

    private val nullableTotalAdapter: JsonAdapter<OrderDataResp.TotalPrices.Total?> =
            moshi.adapter(OrderDataResp.TotalPrices.Total::class.java, emptySet(), "total")

    private val nullableCorporateAdapter: JsonAdapter<Corporate?> =
            moshi.adapter(Corporate::class.java, emptySet(), "corporate")

    /**
     * Looked up lazily on the first read that lacks "corporate"; concurrent first reads may each
     * look it up and store an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<OrderDataResp.TotalPrices>? = null

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("OrderDataResp.TotalPrices").append(')')
    }

    override fun fromJson(reader: JsonReader): OrderDataResp.TotalPrices {
        var total: OrderDataResp.TotalPrices.Total? = null
        var corporate: Corporate? = null
        // Bit 1 cleared when "corporate" is present; otherwise the default value is used
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> total = nullableTotalAdapter.fromJson(reader)
                1 -> {
                    corporate = nullableCorporateAdapter.fromJson(reader)
                    // 0xfffffffd is -3 as an Int, so -1 becomes -3; an explicit "corporate": null
                    // also clears the bit and keeps null.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // Both keys present gives -3 and the plain constructor; without "corporate", mask0 stays
        // -1 and the reflective path runs.
        if (mask0 == 0xfffffffd.toInt()) {
            return OrderDataResp.TotalPrices(total, corporate)
        } else {
            var localConstructor = constructorRef
            if (localConstructor == null) {
                // Kotlin's default-argument constructor takes the values, an Int mask and a
                // marker; set bits make it use the declared default for that parameter instead of
                // the passed value.
                localConstructor = OrderDataResp.TotalPrices::class.java.getDeclaredConstructor(OrderDataResp.TotalPrices.Total::class.java, Corporate::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                constructorRef = localConstructor
            }
            return localConstructor.newInstance(
                    total,
                    corporate,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: OrderDataResp.TotalPrices?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("total")
        nullableTotalAdapter.toJson(writer, value.total)
        writer.name("corporate")
        nullableCorporateAdapter.toJson(writer, value.corporate)
        writer.endObject()
    }
}

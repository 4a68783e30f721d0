/*
 * Converts JSON objects with "cabin", "from" and "discount" keys to and from
 * SearchFlightResp.Flight.PriceInfo through Moshi. fromJson hands each known key to its delegate
 * adapter and records the keys it has seen by clearing bits in a mask. When all three keys were
 * present it calls the constructor directly. Otherwise it uses a reflected default-argument
 * constructor, cached in constructorRef after the first lookup. toJson writes the three keys
 * through the same delegates.
 */
package com.prinodex.mazu.core.model.remote.booking.selectflights

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SearchFlightResp_Flight_PriceInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SearchFlightResp.Flight.PriceInfo>() {
    /**
     * Volatile so that a constructor stored by one thread is seen by the others; two threads
     * racing on the first lookup each fetch it, and the last write stays.
     */
    @Volatile
    private var constructorRef: Constructor<SearchFlightResp.Flight.PriceInfo>? = null

    /**
     * selectName returns the index in this list (0 cabin, 1 from, 2 discount), or -1 for any other
     * name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("cabin", "from", "discount")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
        "cabin")

    private val fromAdapter: JsonAdapter<SearchFlightResp.Flight.PriceInfo.From> =
        moshi.adapter<SearchFlightResp.Flight.PriceInfo.From>(
        SearchFlightResp.Flight.PriceInfo.From::
        class.java, emptySet(), "from")

    private val nullableDiscountAdapter: JsonAdapter<Discount?> =
        moshi.adapter<Discount?>(Discount::class.java, emptySet(), "discount")

    override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(").append("SearchFlightResp.Flight.PriceInfo").append(')')
    }

    override fun fromJson(reader: JsonReader): SearchFlightResp.Flight.PriceInfo {
        var cabin: String? = null
        var from: SearchFlightResp.Flight.PriceInfo.From? = null
        var discount: Discount? = null

        reader.beginObject()
        // Each cleared bit marks a constructor parameter that was read.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    cabin = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("cabin", "cabin", reader)
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    from = fromAdapter.fromJson(reader) ?: throw Util.unexpectedNull("from", "from", reader)
                    mask0 = mask0 and (2.inv())
                }
                2 -> {
                    // An explicit JSON null still clears bit 4, so null reaches the constructor
                    // instead of the parameter's default.
                    discount = nullableDiscountAdapter.fromJson(reader)
                    mask0 = mask0 and (4.inv())
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing the low three bits of -1 gives -8. The casts cannot fail here because a null
        // cabin or from was already rejected.
        return if (mask0 == -8) {
            SearchFlightResp.Flight.PriceInfo(
                cabin = cabin as String,
                from = from as SearchFlightResp.Flight.PriceInfo.From,
                discount = discount
            )
        } else {
            // Kotlin's synthetic constructor takes the values, then the mask, where a bit still
            // set means use that parameter's default, then a marker passed as null. For example, a
            // missing "discount" leaves mask0 at -4, with bit 4 still set.
            val localConstructor: Constructor<SearchFlightResp.Flight.PriceInfo> = this.constructorRef ?:
                    SearchFlightResp.Flight.PriceInfo::class.java.getDeclaredConstructor(
                        String::class.java, SearchFlightResp.Flight.PriceInfo.From::class.java, Discount::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }

            localConstructor.newInstance(
                cabin,
                from,
                discount,
            mask0,
            /*DefaultConstructorMarker*/null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: SearchFlightResp.Flight.PriceInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("cabin")
        stringAdapter.toJson(writer, value_.cabin)
        writer.name("from")
        fromAdapter.toJson(writer, value_.from)
        writer.name("discount")
        nullableDiscountAdapter.toJson(writer, value_.discount)
        writer.endObject()
    }
}

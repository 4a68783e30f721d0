/*
 * Converts BaggagePolicies.BaggageAllowanceChargesPrices, a pair of lists of total prices and unit
 * prices, to and from JSON. Each list is parsed element by element by an adapter Moshi provides
 * for its element type, so every totalPrices element goes through the adapter Moshi resolves for
 * BaggageAllowanceChargesPrice. A two-bit mask records which keys were missing and chooses between
 * the primary constructor and a cached default-arguments constructor.
 */
package com.prinodex.mazu.core.model.remote.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BaggagePolicies_BaggageAllowanceChargesPricesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BaggagePolicies.BaggageAllowanceChargesPrices>() {
    /**
     * selectName returns 0 for totalPrices, 1 for unitPrices and -1 for anything else, and these
     * indexes are also the mask bits cleared below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("totalPrices", "unitPrices")

    private val nullableListOfBaggageAllowanceChargesPriceAdapter:
            JsonAdapter<List<BaggagePolicies.BaggageAllowanceChargesPrice>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            BaggagePolicies.BaggageAllowanceChargesPrice::class.java), emptySet(), "totalPrices")

    private val nullableListOfBaggageAllowanceChargesUnitPricesAdapter:
            JsonAdapter<List<BaggagePolicies.BaggageAllowanceChargesUnitPrices>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            BaggagePolicies.BaggageAllowanceChargesUnitPrices::class.java), emptySet(), "unitPrices")

    // Cached synthetic constructor that applies defaults for fields missing from the JSON.
    @Volatile
    private var constructorRef: Constructor<BaggagePolicies.BaggageAllowanceChargesPrices>? = null

    override fun toString(): String = buildString(67) {
        append("GeneratedJsonAdapter(").append("BaggagePolicies.BaggageAllowanceChargesPrices")
            .append(')')
    }

    override fun fromJson(reader: JsonReader): BaggagePolicies.BaggageAllowanceChargesPrices {
        var totalPrices: List<BaggagePolicies.BaggageAllowanceChargesPrice>? = null
        var unitPrices: List<BaggagePolicies.BaggageAllowanceChargesUnitPrices>? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    totalPrices = nullableListOfBaggageAllowanceChargesPriceAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    unitPrices =
                        nullableListOfBaggageAllowanceChargesUnitPricesAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject expects the whole object to be consumed, which the skip branch ensures for
        // unknown keys.
        reader.endObject()
        // 0xfffffffc is -1 with bits 0 and 1 cleared, meaning both keys were seen. If only
        // unitPrices arrives, mask0 ends at 0xfffffffd; bit 0 stays set, so totalPrices takes its
        // declared default.
        if (mask0 == 0xfffffffc.toInt()) {
            return BaggagePolicies.BaggageAllowanceChargesPrices(
                totalPrices = totalPrices,
                unitPrices = unitPrices
            )
        }
        // The signature is two lists, the int mask and the marker class; it is resolved on first
        // need and then reused from constructorRef.
        val localConstructor: Constructor<BaggagePolicies.BaggageAllowanceChargesPrices> = this.constructorRef
            ?: BaggagePolicies.BaggageAllowanceChargesPrices::class.java.getDeclaredConstructor(
                List::class.java, List::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        return localConstructor.newInstance(
            totalPrices,
            unitPrices,
            mask0,
            null)
    }

    /**
     * A null list property is passed to its list adapter as null; nothing here inspects the list
     * contents.
     */
    override fun toJson(writer: JsonWriter, value_: BaggagePolicies.BaggageAllowanceChargesPrices?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("totalPrices")
        nullableListOfBaggageAllowanceChargesPriceAdapter.toJson(writer, value_.totalPrices)
        writer.name("unitPrices")
        nullableListOfBaggageAllowanceChargesUnitPricesAdapter.toJson(writer, value_.unitPrices)
        writer.endObject()
    }
}

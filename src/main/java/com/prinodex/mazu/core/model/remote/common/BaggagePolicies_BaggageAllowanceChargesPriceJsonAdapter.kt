/*
 * Converts BaggagePolicies.BaggageAllowanceChargesPrice, a flat object of four integer amounts and
 * a currency code, to and from JSON. One boxed Int adapter is shared by base, total, totalTaxes
 * and totalSurcharges, so a JSON null maps to null instead of failing. Reading uses the same
 * bit-mask scheme as the other adapters here. When all five keys are present the constructor is
 * called directly; otherwise the cached default-arguments constructor fills in the missing ones.
 */
package com.prinodex.mazu.core.model.remote.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BaggagePolicies_BaggageAllowanceChargesPriceJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BaggagePolicies.BaggageAllowanceChargesPrice>() {
    private val options: JsonReader.Options = JsonReader.Options.of("base", "total",
        "currencyCode", "totalTaxes", "totalSurcharges")

    /**
     * javaObjectType selects the boxed Integer, so this adapter accepts null; a number that is
     * fractional or outside the Int range makes the read throw.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "base")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "currencyCode")

    // Cached synthetic constructor that applies defaults for fields missing from the JSON.
    @Volatile
    private var constructorRef: Constructor<BaggagePolicies.BaggageAllowanceChargesPrice>? = null

    override fun toString(): String = buildString(66) {
        append("GeneratedJsonAdapter(").append("BaggagePolicies.BaggageAllowanceChargesPrice")
            .append(')')
    }

    override fun fromJson(reader: JsonReader): BaggagePolicies.BaggageAllowanceChargesPrice {
        var base: Int? = null
        var total: Int? = null
        var currencyCode: String? = null
        var totalTaxes: Int? = null
        var totalSurcharges: Int? = null
        // Bits 0 to 4 follow the options order: base, total, currencyCode, totalTaxes,
        // totalSurcharges.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    base = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    total = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    currencyCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    totalTaxes = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    totalSurcharges = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The check passes only when all five bits were cleared. Example: a price with only base
        // and currencyCode gives -1 & 0xfffffffe & 0xfffffffb = 0xfffffffa, leaving bits 1, 3 and
        // 4 set, so total, totalTaxes and totalSurcharges take their defaults.
        if (mask0 == 0xffffffe0.toInt()) {
            return BaggagePolicies.BaggageAllowanceChargesPrice(
                base = base,
                total = total,
                currencyCode = currencyCode,
                totalTaxes = totalTaxes,
                totalSurcharges = totalSurcharges
            )
        }
        // The Int properties are looked up as boxed Integer because they are nullable, while the
        // mask parameter is the primitive int; swapping either form makes the lookup fail.
        val localConstructor: Constructor<BaggagePolicies.BaggageAllowanceChargesPrice> = this.constructorRef
            ?: BaggagePolicies.BaggageAllowanceChargesPrice::class.java.getDeclaredConstructor(
                Int::class.javaObjectType, Int::class.javaObjectType, String::class.java,
                Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        return localConstructor.newInstance(
            base,
            total,
            currencyCode,
            totalTaxes,
            totalSurcharges,
            mask0,
            null)
    }

    /**
     * Output key order matches options, so a written price reads back into the same fields.
     */
    override fun toJson(writer: JsonWriter, value_: BaggagePolicies.BaggageAllowanceChargesPrice?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("base")
        nullableIntAdapter.toJson(writer, value_.base)
        writer.name("total")
        nullableIntAdapter.toJson(writer, value_.total)
        writer.name("currencyCode")
        nullableStringAdapter.toJson(writer, value_.currencyCode)
        writer.name("totalTaxes")
        nullableIntAdapter.toJson(writer, value_.totalTaxes)
        writer.name("totalSurcharges")
        nullableIntAdapter.toJson(writer, value_.totalSurcharges)
        writer.endObject()
    }
}

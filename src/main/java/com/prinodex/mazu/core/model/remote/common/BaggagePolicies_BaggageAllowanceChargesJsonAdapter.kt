/*
 * Converts BaggagePolicies.BaggageAllowanceCharges to and from a JSON object with five keys: two
 * lists of strings, an airline code string, a nested prices object and a nested details object,
 * each read and written through an adapter taken from Moshi. fromJson tracks which keys arrived in
 * a five-bit mask. It builds the object directly when all five came, and otherwise through the
 * cached default-arguments constructor, so absent keys fall back to their declared defaults. The
 * nested prices and details objects are parsed inside this read by whatever adapters Moshi
 * supplies for their types.
 */
package com.prinodex.mazu.core.model.remote.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BaggagePolicies_BaggageAllowanceChargesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BaggagePolicies.BaggageAllowanceCharges>() {
    private val options: JsonReader.Options = JsonReader.Options.of("flightIds", "travelerIds",
        "airlineCode", "prices", "details")

    /**
     * Shared by flightIds and travelerIds, which both hold lists of strings.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "flightIds")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "airlineCode")

    private val nullableBaggageAllowanceChargesPricesAdapter:
            JsonAdapter<BaggagePolicies.BaggageAllowanceChargesPrices?> =
        moshi.adapter(BaggagePolicies.BaggageAllowanceChargesPrices::class.java, emptySet(), "prices")

    private val nullableBaggageAllowanceDetailAdapter:
            JsonAdapter<BaggagePolicies.BaggageAllowanceDetail?> =
        moshi.adapter(BaggagePolicies.BaggageAllowanceDetail::class.java, emptySet(), "details")

    // Cached synthetic constructor that applies defaults for fields missing from the JSON.
    @Volatile
    private var constructorRef: Constructor<BaggagePolicies.BaggageAllowanceCharges>? = null

    override fun toString(): String = buildString(61) {
        append("GeneratedJsonAdapter(").append("BaggagePolicies.BaggageAllowanceCharges").append(')')
    }

    override fun fromJson(reader: JsonReader): BaggagePolicies.BaggageAllowanceCharges {
        var flightIds: List<String>? = null
        var travelerIds: List<String>? = null
        var airlineCode: String? = null
        var prices: BaggagePolicies.BaggageAllowanceChargesPrices? = null
        var details: BaggagePolicies.BaggageAllowanceDetail? = null
        // Bits 0 to 4 stand for flightIds, travelerIds, airlineCode, prices and details, in the
        // order of options, and reading a key clears its bit whether its value is null or not.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key is read again and its last value wins; an unknown key yields -1 and
            // is skipped together with its value, nested or not.
            when (reader.selectName(options)) {
                0 -> {
                    flightIds = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    travelerIds = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    airlineCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    prices = nullableBaggageAllowanceChargesPricesAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    details = nullableBaggageAllowanceDetailAdapter.fromJson(reader)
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
        // 0xffffffe0 means all five low bits were cleared. Example: if only flightIds and prices
        // are present, bits 0 and 3 are cleared, giving 0xfffffff6, so travelerIds, airlineCode
        // and details take their defaults through the reflective path.
        if (mask0 == 0xffffffe0.toInt()) {
            return BaggagePolicies.BaggageAllowanceCharges(
                flightIds = flightIds,
                travelerIds = travelerIds,
                airlineCode = airlineCode,
                prices = prices,
                details = details
            )
        }
        // Parameter types must match the synthetic constructor exactly: the five property types,
        // then int for the mask, then the marker class; any mismatch makes getDeclaredConstructor
        // throw NoSuchMethodException.
        val localConstructor: Constructor<BaggagePolicies.BaggageAllowanceCharges> = this.constructorRef
            ?: BaggagePolicies.BaggageAllowanceCharges::class.java.getDeclaredConstructor(List::class.java,
                List::class.java, String::class.java,
                BaggagePolicies.BaggageAllowanceChargesPrices::class.java,
                BaggagePolicies.BaggageAllowanceDetail::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The trailing null fills the marker parameter, whose only role is to give this
        // constructor a distinct signature.
        return localConstructor.newInstance(
            flightIds,
            travelerIds,
            airlineCode,
            prices,
            details,
            mask0,
            null)
    }

    /**
     * Writes keys in the same order as options; nested prices and details are delegated to their
     * adapters, and a null one is passed on as null rather than skipped here.
     */
    override fun toJson(writer: JsonWriter, value_: BaggagePolicies.BaggageAllowanceCharges?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("flightIds")
        nullableListOfStringAdapter.toJson(writer, value_.flightIds)
        writer.name("travelerIds")
        nullableListOfStringAdapter.toJson(writer, value_.travelerIds)
        writer.name("airlineCode")
        nullableStringAdapter.toJson(writer, value_.airlineCode)
        writer.name("prices")
        nullableBaggageAllowanceChargesPricesAdapter.toJson(writer, value_.prices)
        writer.name("details")
        nullableBaggageAllowanceDetailAdapter.toJson(writer, value_.details)
        writer.endObject()
    }
}

/*
 * Converts a BaggagePolicies object to and from a JSON object holding three baggage lists, handing
 * each list to an adapter obtained from the Moshi instance at construction. fromJson reads the
 * keys in any order and records in a bit mask which of them were seen. It then calls the primary
 * constructor when all three were seen, and otherwise calls the Kotlin default-arguments
 * constructor, found by reflection and cached in constructorRef. toJson writes the three keys in a
 * fixed order, and one adapter serves both allowance lists because they share an element type.
 */
package com.prinodex.mazu.core.model.remote.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BaggagePoliciesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BaggagePolicies>() {
    /**
     * Key order here fixes the indexes selectName returns: 0, 1 and 2 map to the cases below and
     * to mask bits 0, 1 and 2, and a name outside this set yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("checkedBaggageAllowanceCharges",
        "freeCheckedBaggageAllowance", "freeCarryOnAllowance")

    private val nullableListOfBaggageAllowanceChargesAdapter:
            JsonAdapter<List<BaggagePolicies.BaggageAllowanceCharges>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, BaggagePolicies.BaggageAllowanceCharges::class.java),
            emptySet(), "checkedBaggageAllowanceCharges")

    private val nullableListOfBaggageAllowanceAdapter:
            JsonAdapter<List<BaggagePolicies.BaggageAllowance>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, BaggagePolicies.BaggageAllowance::class.java),
            emptySet(), "freeCheckedBaggageAllowance")

    // Cached synthetic constructor that applies defaults for fields missing from the JSON.
    @Volatile
    private var constructorRef: Constructor<BaggagePolicies>? = null

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("BaggagePolicies").append(')')
    }

    override fun fromJson(reader: JsonReader): BaggagePolicies {
        var checkedBaggageAllowanceCharges: List<BaggagePolicies.BaggageAllowanceCharges>? = null
        var freeCheckedBaggageAllowance: List<BaggagePolicies.BaggageAllowance>? = null
        var freeCarryOnAllowance: List<BaggagePolicies.BaggageAllowance>? = null
        // All bits start set, and each key read clears its own bit, so a bit still set later tells
        // the default-arguments constructor to use the declared default for that parameter. An
        // explicit JSON null still clears the bit, so it replaces the default with null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    checkedBaggageAllowanceCharges =
                        nullableListOfBaggageAllowanceChargesAdapter.fromJson(reader)

                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    freeCheckedBaggageAllowance = nullableListOfBaggageAllowanceAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    freeCarryOnAllowance = nullableListOfBaggageAllowanceAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 is -1 with the low three bits cleared, meaning every key was present and no
        // defaults are needed. Example: JSON with only freeCarryOnAllowance leaves mask0 at
        // 0xfffffffb, with bits 0 and 1 set, so the first two lists take their defaults.
        if (mask0 == 0xfffffff8.toInt()) {
            return BaggagePolicies(
                checkedBaggageAllowanceCharges = checkedBaggageAllowanceCharges,
                freeCheckedBaggageAllowance = freeCheckedBaggageAllowance,
                freeCarryOnAllowance = freeCarryOnAllowance
            )
        }
        // The synthetic constructor takes the three lists, the int mask and the marker class; it
        // is looked up once and stored, though concurrent first calls may each do the lookup
        // before either stores it.
        val localConstructor: Constructor<BaggagePolicies> = this.constructorRef
            ?: BaggagePolicies::class.java.getDeclaredConstructor(List::class.java, List::class.java,
                List::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        return localConstructor.newInstance(
            checkedBaggageAllowanceCharges,
            freeCheckedBaggageAllowance,
            freeCarryOnAllowance,
            mask0,
            null)
    }

    /**
     * A null argument throws rather than producing JSON null. Each property is written even when
     * null, and the writer's serializeNulls setting decides whether such a key appears.
     */
    override fun toJson(writer: JsonWriter, value_: BaggagePolicies?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("checkedBaggageAllowanceCharges")
        nullableListOfBaggageAllowanceChargesAdapter.toJson(writer, value_.checkedBaggageAllowanceCharges)
        writer.name("freeCheckedBaggageAllowance")
        nullableListOfBaggageAllowanceAdapter.toJson(writer, value_.freeCheckedBaggageAllowance)
        writer.name("freeCarryOnAllowance")
        nullableListOfBaggageAllowanceAdapter.toJson(writer, value_.freeCarryOnAllowance)
        writer.endObject()
    }
}

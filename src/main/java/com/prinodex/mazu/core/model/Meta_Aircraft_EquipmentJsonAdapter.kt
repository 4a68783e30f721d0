/*
 * Converts Equipment to and from a JSON object with the keys "cabin" and "equipments", both of
 * which may be null. Writing always emits both names and hands each value to a nullable String or
 * nullable List<String> adapter. Reading records which keys appeared in a bit mask. If both keys
 * appeared, the two-argument constructor is called. Otherwise a constructor that also takes the
 * mask is found by reflection, cached, and used so that Kotlin fills in the declared defaults for
 * the missing keys.
 */
package com.prinodex.mazu.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.prinodex.mazu.core.model.Meta.Aircraft.Equipment

import java.lang.reflect.Constructor


import com.squareup.moshi.internal.Util

class Meta_Aircraft_EquipmentJsonAdapter(moshi: Moshi) : JsonAdapter<Equipment>() {
    /**
     * Index 0 is "cabin" and index 1 is "equipments"; the branches in fromJson depend on this
     * order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("cabin", "equipments")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "cabin")
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "equipments")

    /**
     * Starts null and is filled on the first read that lacks a key; being volatile, a constructor
     * stored by one thread is seen by others.
     */
    @Volatile private var constructorRef: Constructor<Equipment>? = null

    override fun toJson(writer: JsonWriter, value_: Equipment?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cabin")
        nullableStringAdapter.toJson(writer, value_.cabin)
        writer.name("equipments")
        nullableListOfStringAdapter.toJson(writer, value_.equipments)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): Equipment {
        var cabin: String? = null
        var equipments: List<String>? = null
        // All bits start set, and each key found clears its own bit: cabin clears bit 0 and
        // equipments clears bit 1, so both together give -1 and ~1 and ~2, which is -4.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values and do not change the
                    // mask.
                    reader.skipName()
                    reader.skipValue()
                    }
                0 -> {
                    cabin = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1.inv())
                    }
                1 -> {
                    equipments = nullableListOfStringAdapter.fromJson(reader)
                    mask = mask and (2.inv())
                    }
                }
            }
        reader.endObject()

        // All properties present: use the primary constructor; otherwise let the synthetic one apply defaults
        if (mask == -4) {
            // Reached only when both bits were cleared; an explicit JSON null still counts as
            // present and is passed through as null.
            return Equipment(
                cabin,
                equipments
                )
            } else {
            // The parameters are the two values, an Int mask and the marker type; the lookup
            // happens once, and later reads reuse the cached reference.
            val localConstructor: Constructor<Equipment> = this.constructorRef ?:
                kotlin.run {
                    val newConstructor: Constructor<Equipment> =
                        Equipment::class.java.getDeclaredConstructor(String::class.java,
                            java.util.List::class.java,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER)
                    this.constructorRef = newConstructor
                    newConstructor
                    }
            // Set bits in the mask mark which parameters take their defaults; for example, reading
            // only "cabin" leaves a mask of -2, so bit 1 makes equipments use its default, and the
            // trailing null fills the marker slot.
            return localConstructor.newInstance(
                cabin,
                equipments,
                mask,
                null
                )
            }
        }

    /**
     * The initial capacity of 45 only sizes the buffer; the text is the adapter label with the
     * type name.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("Meta.Aircraft.Equipment").append(')') }
    }

package com.prinodex.mazu.core.model

import com.squareup.moshi.f_2
import com.squareup.moshi.i_2
import com.squareup.moshi.o_2
import com.squareup.moshi.r_2
import com.squareup.moshi.u_2
import com.prinodex.mazu.core.model.Meta.Aircraft.Equipment

import java.lang.reflect.Constructor

import kn.u0_2

import te.c_2

class Meta_Aircraft_EquipmentJsonAdapter(moshi: r_2) : f_2<Equipment>() {
    /**
     * Key order sets the branch index used below: cabin is 0, equipments is 1.
     */
    private val options: i_2.a_2 = i_2.a_2.a("cabin", "equipments")

    private val nullableStringAdapter: f_2<String?> =
        moshi.f(String::class.java, u0_2.d(), "cabin")
    private val nullableListOfStringAdapter: f_2<List<String>?> =
        moshi.f(u_2.j(List::class.java, String::class.java), u0_2.d(), "equipments")

    @Volatile private var constructorRef: Constructor<Equipment>? = null

    override fun toJson(writer: o_2, value_: Equipment?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.e()
        writer.J("cabin")
        nullableStringAdapter.toJson(writer, value_.cabin)
        writer.J("equipments")
        nullableListOfStringAdapter.toJson(writer, value_.equipments)
        writer.k()
    }

    override fun fromJson(reader: i_2): Equipment {
        var cabin: String? = null
        var equipments: List<String>? = null
        // Starts with all bits set. Reading a key clears its bit, even when the value is null.
        // Reading both gives -1 and ~1 = -2, then -2 and ~2 = -4.
        var mask: Int = -1
        reader.e()
        while (reader.x()) {
            // A repeated key overwrites the earlier value and clears the same bit again.
            when (reader.p0(options)) {
                -1 -> {
                    reader.w0()
                    reader.x0()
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
        reader.h()

        // All properties present: use the primary constructor; otherwise let the synthetic one apply defaults
        if (mask == -4) {
            return Equipment(
                cabin,
                equipments
                )
            } else {
            // Looked up once and cached. Concurrent first calls may each look it up, and the last
            // one stored is kept.
            val localConstructor: Constructor<Equipment> = this.constructorRef ?:
                kotlin.run {
                    val newConstructor: Constructor<Equipment> =
                        Equipment::class.java.getDeclaredConstructor(String::class.java,
                            java.util.List::class.java,
                            Int::class.javaPrimitiveType,
                            c_2.c)
                    this.constructorRef = newConstructor
                    newConstructor
                    }
            // If only cabin was read, the mask passed here is -2. The trailing argument is always
            // null.
            return localConstructor.newInstance(
                cabin,
                equipments,
                mask,
                null
                )
            }
        }

    /**
     * Capacity 45 is the exact length: 21 for the prefix, 23 for the name and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("Meta.Aircraft.Equipment").append(')') }
    }

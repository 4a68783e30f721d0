/*
 * Reads and writes PartnerAirline objects as JSON by matching keys against a fixed option table
 * and delegating each value to a Moshi adapter for its type. While reading, a bit mask records
 * which of the four defaulted properties appeared. If all of them did, the primary constructor is
 * called; otherwise a reflective defaults constructor receives the mask so that absent properties
 * take their declared defaults. The required airlineCode and cabin fail the read when absent or
 * null. Writing emits all six keys in declaration order.
 */
package com.prinodex.mazu.core.model.local.obtenix.award

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util.DEFAULT_CONSTRUCTOR_MARKER
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

import java.lang.reflect.Constructor

class PartnerRedemption_PartnerAirlineJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PartnerRedemption.PartnerAirline>() {
    @Volatile
    private var constructorRef: Constructor<PartnerRedemption.PartnerAirline>? = null

    /**
     * Order matters: selectName returns the position in this list, and that position is the index
     * each branch in fromJson matches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "TPM",
        "airlineCode",
        "cabin",
        "childAndInfantRule",
        "noteCalculator",
        "noteProcedures",
    )

    private val nullableListOfTPMAdapter: JsonAdapter<List<PartnerRedemption.PartnerAirline.TPM>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                PartnerRedemption.PartnerAirline.TPM::class.java
            ),
            emptySet(),
            "tpm"
        )

    /**
     * A JSON null read through this adapter comes back as Kotlin null, which fromJson turns into
     * an error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "airlineCode"
    )

    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(),
        "cabin"
    )

    private val nullableListOfChildAndInfantRuleAdapter: JsonAdapter<List<PartnerRedemption.PartnerAirline.ChildAndInfantRule>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                PartnerRedemption.PartnerAirline.ChildAndInfantRule::class.java
            ),
            emptySet(),
            "childAndInfantRule"
        )

    /**
     * Serves both noteCalculator and noteProcedures.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "noteCalculator"
    )

    override fun toString(): String = "GeneratedJsonAdapter(PartnerRedemption.PartnerAirline)"

    override fun fromJson(reader: JsonReader): PartnerRedemption.PartnerAirline {
        // Cleared bits mark the optional properties that were read
        var mask0 = -1
        var tpm: List<PartnerRedemption.PartnerAirline.TPM>? = null
        // Required properties start null so the checks after the loop can report a key that never
        // appeared.
        var airlineCode: String? = null
        var cabin: List<String>? = null
        var childAndInfantRule: List<PartnerRedemption.PartnerAirline.ChildAndInfantRule>? = null
        var noteCalculator: String? = null
        var noteProcedures: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    tpm = this.nullableListOfTPMAdapter.fromJson(reader)
                    // Clearing bit 0 marks tpm as read, and bits 3, 4 and 5 do the same for the
                    // other defaulted properties; bits 1 and 2, the positions of airlineCode and
                    // cabin, are never cleared.
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    // An explicit JSON null throws here, while an absent key is caught after the
                    // loop by missingProperty.
                    airlineCode = this.stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "airlineCode",
                        "airlineCode",
                        reader
                    )
                }

                2 -> {
                    cabin = this.listOfStringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "cabin",
                        "cabin",
                        reader
                    )
                }

                3 -> {
                    childAndInfantRule =
                        this.nullableListOfChildAndInfantRuleAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }

                4 -> {
                    noteCalculator = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }

                5 -> {
                    noteProcedures = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1 with bits 0, 3, 4 and 5 cleared is -1 - (1 + 8 + 16 + 32) = -58. This path therefore
        // runs only when every defaulted key was present, even with a null value, and the ordinary
        // constructor can be called without reflection.
        if (mask0 == -58) {
            // All properties with defaults were read, call the constructor directly
            return PartnerRedemption.PartnerAirline(
                tpm = tpm,
                airlineCode = airlineCode ?: throw missingProperty(
                    "airlineCode",
                    "airlineCode",
                    reader
                ),
                cabin = cabin ?: throw missingProperty(
                    "cabin",
                    "cabin",
                    reader
                ),
                childAndInfantRule = childAndInfantRule,
                noteCalculator = noteCalculator,
                noteProcedures = noteProcedures,
            )
        }
        // Use the synthetic defaults constructor so missing properties get their defaults
        val localConstructor: Constructor<PartnerRedemption.PartnerAirline> = this.constructorRef
            ?: PartnerRedemption.PartnerAirline::class.java.getDeclaredConstructor(
                List::class.java,
                String::class.java,
                List::class.java,
                List::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The mask tells the synthetic constructor which arguments to replace with defaults: a set
        // bit means absent. For example, if only noteProcedures is missing, mask0 is -1 - 25 =
        // -26, so bit 5 stays set and noteProcedures gets its default while the other values are
        // used as read. The trailing null fills the marker parameter.
        return localConstructor.newInstance(
            tpm,
            airlineCode ?: throw missingProperty(
                "airlineCode",
                "airlineCode",
                reader
            ),
            cabin ?: throw missingProperty(
                "cabin",
                "cabin",
                reader
            ),
            childAndInfantRule,
            noteCalculator,
            noteProcedures,
            mask0,
            null
        )
    }

    /**
     * Every key is written in a fixed order, and the nullable properties pass their null values to
     * their adapters, so whether nulls appear in the output depends on the writer's null setting.
     */
    override fun toJson(writer: JsonWriter, value_: PartnerRedemption.PartnerAirline?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("TPM")
        this.nullableListOfTPMAdapter.toJson(writer, value_.tpm)
        writer.name("airlineCode")
        this.stringAdapter.toJson(writer, value_.airlineCode)
        writer.name("cabin")
        this.listOfStringAdapter.toJson(writer, value_.cabin)
        writer.name("childAndInfantRule")
        this.nullableListOfChildAndInfantRuleAdapter.toJson(writer, value_.childAndInfantRule)
        writer.name("noteCalculator")
        this.nullableStringAdapter.toJson(writer, value_.noteCalculator)
        writer.name("noteProcedures")
        this.nullableStringAdapter.toJson(writer, value_.noteProcedures)
        writer.endObject()
    }
}

/*
 * Reads and writes BaseDocData.Passport as a JSON object of seven nullable strings. fromJson
 * matches each key to an index and stores the string. It records presence by clearing one bit per
 * key in an int mask, then builds the object directly when every key appeared or through a
 * reflective default-filling constructor otherwise. toJson writes the seven keys in the same order
 * as the name table, and one shared string adapter handles every value in both directions.
 */
package com.prinodex.mazu.core.model.remote.mytrip.apis

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * Moshi adapter for [BaseDocData.Passport].
 */
public class BaseDocData_PassportJsonAdapter(moshi: Moshi) : JsonAdapter<BaseDocData.Passport>() {
    /**
     * Positions in this list are the indexes the when branches match: dateOfBirth is 0 with bit
     * 0x01, and residentCountryCode is 6 with bit 0x40.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "dateOfBirth",
        "expiryDate",
        "gender",
        "issuanceLocation",
        "nationalityCode",
        "number",
        "residentCountryCode",
    )

    /**
     * A single nullable string adapter is enough because every passport field is a String?.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "dateOfBirth",
    )

    @Volatile
    private var constructorRef: Constructor<BaseDocData.Passport>? = null

    override fun toString(): String = "GeneratedJsonAdapter(BaseDocData.Passport)"

    override fun fromJson(reader: JsonReader): BaseDocData.Passport {
        reader.beginObject()
        var dateOfBirth: String? = null
        var expiryDate: String? = null
        var gender: String? = null
        var issuanceLocation: String? = null
        var nationalityCode: String? = null
        var number: String? = null
        var residentCountryCode: String? = null
        // One bit per field; a cleared bit means the field was present in the JSON.
        var mask1 = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unrecognised names are consumed along with their values, so the reader stays
                    // aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    dateOfBirth = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x01.inv()
                }
                1 -> {
                    expiryDate = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x02.inv()
                }
                2 -> {
                    gender = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x04.inv()
                }
                3 -> {
                    issuanceLocation = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x08.inv()
                }
                4 -> {
                    nationalityCode = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x10.inv()
                }
                5 -> {
                    number = nullableStringAdapter.fromJson(reader)
                    // A JSON null for number still clears bit 0x20, so the field ends up null
                    // instead of its default.
                    mask1 = mask1 and 0x20.inv()
                }
                6 -> {
                    residentCountryCode = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x40.inv()
                }
            }
        }
        reader.endObject()

        // Seven cleared bits give 0xffffff80. JSON carrying only expiryDate and number clears 0x02
        // and 0x20, leaving 0xffffffdd, so the else branch supplies defaults for the five absent
        // fields.
        return if (mask1 == 0xffffff80.toInt()) {
            BaseDocData.Passport(
                dateOfBirth,
                expiryDate,
                gender,
                issuanceLocation,
                nationalityCode,
                number,
                residentCountryCode,
            )
        } else {
            // Missing fields fall back to their defaults through the synthetic constructor.
            val ctor = constructorRef ?: BaseDocData.Passport::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                DefaultConstructorMarker::class.java,
            ).also { constructorRef = it }
            ctor.newInstance(
                dateOfBirth,
                expiryDate,
                gender,
                issuanceLocation,
                nationalityCode,
                number,
                residentCountryCode,
                mask1,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: BaseDocData.Passport?) {
        if (value_ == null) {
            // A null value is rejected; the message directs callers to wrap the adapter with
            // nullSafe.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("dateOfBirth")
        // Each value passes through the shared adapter even when null, so output keeps all seven
        // keys unless the writer drops nulls.
        nullableStringAdapter.toJson(writer, value_.dateOfBirth)
        writer.name("expiryDate")
        nullableStringAdapter.toJson(writer, value_.expiryDate)
        writer.name("gender")
        nullableStringAdapter.toJson(writer, value_.gender)
        writer.name("issuanceLocation")
        nullableStringAdapter.toJson(writer, value_.issuanceLocation)
        writer.name("nationalityCode")
        nullableStringAdapter.toJson(writer, value_.nationalityCode)
        writer.name("number")
        nullableStringAdapter.toJson(writer, value_.number)
        writer.name("residentCountryCode")
        nullableStringAdapter.toJson(writer, value_.residentCountryCode)
        writer.endObject()
    }
}

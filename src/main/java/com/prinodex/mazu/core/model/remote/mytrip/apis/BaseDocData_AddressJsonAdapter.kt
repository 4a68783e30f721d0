/*
 * Converts JSON objects to and from BaseDocData.Address, which holds four nullable strings and one
 * nullable Boolean. Reading walks the object's keys and matches each against a fixed name table.
 * It stores the value and clears that key's bit in an int mask, and the mask then picks either the
 * plain constructor or a cached reflective constructor that fills defaults for absent keys.
 * Writing emits all five keys in a fixed order.
 */
package com.prinodex.mazu.core.model.remote.mytrip.apis

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * Moshi adapter for [BaseDocData.Address].
 */
public class BaseDocData_AddressJsonAdapter(moshi: Moshi) : JsonAdapter<BaseDocData.Address>() {
    /**
     * Key order here fixes the indexes selectName returns, and the when branches and mask bits
     * rely on it: addressLine is 0 with bit 0x01, and zipCode is 4 with bit 0x10.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("addressLine", "cityName", "isTransfer", "stateCode", "zipCode")

    /**
     * One string adapter, obtained once, serves all four string fields for both reading and
     * writing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "addressLine",
    )

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "isTransfer",
    )

    @Volatile
    private var constructorRef: Constructor<BaseDocData.Address>? = null

    override fun toString(): String = "GeneratedJsonAdapter(BaseDocData.Address)"

    override fun fromJson(reader: JsonReader): BaseDocData.Address {
        reader.beginObject()
        var addressLine: String? = null
        var cityName: String? = null
        var isTransfer: Boolean? = null
        var stateCode: String? = null
        var zipCode: String? = null
        // One bit per field; a cleared bit means the field was present in the JSON.
        var mask1 = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is skipped together with its whole value, so extra JSON
                    // fields are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    addressLine = nullableStringAdapter.fromJson(reader)
                    // A present key holding JSON null still clears its bit, so an explicit null
                    // stays null rather than taking the default.
                    mask1 = mask1 and 0x01.inv()
                }
                1 -> {
                    cityName = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x02.inv()
                }
                2 -> {
                    isTransfer = nullableBooleanAdapter.fromJson(reader)
                    mask1 = mask1 and 0x04.inv()
                }
                3 -> {
                    stateCode = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x08.inv()
                }
                4 -> {
                    zipCode = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x10.inv()
                }
            }
        }
        reader.endObject()

        // All five bits cleared leaves 0xffffffe0. JSON with only addressLine and zipCode leaves
        // 0xffffffee, so the else branch runs and cityName, isTransfer and stateCode take their
        // defaults.
        return if (mask1 == 0xffffffe0.toInt()) {
            BaseDocData.Address(
                addressLine,
                cityName,
                isTransfer,
                stateCode,
                zipCode,
            )
        } else {
            // Missing fields fall back to their defaults through the synthetic constructor.
            val ctor = constructorRef ?: BaseDocData.Address::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Boolean::class.javaObjectType,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                DefaultConstructorMarker::class.java,
            ).also { constructorRef = it }
            // The mask fills the extra Int parameter, where a set bit selects that parameter's
            // default, and the marker slot is passed as null.
            ctor.newInstance(
                addressLine,
                cityName,
                isTransfer,
                stateCode,
                zipCode,
                mask1,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: BaseDocData.Address?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("addressLine")
        // Every key is written even when its value is null; whether nulls reach the output depends
        // on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.addressLine)
        writer.name("cityName")
        nullableStringAdapter.toJson(writer, value_.cityName)
        writer.name("isTransfer")
        nullableBooleanAdapter.toJson(writer, value_.isTransfer)
        writer.name("stateCode")
        nullableStringAdapter.toJson(writer, value_.stateCode)
        writer.name("zipCode")
        nullableStringAdapter.toJson(writer, value_.zipCode)
        writer.endObject()
    }
}

/*
 * Reads and writes AirCalendarMeta as a JSON object with one key, currencies, and lets an absent
 * key fall back to the class default of an empty list. fromJson records which keys were seen in a
 * bit mask and then calls either the plain constructor or a reflective constructor that applies
 * defaults.
 */
package com.prinodex.mazu.core.model.remote.booking.selectflights

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.prinodex.mazu.core.model.Meta
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AirCalendarMetaJsonAdapter(moshi: Moshi) : JsonAdapter<AirCalendarMeta>() {
    /**
     * Looked up on first need and reused afterwards; a concurrent first call may look it up again.
     */
    @Volatile
    private var constructorRef: Constructor<AirCalendarMeta>? = null

    private val options = JsonReader.Options.of("currencies")
    private val listOfCurrencyAdapter =
        moshi.adapter<List<Meta.Currency>>(
            Types.newParameterizedType(List::class.java, Meta.Currency::class.java),
            emptySet(),
            "currencies"
        )

    override fun toString(): String = "GeneratedJsonAdapter(AirCalendarMeta)"

    override fun fromJson(reader: JsonReader): AirCalendarMeta {
        reader.beginObject()
        // All bits start set, and bit 0 stands for currencies; it is cleared only after a non-null
        // value is read, because an explicit null throws first.
        var mask0 = -1
        var currencies: List<Meta.Currency>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    currencies = listOfCurrencyAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("currencies", "currencies", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()
        // With {"currencies":[...]}, mask0 becomes -1 and 0xfffffffe, which equals 0xfffffffe, so
        // the plain constructor is used; the cast holds because the bit clears only after a
        // non-null store.
        return if (mask0 == 0xfffffffe.toInt()) {
            AirCalendarMeta(
                currencies = currencies as List<Meta.Currency>
            )
        } else {
            // Missing values fall back to the constructor defaults
            val localConstructor: Constructor<AirCalendarMeta> = this.constructorRef
                ?: AirCalendarMeta::class.java.getDeclaredConstructor(
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // For {} the mask stays -1 and currencies is null, and the set bit 0 tells the
            // constructor to use emptyList() instead.
            localConstructor.newInstance(
                currencies,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: AirCalendarMeta?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("currencies")
        listOfCurrencyAdapter.toJson(writer, value_.currencies)
        writer.endObject()
    }
}

/*
 * Converts a TimetableResp, a list of TimetableResp.Timetable entries, to and from JSON. fromJson
 * hands the "timetable" array to a list adapter from Moshi and records in a bit mask whether the
 * key was seen. If the key was seen it uses the primary constructor; otherwise it uses a
 * reflective constructor that lets the class supply its own default. toJson always writes the list
 * under the same key.
 */
package com.prinodex.mazu.core.model.remote.flightschedule

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TimetableRespJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TimetableResp>() {
    /**
     * Looked up on the first read that lacks "timetable" and then reused; volatile so other
     * threads see the stored reference, and a race only repeats the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<TimetableResp>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("timetable")

    private val listOfTimetableAdapter: JsonAdapter<List<TimetableResp.Timetable>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, TimetableResp.Timetable::class.java),
            emptySet(), "timetable")

    override fun toString(): String = buildString(35) {
            append("GeneratedJsonAdapter(").append("TimetableResp").append(')') }

    override fun fromJson(reader: JsonReader): TimetableResp {
        var timetable: List<TimetableResp.Timetable>? = null
        // Every bit starts set, and bit 0 is cleared once "timetable" has been read, so -1 means
        // missing and -2 means present.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // timetable
                    timetable = listOfTimetableAdapter.fromJson(reader) ?: throw
                            // A key that is present but null is rejected here instead of falling
                            // back to the default, unlike an absent key.
                            Util.unexpectedNull("timetable", "timetable", reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (mask0 == -2) {
            return TimetableResp(
                timetable as List<TimetableResp.Timetable>
            )
        } else {
            // Fall back to the synthetic defaults constructor so missing properties take their default values.
            val localConstructor: Constructor<TimetableResp> = this.constructorRef
                    ?: TimetableResp::class.java.getDeclaredConstructor(List::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // When the key is absent, mask0 stays -1, so the call is newInstance(null, -1, null);
            // bit 0 being set tells the constructor to ignore the null list and use the declared
            // default.
            return localConstructor.newInstance(
                timetable,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: TimetableResp?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("timetable")
        listOfTimetableAdapter.toJson(writer, value_.timetable)
        writer.endObject()
    }
}

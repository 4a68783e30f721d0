/*
 * Moshi JSON adapter that reads and writes TimetableResp.Timetable objects field by field. toJson
 * writes all 22 properties in a fixed order through per-type delegate adapters, which it gets from
 * Moshi once in the constructor. fromJson matches each name against a prebuilt options table and
 * collects the values in local variables. It also tracks which defaulted properties were seen in a
 * 32-bit mask. When all of them were seen it calls the primary constructor; otherwise it calls
 * Kotlin's synthetic defaults constructor, which it finds by reflection on first need and caches
 * in a volatile field. The options order, the when indexes and the mask bits must stay aligned.
 */
package com.prinodex.mazu.core.model.remote.flightschedule

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.prinodex.mazu.core.model.remote.flightschedule.TimetableResp.Stop
import com.prinodex.mazu.core.model.remote.flightschedule.TimetableResp.Timetable

import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * The Moshi instance is used only during construction to fetch the delegate adapters; it is not
 * stored.
 */
class TimetableResp_TimetableJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Timetable>() {
    @Volatile
    private var constructorRef: Constructor<Timetable>? = null

    /**
     * selectName returns the position of a matched name in this list, so index 0 is aircraftCode
     * and index 21 is pendingApproval. Reordering the entries requires renumbering the when
     * branches and the mask bits in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("aircraftCode",
        "aircraftModel", "arrAirport", "arrAirportName", "arrCity", "arrTerminal", "arrTime",
        "arrivalDaysDifference", "cargoOnly", "depAirport", "depAirportName", "depCity",
        "depTerminal", "depTime", "duration", "flightNo", "operatingAirline",
        "operatingAirlineCode", "schedule", "selectedDate", "stops", "pendingApproval")

    /**
     * Delegate for optional strings, which passes a JSON null through as a Kotlin null. The last
     * argument names the property only for Moshi's error messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "aircraftCode")

    /**
     * Uses the same String type as above but is typed non-null. fromJson turns a null result from
     * it into an unexpectedNull error for the required string fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "arrAirport")

    /**
     * Int delegate. A JSON null goes to the elvis throws in fromJson rather than becoming 0.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "arrivalDaysDifference")

    /**
     * Shared by cargoOnly, schedule and pendingApproval, each of which may be null.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "cargoOnly")

    /**
     * Used only for stops, and a null list is rejected in fromJson.
     */
    private val listOfStopAdapter: JsonAdapter<List<Stop>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Stop::class.java), emptySet(), "stops")

    /**
     * Throws instead of writing null for a null Timetable. Wrapping the adapter with nullSafe()
     * handles null before this method is reached.
     */
    public override fun toJson(writer: JsonWriter, value_: Timetable?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as the options table, and every property is written.
        // Nullable properties whose value is null are emitted or dropped according to the writer's
        // serializeNulls setting.
        writer.beginObject()
        writer.name("aircraftCode")
        nullableStringAdapter.toJson(writer, value_.aircraftCode)
        writer.name("aircraftModel")
        nullableStringAdapter.toJson(writer, value_.aircraftModel)
        writer.name("arrAirport")
        stringAdapter.toJson(writer, value_.arrAirport)
        writer.name("arrAirportName")
        stringAdapter.toJson(writer, value_.arrAirportName)
        writer.name("arrCity")
        stringAdapter.toJson(writer, value_.arrCity)
        writer.name("arrTerminal")
        nullableStringAdapter.toJson(writer, value_.arrTerminal)
        writer.name("arrTime")
        stringAdapter.toJson(writer, value_.arrTime)
        writer.name("arrivalDaysDifference")
        intAdapter.toJson(writer, value_.arrivalDaysDifference)
        writer.name("cargoOnly")
        nullableListOfStringAdapter.toJson(writer, value_.cargoOnly)
        writer.name("depAirport")
        stringAdapter.toJson(writer, value_.depAirport)
        writer.name("depAirportName")
        stringAdapter.toJson(writer, value_.depAirportName)
        writer.name("depCity")
        stringAdapter.toJson(writer, value_.depCity)
        writer.name("depTerminal")
        nullableStringAdapter.toJson(writer, value_.depTerminal)
        writer.name("depTime")
        stringAdapter.toJson(writer, value_.depTime)
        writer.name("duration")
        intAdapter.toJson(writer, value_.duration)
        writer.name("flightNo")
        stringAdapter.toJson(writer, value_.flightNo)
        writer.name("operatingAirline")
        nullableStringAdapter.toJson(writer, value_.operatingAirline)
        writer.name("operatingAirlineCode")
        nullableStringAdapter.toJson(writer, value_.operatingAirlineCode)
        writer.name("schedule")
        nullableListOfStringAdapter.toJson(writer, value_.schedule)
        writer.name("selectedDate")
        stringAdapter.toJson(writer, value_.selectedDate)
        writer.name("stops")
        listOfStopAdapter.toJson(writer, value_.stops)
        writer.name("pendingApproval")
        nullableListOfStringAdapter.toJson(writer, value_.pendingApproval)
        writer.endObject()
    }

    public override fun toString(): String {
        // Capacity 45 is exactly the result length: 21 characters for "GeneratedJsonAdapter(", 23
        // for "TimetableResp.Timetable" and 1 for ')'.
        val result_ = StringBuilder(45)
        return result_.append("GeneratedJsonAdapter(").append("TimetableResp.Timetable").append(')')
            .toString()
    }

    /**
     * The order of keys in the input does not matter. A key that appears twice keeps its last
     * value, and names outside the options table are skipped together with their values.
     */
    public override fun fromJson(reader: JsonReader): Timetable {
        // The two Int locals start at 0 rather than null because the defaults constructor takes
        // primitive ints. When their mask bit stays set, that 0 is ignored and the class default
        // is used instead.
        var arrivalDaysDifference: Int? = 0
        var depTime: String? = null
        var flightNo: String? = null
        var duration: Int? = 0
        var depTerminal: String? = null
        var depCity: String? = null
        var depAirportName: String? = null
        var arrTerminal: String? = null
        var arrCity: String? = null
        var operatingAirlineCode: String? = null
        var arrAirportName: String? = null
        var operatingAirline: String? = null
        // stops has no default, so it gets no mask bit. Its absence is caught only when the object
        // is built.
        var stops: List<Stop>? = null
        var selectedDate: String? = null
        var arrTime: String? = null
        var depAirport: String? = null
        var cargoOnly: List<String>? = null
        var arrAirport: String? = null
        var aircraftCode: String? = null
        var aircraftModel: String? = null
        var schedule: List<String>? = null
        var pendingApproval: List<String>? = null
        // A cleared bit marks a defaulted property that was present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the unknown name and its value must be consumed so that the reader is
                    // positioned at the next property.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    aircraftCode = nullableStringAdapter.fromJson(reader)
                    // Clearing bit n records that property n was present. For example, seeing
                    // aircraftModel clears bit 1 and turns -1 (0xffffffff) into 0xfffffffd.
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    aircraftModel = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    // A required string that is present but null fails at once with the JSON path,
                    // rather than at construction.
                    arrAirport = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("arrAirport", "arrAirport", reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    arrAirportName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("arrAirportName", "arrAirportName", reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    arrCity = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("arrCity", "arrCity", reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> {
                    arrTerminal = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }
                6 -> {
                    arrTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("arrTime", "arrTime", reader)
                    mask0 = mask0 and (1 shl 6).inv()
                }
                7 -> {
                    // arrivalDaysDifference must be non-null when present but still has a default,
                    // so this branch has both the null check and the mask bit.
                    arrivalDaysDifference = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("arrivalDaysDifference", "arrivalDaysDifference", reader)
                    mask0 = mask0 and (1 shl 7).inv()
                }
                8 -> {
                    // An explicit null is kept and still clears the bit, so a null in the JSON
                    // replaces the default for cargoOnly.
                    cargoOnly = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 8).inv()
                }
                9 -> {
                    depAirport = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("depAirport", "depAirport", reader)
                    mask0 = mask0 and (1 shl 9).inv()
                }
                10 -> {
                    depAirportName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("depAirportName", "depAirportName", reader)
                    mask0 = mask0 and (1 shl 10).inv()
                }
                11 -> {
                    depCity = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("depCity", "depCity", reader)
                    mask0 = mask0 and (1 shl 11).inv()
                }
                12 -> {
                    depTerminal = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 12).inv()
                }
                13 -> {
                    depTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("depTime", "depTime", reader)
                    mask0 = mask0 and (1 shl 13).inv()
                }
                14 -> {
                    duration = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("duration", "duration", reader)
                    mask0 = mask0 and (1 shl 14).inv()
                }
                15 -> {
                    flightNo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("flightNo", "flightNo", reader)
                    mask0 = mask0 and (1 shl 15).inv()
                }
                16 -> {
                    operatingAirline = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 16).inv()
                }
                17 -> {
                    operatingAirlineCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 17).inv()
                }
                18 -> {
                    schedule = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 18).inv()
                }
                19 -> {
                    selectedDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("selectedDate", "selectedDate", reader)
                    mask0 = mask0 and (1 shl 19).inv()
                }
                20 -> {
                    // Unlike the other branches, this one clears no bit, which is why bit 20 stays
                    // set in the all-present mask.
                    stops = listOfStopAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stops", "stops", reader)
                }
                21 -> {
                    pendingApproval = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 21).inv()
                }
            }
        }
        // endObject must follow the loop: it checks that the object closes and moves the reader
        // past it.
        reader.endObject()
        // Every defaulted property was present, so the primary constructor can be used
        if (mask0 == 0xffd00000.toInt()) {
            // The as casts cannot fail here, because each cleared bit means the value was read and
            // null-checked. stops is checked separately because it has no bit.
            return Timetable(
                aircraftCode,
                aircraftModel,
                arrAirport as String,
                arrAirportName as String,
                arrCity as String,
                arrTerminal,
                arrTime as String,
                arrivalDaysDifference as Int,
                cargoOnly,
                depAirport as String,
                depAirportName as String,
                depCity as String,
                depTerminal,
                depTime as String,
                duration as Int,
                flightNo as String,
                operatingAirline,
                operatingAirlineCode,
                schedule,
                selectedDate as String,
                stops ?: throw Util.missingProperty("stops", "stops", reader),
                pendingApproval
            )
        }
        // Otherwise the synthetic defaults constructor fills in the missing properties
        val localConstructor: Constructor<Timetable> = this.constructorRef
            ?: Timetable::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                List::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                String::class.java,
                List::class.java,
                String::class.java,
                List::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The parameter types in the lookup above must match this call: 22 properties, then the
        // mask, then null in the DEFAULT_CONSTRUCTOR_MARKER slot. Each set mask bit tells the
        // constructor to use that property's declared default, so a missing arrAirport is filled
        // from its default rather than from the null local. A missing stops still throws before
        // the call.
        return localConstructor.newInstance(
            aircraftCode,
            aircraftModel,
            arrAirport,
            arrAirportName,
            arrCity,
            arrTerminal,
            arrTime,
            arrivalDaysDifference,
            cargoOnly,
            depAirport,
            depAirportName,
            depCity,
            depTerminal,
            depTime,
            duration,
            flightNo,
            operatingAirline,
            operatingAirlineCode,
            schedule,
            selectedDate,
            stops ?: throw Util.missingProperty("stops", "stops", reader),
            pendingApproval,
            mask0,
            null
        )
    }
}

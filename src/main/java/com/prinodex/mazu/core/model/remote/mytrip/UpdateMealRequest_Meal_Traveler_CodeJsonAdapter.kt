/*
 * Converts JSON objects to and from UpdateMealRequest.Meal.Traveler.Code, reading only
 * freetextCode, station and supplySeq. The Code constructor has eight parameters, and this adapter
 * fills only the last three. The other five are always left to their defaults. fromJson clears a
 * mask bit for each field it reads and compares the mask to choose between the direct constructor
 * and the reflective defaults constructor, which is cached in constructorRef after the first
 * lookup.
 */
package com.prinodex.mazu.core.model.remote.mytrip

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.prinodex.mazu.core.model.MealType
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class UpdateMealRequest_Meal_Traveler_CodeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UpdateMealRequest.Meal.Traveler.Code>() {
    /**
     * selectName returns the position in this list: 0 for freetextCode, 1 for station and 2 for
     * supplySeq, matching the when branches below.
     */
    private val options: Options = Options.of("freetextCode", "station", "supplySeq")

    private val arrayListOfStringAdapter: JsonAdapter<ArrayList<String>> =
        moshi.adapter(Types.newParameterizedType(ArrayList::class.java, String::class.java),
            emptySet(), "freetextCode")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "station")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "supplySeq")

    @Volatile
    private var constructorRef: Constructor<UpdateMealRequest.Meal.Traveler.Code>? = null

    override fun toString(): String = buildString(58) {
        append("GeneratedJsonAdapter(").append("UpdateMealRequest.Meal.Traveler.Code").append(')')
    }

    override fun fromJson(reader: JsonReader): UpdateMealRequest.Meal.Traveler.Code {
        var freetextCode: ArrayList<String>? = null
        var station: String? = null
        reader.beginObject()
        // Bits 5, 6 and 7 are the positions of freetextCode, station and supplySeq in the
        // constructor's parameter list, which come after the five parameters this adapter never
        // reads.
        var mask = -1
        // Starts at 0 so the reflective call can pass a primitive int even when the key is absent;
        // bit 7 then stays set and the constructor's own default replaces the 0.
        var supplySeq: Int? = 0
        while (reader.hasNext()) {
            // Unknown keys are skipped, and a repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    freetextCode = arrayListOfStringAdapter.fromJson(reader) ?: throw
                            unexpectedNull("freetextCode", "freetextCode", reader)
                    mask = mask and 0xffffffdf.toInt()
                }
                1 -> {
                    station = stringAdapter.fromJson(reader) ?: throw unexpectedNull("station",
                        "station", reader)
                    mask = mask and 0xffffffbf.toInt()
                }
                2 -> {
                    supplySeq = intAdapter.fromJson(reader) ?: throw
                            unexpectedNull("supplySeq", "supplySeq", reader)
                    mask = mask and 0xffffff7f.toInt()
                }
            }
        }
        reader.endObject()
        // The mask becomes 0xffffff1f only when all three keys were read (bits 5, 6 and 7
        // cleared). Bits 0 to 4 are never cleared, so those parameters take their defaults on
        // either path.
        if (mask == 0xffffff1f.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return UpdateMealRequest.Meal.Traveler.Code(
                freetextCode = freetextCode as ArrayList<String>,
                station = station as String,
                supplySeq = supplySeq!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<UpdateMealRequest.Meal.Traveler.Code> =
                this.constructorRef ?: UpdateMealRequest.Meal.Traveler.Code::class.java
                    .getDeclaredConstructor(MealType::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        ArrayList::class.java,
                        ArrayList::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            // The five leading nulls fill the always-defaulted parameters. For example, when only
            // station is read, the mask is 0xffffffbf, so freetextCode and supplySeq also fall
            // back to their defaults.
            return localConstructor.newInstance(null,
                null,
                null,
                null,
                null,
                freetextCode,
                station,
                supplySeq,
                mask,
                /*DefaultConstructorMarker:*/null)
        }
    }

    /**
     * Writes only the three keys this adapter reads, so the other five properties of Code are not
     * written to the JSON.
     */
    override fun toJson(writer: JsonWriter, value_: UpdateMealRequest.Meal.Traveler.Code?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("freetextCode")
        arrayListOfStringAdapter.toJson(writer, value_.freetextCode)
        writer.name("station")
        stringAdapter.toJson(writer, value_.station)
        writer.name("supplySeq")
        intAdapter.toJson(writer, value_.supplySeq)
        writer.endObject()
    }
}

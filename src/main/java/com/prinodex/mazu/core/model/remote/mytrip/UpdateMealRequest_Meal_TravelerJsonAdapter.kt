/*
 * Converts JSON objects to and from UpdateMealRequest.Meal.Traveler, mapping the JSON key "id" to
 * the travelerId property. fromJson walks the object once and keeps each known field in a local
 * variable. A bit mask records which defaulted constructor parameters were supplied, and it then
 * chooses between a plain constructor call and a reflective call to the Kotlin defaults
 * constructor. That reflective constructor is looked up once and cached in constructorRef.
 */
package com.prinodex.mazu.core.model.remote.mytrip

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.prinodex.mazu.core.model.MealStatusCode
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class UpdateMealRequest_Meal_TravelerJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UpdateMealRequest.Meal.Traveler>() {
    /**
     * The position in this list is the index selectName returns: 0 is codes, 1 is id and 2 is
     * ssrCode, and the when branches in fromJson rely on this order.
     */
    private val options: Options = Options.of(
        "codes",
        "id",
        "ssrCode"
    )

    private val arrayListOfCodeAdapter: JsonAdapter<ArrayList<UpdateMealRequest.Meal.Traveler.Code>> =
        moshi.adapter(Types.newParameterizedType(ArrayList::class.java,
            UpdateMealRequest.Meal.Traveler.Code::class.java), emptySet(), "codes")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "travelerId")

    @Volatile
    private var constructorRef: Constructor<UpdateMealRequest.Meal.Traveler>? = null

    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("UpdateMealRequest.Meal.Traveler").append(')')
    }

    override fun fromJson(reader: JsonReader): UpdateMealRequest.Meal.Traveler {
        var codes: ArrayList<UpdateMealRequest.Meal.Traveler.Code>? = null
        var travelerId: String? = null
        var ssrCode: String? = null
        reader.beginObject()
        // Starts with every bit set; each supplied field that has a default clears its parameter's
        // bit, and any bit still set tells the defaults constructor to use that parameter's
        // default.
        var mask = -1
        while (reader.hasNext()) {
            // Unknown keys are skipped along with their values, and a known key that appears twice
            // keeps its last value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    codes = arrayListOfCodeAdapter.fromJson(reader) ?: throw unexpectedNull("codes", "codes", reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                // travelerId is required, so it clears no mask bit; if it is absent,
                // missingProperty is thrown once the object is built.
                1 -> travelerId = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "travelerId",
                    "id",
                    reader
                )
                2 -> {
                    ssrCode = stringAdapter.fromJson(reader) ?: throw unexpectedNull("ssrCode",
                        "ssrCode", reader)
                    mask = mask and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // With both codes (bit 0) and ssrCode (bit 2) read, -1 and 0xfffffffe and 0xfffffffb gives
        // 0xfffffffa, so no default is needed and no reflection is used.
        if (mask == 0xfffffffa.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return UpdateMealRequest.Meal.Traveler(
                codes = codes as ArrayList<UpdateMealRequest.Meal.Traveler.Code>,
                travelerId = travelerId ?: throw missingProperty("travelerId", "id", reader),
                ssrCode = ssrCode as String
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<UpdateMealRequest.Meal.Traveler> =
                this.constructorRef ?: UpdateMealRequest.Meal.Traveler::class.java.getDeclaredConstructor(
                    ArrayList::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    MealStatusCode::class.java,
                    java.lang.Boolean::class.java,
                    Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            // The four nulls and false stand in for parameters whose bits stay set, so their
            // defaults replace them; if ssrCode was absent, mask is 0xfffffffe and bit 2 makes
            // ssrCode take its default too.
            return localConstructor.newInstance(
                codes,
                travelerId ?: throw missingProperty("travelerId", "id", reader),
                ssrCode,
                null,
                null,
                null,
                null,
                false,
                mask,
                /*DefaultConstructorMarker:*/null,
            )
        }
    }

    /**
     * Writes the three keys in the fixed order codes, id, ssrCode; a null value is refused rather
     * than written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: UpdateMealRequest.Meal.Traveler?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("codes")
        arrayListOfCodeAdapter.toJson(writer, value_.codes)
        writer.name("id")
        stringAdapter.toJson(writer, value_.travelerId)
        writer.name("ssrCode")
        stringAdapter.toJson(writer, value_.ssrCode)
        writer.endObject()
    }
}

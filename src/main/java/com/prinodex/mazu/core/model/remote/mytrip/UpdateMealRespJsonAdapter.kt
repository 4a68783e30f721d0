/*
 * Reads and writes UpdateMealResp as a JSON object with a single required "meals" array. The array
 * and each element go through the list adapter Moshi builds for UpdateMealResp.Meal, so the rules
 * for each element live in that element type's adapter. No parameter has a default, so the
 * constructor is called directly and no mask is needed.
 */
package com.prinodex.mazu.core.model.remote.mytrip

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
class UpdateMealRespJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateMealResp>() {
    private val options: Options = Options.of("meals")

    private val listOfMealAdapter: JsonAdapter<List<UpdateMealResp.Meal>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, UpdateMealResp.Meal::class.java),
            emptySet(), "meals")

    override fun fromJson(reader: JsonReader): UpdateMealResp {
        var meals: List<UpdateMealResp.Meal>? = null
        reader.beginObject()
        // Keys other than "meals" are skipped with their values.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> meals = listOfMealAdapter.fromJson(reader) ?: throw unexpectedNull("meals",
                    "meals", reader)
            }
        }
        reader.endObject()
        // An absent key gives missingProperty here, while an explicit null has already failed with
        // unexpectedNull, so an empty array is the only accepted way to send no meals.
        return UpdateMealResp(meals ?: throw missingProperty("meals", "meals", reader))
    }

    override fun toJson(writer: JsonWriter, value_: UpdateMealResp?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("meals")
        listOfMealAdapter.toJson(writer, value_.meals)
        writer.endObject()
    }

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("UpdateMealResp").append(')')
    }
}

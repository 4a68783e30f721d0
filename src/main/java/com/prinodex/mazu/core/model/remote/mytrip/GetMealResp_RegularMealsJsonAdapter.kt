/*
 * Converts GetMealResp.RegularMeals to and from a JSON object with two optional list keys,
 * customMeals and setMeals. Each list goes through a Moshi list adapter whose element adapter
 * comes from the same Moshi instance, so nested CustomMeal and SetMeal objects pass through their
 * own adapters. A missing key and an explicit null both leave the field null, and unknown keys are
 * skipped. toJson writes both names every time, always in the same order.
 */
package com.prinodex.mazu.core.model.remote.mytrip

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.prinodex.mazu.core.model.remote.mytrip.GetMealResp.RegularMeals.CustomMeal
import com.prinodex.mazu.core.model.remote.mytrip.GetMealResp.RegularMeals.SetMeal
class GetMealResp_RegularMealsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetMealResp.RegularMeals>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("customMeals", "setMeals")

    /**
     * Kotlin's MutableList resolves to java.util.List, so Moshi returns its collection adapter
     * with CustomMeal elements.
     */
    private val nullableListOfCustomMealAdapter: JsonAdapter<List<CustomMeal>?> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                CustomMeal::class.java
            ),
            emptySet(), "customMeals"
        )

    private val nullableListOfSetMealAdapter: JsonAdapter<List<SetMeal>?> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                SetMeal::class.java
            ),
            emptySet(), "setMeals"
        )

    /**
     * Capacity 46 equals 21 + 24 + 1: the prefix, then "GetMealResp.RegularMeals", then the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("GetMealResp.RegularMeals").append(')')
    }

    override fun fromJson(reader: JsonReader): GetMealResp.RegularMeals {
        var customMeals: List<CustomMeal>? = null
        var setMeals: List<SetMeal>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If customMeals appears twice, the later value overwrites the earlier one.
                0 -> customMeals = nullableListOfCustomMealAdapter.fromJson(reader)
                1 -> setMeals = nullableListOfSetMealAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GetMealResp.RegularMeals(
            customMeals = customMeals,
            setMeals = setMeals
        )
    }

    /**
     * A null RegularMeals is rejected rather than written as JSON null; writing null takes a
     * nullSafe() wrapper around this adapter.
     */
    override fun toJson(writer: JsonWriter, meals: GetMealResp.RegularMeals?) {
        if (meals == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("customMeals")
        nullableListOfCustomMealAdapter.toJson(writer, meals.customMeals)
        writer.name("setMeals")
        nullableListOfSetMealAdapter.toJson(writer, meals.setMeals)
        writer.endObject()
    }
}

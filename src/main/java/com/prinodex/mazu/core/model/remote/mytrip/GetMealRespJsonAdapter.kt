/*
 * Converts GetMealResp to and from a JSON object with two optional keys, regularMeals and
 * specialMeals, and hands each value to an adapter that Moshi builds for its type. fromJson walks
 * the object's keys once, keeps the last value seen for each key and drops unknown keys, then
 * builds the response. toJson writes both keys in a fixed order. Neither field is required, so an
 * empty object {} reads as a GetMealResp with both fields null.
 */
package com.prinodex.mazu.core.model.remote.mytrip

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.prinodex.mazu.core.model.remote.mytrip.GetMealResp.RegularMeals
import com.prinodex.mazu.core.model.remote.mytrip.GetMealResp.SpecialMeal
class GetMealRespJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetMealResp>() {
    /**
     * The key order here fixes the indices that selectName returns in fromJson: 0 for
     * regularMeals, 1 for specialMeals and -1 for any other key.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("regularMeals", "specialMeals")

    private val nullableRegularMealsAdapter: JsonAdapter<RegularMeals?> =
        moshi.adapter(
            RegularMeals::class.java,
            emptySet(), "regularMeals"
        )

    /**
     * Kotlin's MutableList maps to java.util.List, so Moshi supplies its list adapter, which reads
     * each element as a SpecialMeal.
     */
    private val nullableListOfSpecialMealAdapter: JsonAdapter<List<SpecialMeal>?> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                SpecialMeal::class.java
            ),
            emptySet(), "specialMeals"
        )

    override fun toString(): String = buildString(33) {
        // Capacity 33 is the exact length: 21 for "GeneratedJsonAdapter(", 11 for "GetMealResp"
        // and 1 for ")".
        append("GeneratedJsonAdapter(").append("GetMealResp").append(')')
    }

    override fun fromJson(reader: JsonReader): GetMealResp {
        var regularMeals: RegularMeals? = null
        var specialMeals: List<SpecialMeal>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // There is no null check here, so an explicit JSON null leaves regularMeals null,
                // the same result as a missing key.
                0 -> regularMeals = nullableRegularMealsAdapter.fromJson(reader)
                1 -> specialMeals = nullableListOfSpecialMealAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GetMealResp(
            regularMeals = regularMeals,
            specialMeals = specialMeals
        )
    }

    override fun toJson(writer: JsonWriter, resp: GetMealResp?) {
        if (resp == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("regularMeals")
        nullableRegularMealsAdapter.toJson(writer, resp.regularMeals)
        writer.name("specialMeals")
        nullableListOfSpecialMealAdapter.toJson(writer, resp.specialMeals)
        writer.endObject()
    }
}

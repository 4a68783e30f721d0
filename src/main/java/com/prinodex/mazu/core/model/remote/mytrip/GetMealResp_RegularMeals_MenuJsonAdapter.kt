/*
 * Converts GetMealResp.RegularMeals.Menu to and from a JSON object with three required keys:
 * categoryKey and categoryName as strings, and meals as a list of Menu.Meal. fromJson accepts the
 * keys in any order and skips unknown ones. It throws as soon as a known key holds JSON null, and
 * after the object closes it throws for the first required key never seen. The two string keys
 * share one adapter, and a Moshi list adapter builds the meals list, reading each element with the
 * Menu.Meal adapter. toJson rejects a null Menu and writes the keys in a fixed order.
 */
package com.prinodex.mazu.core.model.remote.mytrip

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.prinodex.mazu.core.model.remote.mytrip.GetMealResp.RegularMeals.Menu
import com.squareup.moshi.internal.Util
class GetMealResp_RegularMeals_MenuJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Menu>() {
    /**
     * Indices from selectName follow this order: 0 for categoryKey, 1 for categoryName, 2 for
     * meals and -1 for any other key.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("categoryKey", "categoryName", "meals")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "categoryKey")

    private val listOfMealAdapter: JsonAdapter<List<Menu.Meal>> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                Menu.Meal::class.java
            ),
            emptySet(), "meals"
        )

    /**
     * Capacity 51 is the exact length: 21 + 29 + 1.
     */
    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("GetMealResp.RegularMeals.Menu").append(')')
    }

    override fun fromJson(reader: JsonReader): Menu {
        var categoryKey: String? = null
        var categoryName: String? = null
        var meals: List<Menu.Meal>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    categoryKey = stringAdapter.fromJson(reader)
                    if (categoryKey == null) {
                        throw Util.unexpectedNull(
                            "categoryKey",
                            "categoryKey",
                            reader
                        )
                    }
                }
                1 -> {
                    categoryName = stringAdapter.fromJson(reader)
                    if (categoryName == null) {
                        throw Util.unexpectedNull(
                            "categoryName",
                            "categoryName",
                            reader
                        )
                    }
                }
                2 -> {
                    // An empty array [] passes the null check and gives an empty meals list; only
                    // null or an absent key is rejected.
                    meals = listOfMealAdapter.fromJson(reader)
                    if (meals == null) {
                        throw Util.unexpectedNull("meals", "meals", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The missing-key checks come after endObject, so {"meals":[],"categoryName":"b"} parses
        // through the loop and then throws here for categoryKey.
        if (categoryKey == null) {
            throw Util.missingProperty(
                "categoryKey",
                "categoryKey",
                reader
            )
        }
        if (categoryName == null) {
            throw Util.missingProperty(
                "categoryName",
                "categoryName",
                reader
            )
        }
        if (meals == null) {
            throw Util.missingProperty("meals", "meals", reader)
        }
        return Menu(
            categoryKey = categoryKey,
            categoryName = categoryName,
            meals = meals
        )
    }

    override fun toJson(writer: JsonWriter, menu: Menu?) {
        if (menu == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("categoryKey")
        stringAdapter.toJson(writer, menu.categoryKey)
        writer.name("categoryName")
        stringAdapter.toJson(writer, menu.categoryName)
        writer.name("meals")
        listOfMealAdapter.toJson(writer, menu.meals)
        writer.endObject()
    }
}

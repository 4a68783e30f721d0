/*
 * Maps one special-meal menu category to and from a JSON object holding a category key, a category
 * name and a list of meals. One string adapter serves both text fields, and a list adapter handles
 * the meals, each element through Moshi's adapter for Meal. Reading fills three nullable locals in
 * any key order and requires all three before building Menu. Writing always emits the keys in the
 * declared order.
 */
package com.prinodex.mazu.core.model.remote.mytrip

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.prinodex.mazu.core.model.remote.mytrip.GetMealResp.SpecialMeal.Menu
import com.prinodex.mazu.core.model.remote.mytrip.GetMealResp.SpecialMeal.Menu.Meal
import com.squareup.moshi.internal.Util
internal class GetMealResp_SpecialMeal_MenuJsonAdapter(moshi: Moshi) :
        JsonAdapter<Menu>() {
  /**
   * Indices 0 to 2 follow this order and must stay in step with the branches below.
   */
  private val options: Options = Options.of("categoryKey", "categoryName",
      "meals")

  /**
   * This single adapter is used for both categoryKey and categoryName.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "categoryKey")

  private val listOfMealAdapter: JsonAdapter<List<Meal>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Meal::class.java), emptySet(),
      "meals")

  @Suppress("ReplaceCallWithBinaryOperator")
  override fun fromJson(reader: JsonReader): Menu {
    reader.beginObject()
    var categoryKey: String? = null
    var categoryName: String? = null
    var meals: List<Meal>? = null
    while (reader.hasNext()) {
      // Keys may arrive in any order, and a duplicate simply overwrites the earlier value. An
      // empty meals array is accepted as an empty list, but a null one throws.
      when (reader.selectName(options)) {
        0 -> categoryKey = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("categoryKey", "categoryKey", reader)
        1 -> categoryName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("categoryName", "categoryName", reader)
        2 -> meals = listOfMealAdapter.fromJson(reader) ?: throw Util.unexpectedNull("meals", "meals", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both skips are needed because an unmatched name stays unread.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Menu(
        categoryKey = categoryKey ?: throw Util.missingProperty("categoryKey", "categoryKey", reader),
        categoryName = categoryName ?: throw Util.missingProperty("categoryName", "categoryName", reader),
        meals = meals ?: throw Util.missingProperty("meals", "meals", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Menu?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("categoryKey")
    stringAdapter.toJson(writer, value_.categoryKey)
    writer.name("categoryName")
    stringAdapter.toJson(writer, value_.categoryName)
    writer.name("meals")
    listOfMealAdapter.toJson(writer, value_.meals)
    writer.endObject()
  }

  /**
   * 21 + 28 + 1 gives the 50 characters reserved here.
   */
  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("GetMealResp.SpecialMeal.Menu").append(')')
  }
}

/*
 * Converts one detail group of a meal, a category with its foods and a quantity, between JSON and
 * GetMealResp.RegularMeals.Menu.Meal.Detail. fromJson collects the four properties into locals,
 * keyed by the index that selectName returns for options. It then builds the Detail after
 * endObject and throws if any property was absent or null. toJson writes the four names in the
 * same order and hands the foods list to Moshi's adapter for a list of Food.
 */
package com.prinodex.mazu.core.model.remote.mytrip

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util
public class GetMealResp_RegularMeals_Menu_Meal_DetailJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetMealResp.RegularMeals.Menu.Meal.Detail>() {
  /**
   * Indices 0 to 3 of these names must match the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("categoryKey", "categoryName",
      "foods", "multiQty")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "categoryKey")

  private val listOfFoodAdapter: JsonAdapter<List<GetMealResp.RegularMeals.Menu.Meal.Detail.Food>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      GetMealResp.RegularMeals.Menu.Meal.Detail.Food::class.java), emptySet(), "foods")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "multiQty")

  /**
   * Capacity 63 is the exact output length: 21 prefix characters, 41 for the type name and 1 for
   * the closing parenthesis.
   */
  public override fun toString(): String = buildString(63) {
      append("GeneratedJsonAdapter(").append("GetMealResp.RegularMeals.Menu.Meal.Detail").append(')')
  }

  public override fun fromJson(reader: JsonReader): GetMealResp.RegularMeals.Menu.Meal.Detail {
    var categoryKey: String? = null
    var categoryName: String? = null
    var foods: List<GetMealResp.RegularMeals.Menu.Meal.Detail.Food>? = null
    var multiQty: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          categoryKey = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("categoryKey",
              "categoryKey", reader)
        }
        1 -> {
          categoryName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("categoryName",
              "categoryName", reader)
        }
        2 -> {
          foods = listOfFoodAdapter.fromJson(reader) ?: throw Util.unexpectedNull("foods", "foods",
              reader)
        }
        3 -> {
          // The elvis turns a null result into an error that names multiQty and its path, instead
          // of storing null.
          multiQty = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("multiQty",
              "multiQty", reader)
        }
        else -> {}
      }
    }
    reader.endObject()
    // Each missing key throws here, in argument order, after the object has been fully read; for
    // example, an object holding only categoryKey fails on categoryName.
    return GetMealResp.RegularMeals.Menu.Meal.Detail(
        categoryKey = categoryKey ?: throw Util.missingProperty("categoryKey", "categoryKey",
            reader),
        categoryName = categoryName ?: throw Util.missingProperty("categoryName", "categoryName",
            reader),
        foods = foods ?: throw Util.missingProperty("foods", "foods", reader),
        multiQty = multiQty ?: throw Util.missingProperty("multiQty", "multiQty", reader)
    )
  }

  public override fun toJson(writer: JsonWriter,
      value_: GetMealResp.RegularMeals.Menu.Meal.Detail?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("categoryKey")
    stringAdapter.toJson(writer, value_.categoryKey)
    writer.name("categoryName")
    stringAdapter.toJson(writer, value_.categoryName)
    writer.name("foods")
    listOfFoodAdapter.toJson(writer, value_.foods)
    writer.name("multiQty")
    intAdapter.toJson(writer, value_.multiQty)
    writer.endObject()
  }
}

/*
 * Converts one food item of a meal detail group between JSON and
 * GetMealResp.RegularMeals.Menu.Meal.Detail.Food. fromJson reads keys in any order, routes each
 * one by its options index to a delegate adapter, and builds the Food after endObject. content is
 * the only optional property: it may be absent or null. The other six must be present and
 * non-null, or the read fails. toJson writes all seven names in a fixed order.
 */
package com.prinodex.mazu.core.model.remote.mytrip

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util
public class GetMealResp_RegularMeals_Menu_Meal_Detail_FoodJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetMealResp.RegularMeals.Menu.Meal.Detail.Food>() {
  /**
   * The index order here, from content at 0 to tagName at 6, is what the when branches in fromJson
   * rely on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("content", "description",
      "freetextCode", "id", "imageURLs", "name", "tagName")

  /**
   * This has the same String type as stringAdapter but is typed as nullable, so its result is
   * stored without a null check.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "content")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "description")

  private val imageURLsAdapter: JsonAdapter<GetMealResp.ImageURLs> =
      moshi.adapter(GetMealResp.ImageURLs::class.java, emptySet(), "imageURLs")

  /**
   * 68 is the exact length: 21 prefix characters, 46 for the type name and 1 for the closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(68) {
      append("GeneratedJsonAdapter(").append("GetMealResp.RegularMeals.Menu.Meal.Detail.Food").append(')')
  }

  public override fun fromJson(reader: JsonReader): GetMealResp.RegularMeals.Menu.Meal.Detail.Food {
    var content: String? = null
    var description: String? = null
    var freetextCode: String? = null
    var id: String? = null
    var imageURLs: GetMealResp.ImageURLs? = null
    var name: String? = null
    var tagName: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // There is no elvis here. A JSON null leaves content null, and a missing key keeps its
          // initial null, so the caller sees both cases the same way.
          content = nullableStringAdapter.fromJson(reader)
        }
        1 -> {
          description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
              "description", reader)
        }
        2 -> {
          freetextCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("freetextCode",
              "freetextCode", reader)
        }
        3 -> {
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        4 -> {
          imageURLs = imageURLsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageURLs",
              "imageURLs", reader)
        }
        5 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        }
        6 -> {
          tagName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tagName", "tagName",
              reader)
        }
        else -> {}
      }
    }
    reader.endObject()
    // content passes through without a presence check, while every other property throws if it
    // never appeared. For example, {"content":null,"id":"x"} fails on description, the first
    // required argument.
    return GetMealResp.RegularMeals.Menu.Meal.Detail.Food(
        content = content,
        description = description ?: throw Util.missingProperty("description", "description",
            reader),
        freetextCode = freetextCode ?: throw Util.missingProperty("freetextCode", "freetextCode",
            reader),
        id = id ?: throw Util.missingProperty("id", "id", reader),
        imageURLs = imageURLs ?: throw Util.missingProperty("imageURLs", "imageURLs", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        tagName = tagName ?: throw Util.missingProperty("tagName", "tagName", reader)
    )
  }

  public override
      fun toJson(writer: JsonWriter, value_: GetMealResp.RegularMeals.Menu.Meal.Detail.Food?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("content")
    // A null content goes to the nullable adapter instead of tripping the null guard above, which
    // covers only the Food itself.
    nullableStringAdapter.toJson(writer, value_.content)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("freetextCode")
    stringAdapter.toJson(writer, value_.freetextCode)
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("imageURLs")
    imageURLsAdapter.toJson(writer, value_.imageURLs)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("tagName")
    stringAdapter.toJson(writer, value_.tagName)
    writer.endObject()
  }
}

/*
 * Converts one meal entry of a meal menu between JSON and GetMealResp.RegularMeals.Menu.Meal
 * through Moshi. fromJson walks the object's keys once and matches each key against options to
 * choose the delegate adapter that reads its value into a local. It builds the Meal only after
 * endObject, once each of the nine properties has been checked for presence. toJson writes the
 * same nine names in a fixed order through the same delegates. Nested detail entries and image
 * URLs go to the adapters Moshi supplies for those types, so the rules for them live there.
 */
package com.prinodex.mazu.core.model.remote.mytrip

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util
public class GetMealResp_RegularMeals_Menu_MealJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetMealResp.RegularMeals.Menu.Meal>() {
  /**
   * The order of these names fixes the index that selectName returns, so the branches in fromJson
   * must be renumbered if a name is added, removed or moved; for example "ssrCode" is index 6.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("canChoose", "description",
      "detail", "id", "imageURLs", "name", "ssrCode", "station", "tagName")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "canChoose")

  /**
   * One String adapter serves description, id, name, ssrCode, station and tagName, because none of
   * them carries qualifier annotations.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "description")

  private val listOfDetailAdapter: JsonAdapter<List<GetMealResp.RegularMeals.Menu.Meal.Detail>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      GetMealResp.RegularMeals.Menu.Meal.Detail::class.java), emptySet(), "detail")

  private val imageURLsAdapter: JsonAdapter<GetMealResp.ImageURLs> =
      moshi.adapter(GetMealResp.ImageURLs::class.java, emptySet(), "imageURLs")

  /**
   * Capacity 56 is the exact output length: 21 characters of prefix, 34 of type name and 1 for the
   * closing parenthesis.
   */
  public override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("GetMealResp.RegularMeals.Menu.Meal").append(')')
  }

  public override fun fromJson(reader: JsonReader): GetMealResp.RegularMeals.Menu.Meal {
    var canChoose: Boolean? = null
    var description: String? = null
    var detail: List<GetMealResp.RegularMeals.Menu.Meal.Detail>? = null
    var id: String? = null
    var imageURLs: GetMealResp.ImageURLs? = null
    var name: String? = null
    var ssrCode: String? = null
    var station: String? = null
    var tagName: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown keys give -1 and both their name and value are skipped, so extra server fields are
      // ignored. A repeated known key overwrites the earlier value.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // The delegate returns null for a JSON null, and the value is rejected at once with its
          // JSON path, so an explicit null is reported differently from an absent key.
          canChoose = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("canChoose",
              "canChoose", reader)
        }
        1 -> {
          description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
              "description", reader)
        }
        2 -> {
          detail = listOfDetailAdapter.fromJson(reader) ?: throw Util.unexpectedNull("detail",
              "detail", reader)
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
          ssrCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ssrCode", "ssrCode",
              reader)
        }
        7 -> {
          station = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("station",
              "station", reader)
        }
        8 -> {
          tagName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tagName", "tagName",
              reader)
        }
        else -> {}
      }
    }
    reader.endObject()
    // Presence is checked only after the whole object has been consumed. Named arguments are
    // evaluated in written order, so when several keys are missing the error names the first of
    // them, for example canChoose before tagName.
    return GetMealResp.RegularMeals.Menu.Meal(
        canChoose = canChoose ?: throw Util.missingProperty("canChoose", "canChoose", reader),
        description = description ?: throw Util.missingProperty("description", "description",
            reader),
        detail = detail ?: throw Util.missingProperty("detail", "detail", reader),
        id = id ?: throw Util.missingProperty("id", "id", reader),
        imageURLs = imageURLs ?: throw Util.missingProperty("imageURLs", "imageURLs", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        ssrCode = ssrCode ?: throw Util.missingProperty("ssrCode", "ssrCode", reader),
        station = station ?: throw Util.missingProperty("station", "station", reader),
        tagName = tagName ?: throw Util.missingProperty("tagName", "tagName", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: GetMealResp.RegularMeals.Menu.Meal?):
      Unit {
    // The code has no branch for writing a JSON null here, so a null value is refused outright and
    // callers must use the nullSafe wrapper instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("canChoose")
    booleanAdapter.toJson(writer, value_.canChoose)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("detail")
    listOfDetailAdapter.toJson(writer, value_.detail)
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("imageURLs")
    imageURLsAdapter.toJson(writer, value_.imageURLs)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("ssrCode")
    stringAdapter.toJson(writer, value_.ssrCode)
    writer.name("station")
    stringAdapter.toJson(writer, value_.station)
    writer.name("tagName")
    stringAdapter.toJson(writer, value_.tagName)
    writer.endObject()
  }
}

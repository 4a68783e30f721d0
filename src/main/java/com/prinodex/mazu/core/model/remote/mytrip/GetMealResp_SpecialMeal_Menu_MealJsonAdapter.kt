/*
 * Converts one selectable meal inside a special-meal menu category to and from a JSON object with
 * eight required keys. The constructor resolves three delegates: one for Boolean, one for String
 * and one for the shared ImageURLs type. fromJson reads keys in any order into eight nullable
 * locals, skips keys it does not know, rejects explicit nulls at once, and after the object ends
 * checks that every key was present before it constructs Meal. toJson writes all eight keys in the
 * same order as the options table.
 */
package com.prinodex.mazu.core.model.remote.mytrip

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.prinodex.mazu.core.model.remote.mytrip.GetMealResp.ImageURLs
import com.prinodex.mazu.core.model.remote.mytrip.GetMealResp.SpecialMeal.Menu.Meal
import com.squareup.moshi.internal.Util
internal class GetMealResp_SpecialMeal_Menu_MealJsonAdapter(moshi: Moshi) :
        JsonAdapter<Meal>() {
  /**
   * Each key's position is its index in the when of fromJson, from canChoose at 0 to tagName at 7,
   * so inserting a name means renumbering the branches.
   */
  private val options: Options = Options.of("canChoose",
      "description", "id", "imageURLs", "name", "ssrCode", "station", "tagName")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "canChoose")

  /**
   * Six fields share this adapter: description, id, name, ssrCode, station and tagName.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "description")

  /**
   * imageURLs must be a nested JSON object or the delegate fails. A JSON null here throws
   * unexpectedNull.
   */
  private val imageURLsAdapter: JsonAdapter<ImageURLs> = moshi.adapter(ImageURLs::class.java,
      emptySet(), "imageURLs")

  @Suppress("ReplaceCallWithBinaryOperator")
  override fun fromJson(reader: JsonReader): Meal {
    reader.beginObject()
    var canChoose: Boolean? = null
    var description: String? = null
    var id: String? = null
    var imageURLs: ImageURLs? = null
    var name: String? = null
    var ssrCode: String? = null
    var station: String? = null
    var tagName: String? = null
    while (reader.hasNext()) {
      // For example, {"id":"A","id":"B"} leaves id as B, and a key such as "price" reaches the -1
      // branch and is discarded.
      when (reader.selectName(options)) {
        0 -> canChoose = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("canChoose", "canChoose", reader)
        1 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "description", reader)
        2 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        3 -> imageURLs = imageURLsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageURLs", "imageURLs", reader)
        4 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        5 -> ssrCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ssrCode", "ssrCode", reader)
        6 -> station = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("station", "station", reader)
        7 -> tagName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tagName", "tagName", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName did not consume the unknown name, so skipName comes before skipValue.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The checks run in argument order, so if both canChoose and tagName are absent, the exception
    // names canChoose.
    return Meal(
        canChoose = canChoose ?: throw Util.missingProperty("canChoose", "canChoose", reader),
        description = description ?: throw Util.missingProperty("description", "description", reader),
        id = id ?: throw Util.missingProperty("id", "id", reader),
        imageURLs = imageURLs ?: throw Util.missingProperty("imageURLs", "imageURLs", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        ssrCode = ssrCode ?: throw Util.missingProperty("ssrCode", "ssrCode", reader),
        station = station ?: throw Util.missingProperty("station", "station", reader),
        tagName = tagName ?: throw Util.missingProperty("tagName", "tagName", reader)
    )
  }

  /**
   * A null value is refused here, because the adapter itself writes no JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: Meal?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("canChoose")
    booleanAdapter.toJson(writer, value_.canChoose)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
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

  /**
   * 55 characters: 21 of prefix, 33 of type name and 1 parenthesis.
   */
  override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("GetMealResp.SpecialMeal.Menu.Meal").append(')')
  }
}

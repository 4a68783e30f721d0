/*
 * Reads and writes a set meal as a JSON object with the keys menu, supplySeq and typeName, using
 * Moshi. The constructor looks up one delegate adapter per field type, once, and both directions
 * reuse them. fromJson walks the object's keys through the shared options table and collects each
 * value in a local variable, then builds SetMeal only after the object is closed. toJson writes
 * the same three keys in a fixed order. Every field is required and non-null both ways.
 */
package com.prinodex.mazu.core.model.remote.mytrip

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.prinodex.mazu.core.model.remote.mytrip.GetMealResp.RegularMeals.Menu
import com.prinodex.mazu.core.model.remote.mytrip.GetMealResp.RegularMeals.SetMeal
import com.squareup.moshi.internal.Util
internal class GetMealResp_RegularMeals_SetMealJsonAdapter(moshi: Moshi) :
        JsonAdapter<SetMeal>() {
  /**
   * Positions here must match the when branches in fromJson: 0 is menu, 1 is supplySeq and 2 is
   * typeName.
   */
  private val options: Options =
      Options.of("menu", "supplySeq", "typeName")

  private val listOfMenuAdapter: JsonAdapter<List<Menu>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Menu::class.java), emptySet(),
      "menu")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "supplySeq")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "typeName")

  @Suppress("ReplaceCallWithBinaryOperator")
  override fun fromJson(reader: JsonReader): SetMeal {
    reader.beginObject()
    var menu: List<Menu>? = null
    var supplySeq: Int? = null
    var typeName: String? = null
    while (reader.hasNext()) {
      // A repeated key keeps its last value. A key whose value reads as null throws unexpectedNull
      // at once, while a key that never appears throws missingProperty only after the loop.
      when (reader.selectName(options)) {
        0 -> menu = listOfMenuAdapter.fromJson(reader) ?: throw Util.unexpectedNull("menu",
            "menu", reader)
        1 -> supplySeq = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("supplySeq",
            "supplySeq", reader)
        2 -> typeName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("typeName",
            "typeName", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName returns -1 without consuming the name, so the name and then its value must
          // both be skipped before the next hasNext.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SetMeal(
        menu = menu ?: throw Util.missingProperty("menu", "menu", reader),
        supplySeq = supplySeq ?: throw Util.missingProperty("supplySeq", "supplySeq", reader),
        typeName = typeName ?: throw Util.missingProperty("typeName", "typeName", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SetMeal?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("menu")
    listOfMenuAdapter.toJson(writer, value_.menu)
    writer.name("supplySeq")
    intAdapter.toJson(writer, value_.supplySeq)
    writer.name("typeName")
    stringAdapter.toJson(writer, value_.typeName)
    writer.endObject()
  }

  /**
   * A capacity of 54 is the exact length: 21 characters of prefix, 32 of type name and 1 closing
   * parenthesis.
   */
  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("GetMealResp.RegularMeals.SetMeal").append(')')
  }
}

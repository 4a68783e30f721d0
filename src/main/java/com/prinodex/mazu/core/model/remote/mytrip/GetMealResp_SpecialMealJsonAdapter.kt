/*
 * Converts a special meal between a JSON object and a SpecialMeal, with the same three keys as the
 * regular set meal but its own Menu type. Delegate adapters for the menu list, the int and the
 * string are resolved from Moshi when the adapter is built. fromJson matches keys against the
 * options table, fills nullable locals and checks them all only at the end. toJson emits menu,
 * supplySeq and typeName in that order.
 */
package com.prinodex.mazu.core.model.remote.mytrip

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.prinodex.mazu.core.model.remote.mytrip.GetMealResp.SpecialMeal
import com.prinodex.mazu.core.model.remote.mytrip.GetMealResp.SpecialMeal.Menu
import com.squareup.moshi.internal.Util
internal class GetMealResp_SpecialMealJsonAdapter(moshi: Moshi) :
        JsonAdapter<SpecialMeal>() {
  /**
   * The order of these names gives the indices that the when in fromJson switches on.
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
  override fun fromJson(reader: JsonReader): SpecialMeal {
    reader.beginObject()
    var menu: List<Menu>? = null
    var supplySeq: Int? = null
    var typeName: String? = null
    while (reader.hasNext()) {
      // Unmatched keys give -1 and are skipped. A matched key holding JSON null fails at once
      // instead of leaving its local unset.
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
          // Skipping only the value would leave the unread name in front of the reader.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // When several fields are absent, the first check to fail is menu, then supplySeq, then
    // typeName, so only that one is named in the exception.
    return SpecialMeal(
        menu = menu ?: throw Util.missingProperty("menu", "menu", reader),
        supplySeq = supplySeq ?: throw Util.missingProperty("supplySeq", "supplySeq", reader),
        typeName = typeName ?: throw Util.missingProperty("typeName", "typeName", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SpecialMeal?) {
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
   * 45 = 21 for the prefix + 23 for the type name + 1 for the parenthesis.
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("GetMealResp.SpecialMeal").append(')')
  }
}

/*
 * Moshi adapter that writes and reads an UpdateMealRequest as an object with a single meals array.
 * Each element of that array goes through the Meal list adapter taken from the Moshi instance.
 * Reading requires meals to be present and non-null, and skips any other key.
 */
package com.prinodex.mazu.core.model.remote.mytrip

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
class UpdateMealRequestJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateMealRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("meals")

  private val listOfMealAdapter: JsonAdapter<List<UpdateMealRequest.Meal>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      UpdateMealRequest.Meal::class.java), emptySet(), "meals")

  public override fun toJson(writer: JsonWriter, value_: UpdateMealRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("meals")
    listOfMealAdapter.toJson(writer, value_.meals)
    writer.endObject()
  }

  public override fun fromJson(reader: JsonReader): UpdateMealRequest {
    var meals: List<UpdateMealRequest.Meal>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 for meals or -1 for any other key, and a -1 key is skipped along with
      // its value.
      when (reader.selectName(options)) {
        0 -> meals = listOfMealAdapter.fromJson(reader) ?: throw Util.unexpectedNull("meals", "meals",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing meals key throws here, while an explicit null was already rejected above; an empty
    // array gives an empty list.
    return UpdateMealRequest(
        meals = meals ?: throw Util.missingProperty("meals", "meals", reader)
    )
  }

  /**
   * The capacity of 39 is the exact length of the text: 21 characters for "GeneratedJsonAdapter(",
   * 17 for the name and 1 for the ")".
   */
  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("UpdateMealRequest").append(')') }
}

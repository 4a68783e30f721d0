/*
 * Moshi adapter for one Meal entry. It writes flightId and then travelers, and reads them back in
 * any order. The string and Traveler list adapters come from the Moshi instance passed in. Both
 * keys are required, and an explicit null or an absent key makes reading throw.
 */
package com.prinodex.mazu.core.model.remote.mytrip

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
class UpdateMealRequest_MealJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateMealRequest.Meal>() {
  private val options: JsonReader.Options = JsonReader.Options.of("flightId", "travelers")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "flightId")

  private val listOfTravelerAdapter: JsonAdapter<List<UpdateMealRequest.Meal.Traveler>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      UpdateMealRequest.Meal.Traveler::class.java), emptySet(), "travelers")

  public override fun toJson(writer: JsonWriter, value_: UpdateMealRequest.Meal?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("flightId")
    stringAdapter.toJson(writer, value_.flightId)
    writer.name("travelers")
    listOfTravelerAdapter.toJson(writer, value_.travelers)
    writer.endObject()
  }

  public override fun fromJson(reader: JsonReader): UpdateMealRequest.Meal {
    // Both fields start as null, so after the loop a null means the key never appeared.
    var flightId: String? = null
    var travelers: List<UpdateMealRequest.Meal.Traveler>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 is flightId and 1 is travelers, in the order given to Options.of. Any other key
      // returns -1 and is skipped with its value.
      when (reader.selectName(options)) {
        0 -> flightId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("flightId", "flightId",
            reader)
        // An explicit JSON null fails here at once, naming travelers, before the missing-property
        // check is reached.
        1 -> travelers = listOfTravelerAdapter.fromJson(reader) ?: throw Util.unexpectedNull("travelers",
            "travelers", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"flightId":"X"} arrives here with travelers still null and throws
    // missingProperty for travelers, while an empty travelers array is accepted.
    return UpdateMealRequest.Meal(
        flightId = flightId ?: throw Util.missingProperty("flightId", "flightId", reader),
        travelers = travelers ?: throw Util.missingProperty("travelers", "travelers", reader)
    )
  }

  /**
   * The capacity of 44 is 21 for the prefix, 22 for "UpdateMealRequest.Meal" and 1 for the closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("UpdateMealRequest.Meal").append(')') }
}

/*
 * Reads and writes ItineraryAddTravelersRequestBody as a JSON object with the single key
 * travelers. The list adapter is obtained from Moshi for List of TravelerRequestBody, so each
 * element goes through that element type's adapter. fromJson ignores unknown keys and accepts an
 * empty array.
 */
package com.prinodex.mazu.core.model.remote.mytrip

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class ItineraryAddTravelersRequestBodyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ItineraryAddTravelersRequestBody>() {
  /**
   * Index 0 is the only name recognised by selectName here.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("travelers")

  private val listOfTravelerRequestBodyAdapter:
      JsonAdapter<List<ItineraryAddTravelersRequestBody.TravelerRequestBody>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ItineraryAddTravelersRequestBody.TravelerRequestBody::class.java),
      emptySet(), "travelers")

  public override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("ItineraryAddTravelersRequestBody").append(')') }

  public override fun fromJson(reader: JsonReader): ItineraryAddTravelersRequestBody {
    var travelers: List<ItineraryAddTravelersRequestBody.TravelerRequestBody>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for travelers throws unexpectedNull. An absent key is reported after
        // endObject by missingProperty instead.
        0 -> travelers = listOfTravelerRequestBodyAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("travelers", "travelers", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are consumed together with their values so that parsing continues at the
          // next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ItineraryAddTravelersRequestBody(
        travelers = travelers ?: throw Util.missingProperty("travelers", "travelers", reader),
    )
  }

  public override fun toJson(writer: JsonWriter, value: ItineraryAddTravelersRequestBody?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("travelers")
    // The list is written in its own order through the same list adapter used for reading.
    listOfTravelerRequestBodyAdapter.toJson(writer, value.travelers)
    writer.endObject()
  }
}

/*
 * Reads and writes the FlightInformation object, whose only known key is bounds. That key holds a
 * nullable list of Bound, decoded element by element through Moshi. Other keys are skipped, and a
 * missing or null bounds yields a FlightInformation whose bounds is null.
 */
package com.prinodex.mazu.core.model.remote.booking.selectflights

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class AirOfferDetailsResp_FlightInformationJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AirOfferDetailsResp.FlightInformation>() {
  private val options: JsonReader.Options = JsonReader.Options.of("bounds")

  private val nullableListOfBoundAdapter: JsonAdapter<List<AirOfferDetailsResp.FlightInformation.Bound>?>
      = moshi.adapter(Types.newParameterizedType(List::class.java,
      AirOfferDetailsResp.FlightInformation.Bound::class.java), emptySet(), "bounds")

  /**
   * 59 = 21 for the prefix + 37 for the nested type name + 1 for the parenthesis.
   */
  override fun toString(): String = buildString(59) {
      append("GeneratedJsonAdapter(").append("AirOfferDetailsResp.FlightInformation").append(')') }

  override fun fromJson(reader: JsonReader): AirOfferDetailsResp.FlightInformation {
    var bounds: List<AirOfferDetailsResp.FlightInformation.Bound>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If bounds occurs twice, the later value replaces the earlier one.
        0 -> bounds = nullableListOfBoundAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both name and value keeps the reader positioned on the next entry.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AirOfferDetailsResp.FlightInformation(
        bounds = bounds
    )
  }

  override fun toJson(writer: JsonWriter, value_: AirOfferDetailsResp.FlightInformation?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("bounds")
    // A null bounds becomes a JSON null or is dropped together with its name, depending on the
    // writer's serializeNulls setting.
    nullableListOfBoundAdapter.toJson(writer, value_.bounds)
    writer.endObject()
  }
}

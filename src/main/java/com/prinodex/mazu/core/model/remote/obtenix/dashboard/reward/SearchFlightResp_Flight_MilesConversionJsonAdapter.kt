/*
 * Converts SearchFlightResp.Flight.MilesConversion to and from a JSON object with an optional
 * integer convertedMiles and an optional nested remainingNonConverted object. Reading matches each
 * name by index against options and sends integers to a nullable Int adapter. The nested object
 * goes through whatever adapter the Moshi instance supplies for RemainingNonConverted. Both
 * adapters are looked up once, in the constructor, and reused by every fromJson and toJson call.
 * Writing emits convertedMiles first and then the nested object.
 */
package com.prinodex.mazu.core.model.remote.obtenix.dashboard.reward

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class SearchFlightResp_Flight_MilesConversionJsonAdapter(moshi: Moshi) :
    JsonAdapter<SearchFlightResp.Flight.MilesConversion>() {
  private val options: JsonReader.Options = JsonReader.Options.of("convertedMiles", "remainingNonConverted")

  /**
   * javaObjectType requests the boxed Integer type, which lets a JSON null map to a null
   * convertedMiles instead of failing.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "convertedMiles")

  private val nullableRemainingNonConvertedAdapter: JsonAdapter<SearchFlightResp.Flight.RemainingNonConverted?> =
      moshi.adapter(SearchFlightResp.Flight.RemainingNonConverted::class.java, emptySet(),
      "remainingNonConverted")

  override fun toString(): String = buildString(61) {
      append("GeneratedJsonAdapter(").append("SearchFlightResp.Flight.MilesConversion").append(')')
      }

  override fun fromJson(reader: JsonReader): SearchFlightResp.Flight.MilesConversion {
    var convertedMiles: Int? = null
    var remainingNonConverted: SearchFlightResp.Flight.RemainingNonConverted? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 is convertedMiles and 1 is remainingNonConverted; for example,
      // {"convertedMiles":500,"x":1} gives convertedMiles 500, skips x, and leaves
      // remainingNonConverted null.
      when (reader.selectName(options)) {
        0 -> convertedMiles = nullableIntAdapter.fromJson(reader)
        // The nested reader consumes the entire inner object, so this loop resumes at the next
        // outer name.
        1 -> remainingNonConverted = nullableRemainingNonConvertedAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SearchFlightResp.Flight.MilesConversion(
        convertedMiles = convertedMiles,
        remainingNonConverted = remainingNonConverted
    )
  }

  override fun toJson(writer: JsonWriter, value_: SearchFlightResp.Flight.MilesConversion?) {
    if (value_ == null) {
      // Null input fails here; wrap the adapter with nullSafe() to write null values.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("convertedMiles")
    nullableIntAdapter.toJson(writer, value_.convertedMiles)
    writer.name("remainingNonConverted")
    nullableRemainingNonConvertedAdapter.toJson(writer, value_.remainingNonConverted)
    writer.endObject()
  }
}

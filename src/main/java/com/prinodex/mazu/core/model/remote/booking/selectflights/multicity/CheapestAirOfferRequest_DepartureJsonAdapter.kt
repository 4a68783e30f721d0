/*
 * Converts CheapestAirOfferRequest.Departure to and from a JSON object holding two strings,
 * airport and dateTime. Reading accepts the keys in any order, skips unknown ones, and throws if
 * either key is absent or set to JSON null. Writing always emits both keys in a fixed order. The
 * dateTime text is passed through unchanged, with no date parsing.
 */
package com.prinodex.mazu.core.model.remote.booking.selectflights.multicity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CheapestAirOfferRequest_DepartureJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CheapestAirOfferRequest.Departure>() {
  private val options: JsonReader.Options = JsonReader.Options.of("airport", "dateTime")

  /**
   * This one string adapter serves both airport and dateTime.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "airport")

  override fun toJson(writer: JsonWriter, value_: CheapestAirOfferRequest.Departure?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("airport")
    stringAdapter.toJson(writer, value_.airport)
    writer.name("dateTime")
    stringAdapter.toJson(writer, value_.dateTime)
    writer.endObject()
  }

  override fun toString(): String = buildString(55) {
    append("GeneratedJsonAdapter(").append("CheapestAirOfferRequest.Departure").append(')')
  }

  override fun fromJson(reader: JsonReader): CheapestAirOfferRequest.Departure {
    var airport: String? = null
    var dateTime: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> airport = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("airport",
            "airport", reader)
        // For example, {"airport":"X","dateTime":null} fails here with an unexpected-null error
        // rather than at construction.
        1 -> dateTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dateTime",
            "dateTime", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Consuming the closing brace before returning leaves the reader positioned after this object
    // for whatever reads next.
    reader.endObject()
    return CheapestAirOfferRequest.Departure(
        airport = airport ?: throw Util.missingProperty("airport", "airport", reader),
        dateTime = dateTime ?: throw Util.missingProperty("dateTime", "dateTime", reader)
    )
  }
}

/*
 * Reads and writes traveler counts as a JSON object with the required integer keys adt, chd and
 * inf. One Int adapter handles all three keys. A JSON null for any of them throws, a missing key
 * fails once the whole object has been read, and unknown keys are ignored.
 */
package com.prinodex.mazu.core.model.remote.booking.selectflights.multicity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MultiCitySearchFlightRequest_TravelersJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MultiCitySearchFlightRequest.Travelers>() {
  private val options: JsonReader.Options = JsonReader.Options.of("adt", "chd", "inf")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java,
      emptySet(), "adt")

  override fun toString(): String =
      buildString(60) {
        append("GeneratedJsonAdapter(").append("MultiCitySearchFlightRequest.Travelers").append(')')
      }

  override fun fromJson(reader: JsonReader): MultiCitySearchFlightRequest.Travelers {
    // Boxed Int? locals let null mean "not seen yet", so a real count of 0 stays distinct from a
    // missing key.
    var adt: Int? = null
    var chd: Int? = null
    var inf: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          adt = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("adt", "adt", reader)
        }
        1 -> {
          chd = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("chd", "chd", reader)
        }
        2 -> {
          inf = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("inf", "inf", reader)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"adt":2,"chd":0} reads adt=2 and chd=0, then throws a missing-property error for
    // inf, since nothing supplies a default.
    return MultiCitySearchFlightRequest.Travelers(
        adt = adt ?: throw Util.missingProperty("adt", "adt", reader),
        chd = chd ?: throw Util.missingProperty("chd", "chd", reader),
        inf = inf ?: throw Util.missingProperty("inf", "inf", reader)
    )
  }

  /**
   * Output always contains all three counts, in the order adt, chd, inf.
   */
  override fun toJson(writer: JsonWriter, value_: MultiCitySearchFlightRequest.Travelers?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("adt")
    intAdapter.toJson(writer, value_.adt)
    writer.name("chd")
    intAdapter.toJson(writer, value_.chd)
    writer.name("inf")
    intAdapter.toJson(writer, value_.inf)
    writer.endObject()
  }
}

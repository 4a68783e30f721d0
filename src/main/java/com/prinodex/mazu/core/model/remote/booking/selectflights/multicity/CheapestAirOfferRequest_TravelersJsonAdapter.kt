/*
 * Converts CheapestAirOfferRequest.Travelers to and from a JSON object of three int counts, adt,
 * chd and inf. Reading takes the keys in any order, skips unknown ones, and requires all three, so
 * {"adt":1,"chd":0} fails because inf is missing. Writing emits all three keys in a fixed order.
 */
package com.prinodex.mazu.core.model.remote.booking.selectflights.multicity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CheapestAirOfferRequest_TravelersJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CheapestAirOfferRequest.Travelers>() {
  private val options: JsonReader.Options = JsonReader.Options.of("adt", "chd", "inf")

  /**
   * One primitive int adapter serves all three counts; values that are not integers within Int
   * range are rejected when read.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "adt")

  override fun toJson(writer: JsonWriter, value_: CheapestAirOfferRequest.Travelers?) {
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

  override fun toString(): String = buildString(55) {
    append("GeneratedJsonAdapter(").append("CheapestAirOfferRequest.Travelers").append(')')
  }

  override fun fromJson(reader: JsonReader): CheapestAirOfferRequest.Travelers {
    var adt: Int? = null
    var chd: Int? = null
    var inf: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Counts are stored as read: zero and negative values pass, and no check ties chd or inf
        // to adt.
        0 -> adt = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("adt", "adt", reader)
        1 -> chd = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("chd", "chd", reader)
        2 -> inf = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("inf", "inf", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Presence is checked per key, so {"adt":0,"chd":0,"inf":0} is valid.
    return CheapestAirOfferRequest.Travelers(
        adt = adt ?: throw Util.missingProperty("adt", "adt", reader),
        chd = chd ?: throw Util.missingProperty("chd", "chd", reader),
        inf = inf ?: throw Util.missingProperty("inf", "inf", reader)
    )
  }
}

/*
 * Reads and writes PatchSeatsReqBody.Seat as a JSON object of four string fields, all passed
 * through one shared String adapter. fromJson fills four nullable locals while scanning keys in
 * any order. It builds the Seat only if every local was set. toJson writes the four keys in a
 * fixed order: flightId, id, seatNumber, travelerId.
 */
package com.prinodex.mazu.core.model.remote.mytrip.seatmap

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util
class PatchSeatsReqBody_SeatJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PatchSeatsReqBody.Seat>() {
  /**
   * selectName returns the position in this list: 0 flightId, 1 id, 2 seatNumber, 3 travelerId, or
   * -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("flightId", "id", "seatNumber",
      "travelerId")

  /**
   * A single adapter serves all four fields, since each is a plain String with an empty annotation
   * set.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "flightId")

  override fun toString(): String = buildString(44) { append("GeneratedJsonAdapter(").append("PatchSeatsReqBody.Seat").append(')') }

  override fun fromJson(reader: JsonReader): PatchSeatsReqBody.Seat {
    var flightId: String? = null
    var id: String? = null
    var seatNumber: String? = null
    var travelerId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key present with a JSON null value fails at once. A repeated key keeps the last value
        // read.
        0 -> flightId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("flightId",
            "flightId", reader)
        1 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        2 -> seatNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("seatNumber",
            "seatNumber", reader)
        3 -> travelerId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("travelerId",
            "travelerId", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent fields are checked in declaration order, so {"id":"x"} reports flightId as the
    // missing property.
    return PatchSeatsReqBody.Seat(
        flightId = flightId ?: throw Util.missingProperty("flightId", "flightId", reader),
        id = id ?: throw Util.missingProperty("id", "id", reader),
        seatNumber = seatNumber ?: throw Util.missingProperty("seatNumber", "seatNumber", reader),
        travelerId = travelerId ?: throw Util.missingProperty("travelerId", "travelerId", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PatchSeatsReqBody.Seat?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("flightId")
    stringAdapter.toJson(writer, value_.flightId)
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("seatNumber")
    stringAdapter.toJson(writer, value_.seatNumber)
    writer.name("travelerId")
    stringAdapter.toJson(writer, value_.travelerId)
    writer.endObject()
  }
}

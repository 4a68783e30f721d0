/*
 * Maps UpdateSeatsReqResp.Seat to and from a JSON object holding three string fields. One String
 * adapter reads and writes all three keys. fromJson fills a local for each option index, skips
 * unrecognised keys, and requires all three fields once the object is closed. toJson always writes
 * flightId, seatNumber and travelerId in that order.
 */
package com.prinodex.mazu.core.model.remote.mytrip.seatmap

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
class UpdateSeatsReqResp_SeatJsonAdapter(moshi: Moshi) :
    JsonAdapter<UpdateSeatsReqResp.Seat>() {
  private val options: JsonReader.Options = JsonReader.Options.of("flightId",
      "seatNumber", "travelerId")

  /**
   * The same instance is reused for seatNumber and travelerId, even though it is looked up under
   * "flightId".
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "flightId")

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("UpdateSeatsReqResp.Seat").append(')')
    }

  override fun fromJson(reader: JsonReader): UpdateSeatsReqResp.Seat {
    var flightId: String? = null
    var seatNumber: String? = null
    var travelerId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // For example, the key "seatNumber" returns 1 and fills seatNumber. A repeated key
      // overwrites the earlier value, so the last one wins.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // An explicit null is rejected at once, naming the key.
        0 -> flightId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("flightId",
            "flightId", reader)
        1 -> seatNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("seatNumber",
            "seatNumber", reader)
        2 -> travelerId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("travelerId",
            "travelerId", reader)
        }
      }
    reader.endObject()
    // The checks run in argument order, so an object without flightId and travelerId reports
    // flightId as missing.
    return UpdateSeatsReqResp.Seat(
        flightId = flightId ?: throw Util.missingProperty("flightId", "flightId", reader),
        seatNumber = seatNumber ?: throw Util.missingProperty("seatNumber", "seatNumber", reader),
        travelerId = travelerId ?: throw Util.missingProperty("travelerId", "travelerId", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: UpdateSeatsReqResp.Seat?) {
    // A null Seat throws; callers must wrap the adapter with nullSafe() to write nullable values.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("flightId")
    stringAdapter.toJson(writer, value.flightId)
    writer.name("seatNumber")
    stringAdapter.toJson(writer, value.seatNumber)
    writer.name("travelerId")
    stringAdapter.toJson(writer, value.travelerId)
    writer.endObject()
  }
}

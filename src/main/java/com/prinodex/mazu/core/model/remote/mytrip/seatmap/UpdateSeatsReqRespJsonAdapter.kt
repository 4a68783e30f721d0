/*
 * Reads and writes UpdateSeatsReqResp as a JSON object whose only key, "seats", holds an array.
 * Each element is handled by an element adapter that Moshi resolves for Seat. Unknown keys are
 * skipped, and both a missing "seats" and an explicit null "seats" are rejected.
 */
package com.prinodex.mazu.core.model.remote.mytrip.seatmap

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
class UpdateSeatsReqRespJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateSeatsReqResp>() {
  private val options: JsonReader.Options = JsonReader.Options.of("seats")

  /**
   * Types.newParameterizedType builds the List<Seat> type, because a class literal cannot carry
   * the element type.
   */
  private val listOfSeatAdapter: JsonAdapter<List<UpdateSeatsReqResp.Seat>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, UpdateSeatsReqResp.Seat::class.java), emptySet(),
      "seats")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("UpdateSeatsReqResp").append(')')
    }

  override fun fromJson(reader: JsonReader): UpdateSeatsReqResp {
    var seats: List<UpdateSeatsReqResp.Seat>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // An empty array gives an empty list and is accepted; only a JSON null throws.
        0 -> seats = listOfSeatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("seats",
            "seats", reader)
        }
      }
    reader.endObject()
    return UpdateSeatsReqResp(
        seats = seats ?: throw Util.missingProperty("seats", "seats", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: UpdateSeatsReqResp?) {
    // Writing null throws, so nullable values must go through nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("seats")
    listOfSeatAdapter.toJson(writer, value.seats)
    writer.endObject()
  }
}

/*
 * Converts PatchSeatsReqBody to and from a JSON object with a single seats key. The list itself
 * goes to the List<Seat> adapter that Moshi resolves. fromJson reads the keys into a local and
 * then builds the body, while toJson writes the key and passes the list through.
 */
package com.prinodex.mazu.core.model.remote.mytrip.seatmap

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util
class PatchSeatsReqBodyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PatchSeatsReqBody>() {
  /**
   * selectName returns 0 for the seats key and -1 for any other name, which is then skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("seats")

  private val listOfSeatAdapter: JsonAdapter<List<PatchSeatsReqBody.Seat>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PatchSeatsReqBody.Seat::class.java),
      emptySet(), "seats")

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("PatchSeatsReqBody").append(')') }

  override fun fromJson(reader: JsonReader): PatchSeatsReqBody {
    var seats: List<PatchSeatsReqBody.Seat>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A seats key whose value is JSON null throws here instead of being stored.
        0 -> seats = listOfSeatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("seats", "seats",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If seats is still null at this point, the key never appeared. For example, {} fails as a
    // missing property.
    return PatchSeatsReqBody(
        seats = seats ?: throw Util.missingProperty("seats", "seats", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PatchSeatsReqBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("seats")
    listOfSeatAdapter.toJson(writer, value_.seats)
    writer.endObject()
  }
}

/*
 * Reads and writes RetrieveResp.ClubMemberEnrollment.Details, a JSON object whose only recognised
 * key is "isn", which holds a required Int. Every other key is skipped on read, and toJson writes
 * just that one key.
 */
package com.prinodex.mazu.core.model.remote.obtenix

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
internal class RetrieveResp_ClubMemberEnrollment_DetailsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RetrieveResp.ClubMemberEnrollment.Details>() {
  private val options: JsonReader.Options = JsonReader.Options.of("isn")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "isn")

  override fun toString(): String =
      "GeneratedJsonAdapter(RetrieveResp.ClubMemberEnrollment.Details)"

  override fun fromJson(reader: JsonReader): RetrieveResp.ClubMemberEnrollment.Details {
    var isn: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // An explicit "isn": null throws unexpectedNull at once. If "isn" repeats, the last value
        // wins.
        0 -> isn = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isn", "isn", reader)
      }
    }
    reader.endObject()
    // An object that lacks "isn", such as {} or {"other":1}, reaches this point with isn still
    // null and throws missingProperty.
    return RetrieveResp.ClubMemberEnrollment.Details(
        isn = isn ?: throw Util.missingProperty("isn", "isn", reader),
    )
  }

  override fun toJson(writer: JsonWriter, value_: RetrieveResp.ClubMemberEnrollment.Details?) {
    if (value_ == null) {
      // A null Details is refused rather than written as JSON null. To allow null, wrap the
      // adapter with nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("isn")
    intAdapter.toJson(writer, value_.isn)
    writer.endObject()
  }
}

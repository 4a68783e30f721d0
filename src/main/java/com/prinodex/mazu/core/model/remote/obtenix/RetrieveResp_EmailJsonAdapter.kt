/*
 * Converts RetrieveResp.Email to and from a JSON object with four required string fields and a
 * required Int, seqNo. fromJson collects values into nullable locals as keys appear, ignores
 * unknown keys, and builds the model only once all five are present. toJson writes the five keys
 * back in options order. Two adapters are created at construction and reused: one for strings,
 * shared by four fields, and one for Int.
 */
package com.prinodex.mazu.core.model.remote.obtenix

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
internal class RetrieveResp_EmailJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RetrieveResp.Email>() {
  /**
   * Index order here drives the when branches, from 0 for emailAddress through 4 for seqNo.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("emailAddress", "emailPreferred",
      "emailStatus", "emailType", "seqNo")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "emailAddress")

  /**
   * seqNo goes through Moshi's Int adapter. A value that cannot be represented exactly as an Int,
   * such as 1.5, makes the read fail rather than being rounded; a quoted number such as "7" is
   * parsed.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "seqNo")

  override fun toString(): String = "GeneratedJsonAdapter(RetrieveResp.Email)"

  override fun fromJson(reader: JsonReader): RetrieveResp.Email {
    var emailAddress: String? = null
    var emailPreferred: String? = null
    var emailStatus: String? = null
    var emailType: String? = null
    // seqNo is held as Int? so that null can mark the key as absent, even though the model field
    // is a non-null Int.
    var seqNo: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 ->
          emailAddress = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("emailAddress", "emailAddress", reader)
        1 ->
          emailPreferred = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("emailPreferred", "emailPreferred", reader)
        2 ->
          emailStatus = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("emailStatus", "emailStatus", reader)
        3 ->
          emailType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("emailType",
              "emailType", reader)
        // An explicit "seqNo": null throws here. A repeated key overwrites the earlier value, as
        // with the string fields.
        4 -> seqNo = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("seqNo", "seqNo",
            reader)
      }
    }
    reader.endObject()
    // Missing keys are checked in argument order. An object with only "emailAddress" and "seqNo"
    // fails naming emailPreferred.
    return RetrieveResp.Email(
        emailAddress = emailAddress ?: throw Util.missingProperty("emailAddress", "emailAddress",
            reader),
        emailPreferred = emailPreferred ?: throw Util.missingProperty("emailPreferred",
            "emailPreferred", reader),
        emailStatus = emailStatus ?: throw Util.missingProperty("emailStatus", "emailStatus", reader),
        emailType = emailType ?: throw Util.missingProperty("emailType", "emailType", reader),
        seqNo = seqNo ?: throw Util.missingProperty("seqNo", "seqNo", reader),
    )
  }

  override fun toJson(writer: JsonWriter, value_: RetrieveResp.Email?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("emailAddress")
    stringAdapter.toJson(writer, value_.emailAddress)
    writer.name("emailPreferred")
    stringAdapter.toJson(writer, value_.emailPreferred)
    writer.name("emailStatus")
    stringAdapter.toJson(writer, value_.emailStatus)
    writer.name("emailType")
    stringAdapter.toJson(writer, value_.emailType)
    writer.name("seqNo")
    // seqNo is written last, as a JSON number via the Int adapter.
    intAdapter.toJson(writer, value_.seqNo)
    writer.endObject()
  }
}

/*
 * Reads and writes UpdateTravelersRequest.Traveler.Document as a JSON object whose six keys are
 * all required strings. fromJson collects values into locals in any key order, skips unknown keys
 * and builds the Document only after the closing brace. toJson emits the six keys in a fixed order
 * through one shared string adapter.
 */
package com.prinodex.mazu.core.model.remote.booking.cart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import com.prinodex.mazu.core.model.remote.booking.cart.UpdateTravelersRequest.Traveler.Document

class UpdateTravelersRequest_Traveler_DocumentJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Document>() {
  /**
   * The index order here matches the when branches in fromJson; for example, "gender" is 5, so
   * names and branches must be reordered together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("expiryDate", "issuanceLocation",
      "nationalityCode", "number", "type", "gender")

  /**
   * This one adapter serves all six fields, even though it was requested under the name
   * expiryDate.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "expiryDate")

  /**
   * 62 is the exact result length: 21 for the prefix, 40 for the class name and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(62) {
      append("GeneratedJsonAdapter(").append("UpdateTravelersRequest.Traveler.Document").append(')') }

  override fun fromJson(reader: JsonReader): Document {
    var expiryDate: String? = null
    var issuanceLocation: String? = null
    var nationalityCode: String? = null
    var number: String? = null
    var type: String? = null
    var gender: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for any field throws here, and a repeated key simply overwrites
        // the earlier value.
        0 -> expiryDate = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("expiryDate", "expiryDate", reader)
        1 -> issuanceLocation = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("issuanceLocation", "issuanceLocation", reader)
        2 -> nationalityCode = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("nationalityCode", "nationalityCode", reader)
        3 -> number = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("number", "number", reader)
        4 -> type = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("type", "type", reader)
        5 -> gender = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("gender", "gender", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent keys are reported in argument order, so an object carrying only number fails on
    // expiryDate first.
    return Document(
        expiryDate = expiryDate ?: throw Util.missingProperty("expiryDate", "expiryDate", reader),
        issuanceLocation = issuanceLocation ?: throw Util.missingProperty("issuanceLocation",
            "issuanceLocation", reader),
        nationalityCode = nationalityCode ?: throw Util.missingProperty("nationalityCode",
            "nationalityCode", reader),
        number = number ?: throw Util.missingProperty("number", "number", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        gender = gender ?: throw Util.missingProperty("gender", "gender", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: Document?) {
    // A null Document is rejected here, so callers must wrap this adapter with nullSafe() to write
    // null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("expiryDate")
    stringAdapter.toJson(writer, value.expiryDate)
    writer.name("issuanceLocation")
    stringAdapter.toJson(writer, value.issuanceLocation)
    writer.name("nationalityCode")
    stringAdapter.toJson(writer, value.nationalityCode)
    writer.name("number")
    stringAdapter.toJson(writer, value.number)
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.name("gender")
    stringAdapter.toJson(writer, value.gender)
    writer.endObject()
  }
}

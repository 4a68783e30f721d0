/*
 * Converts a travel document object between JSON and
 * UpdateAwardTravelersRequest.Traveler.Document, where all six properties are optional strings.
 * fromJson fills in whichever keys appear and skips the rest, so it never fails for a missing
 * property. toJson writes all six keys in a fixed order.
 */
package com.prinodex.mazu.core.model.remote.obtenix.dashboard.reward

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UpdateAwardTravelersRequest_Traveler_DocumentJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UpdateAwardTravelersRequest.Traveler.Document>() {
  /**
   * A key's index here is its branch number in fromJson's when block.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("expiryDate",
      "gender", "issuanceLocation", "nationalityCode", "number", "type")

  /**
   * One nullable adapter serves all six properties, though its label names only expiryDate.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "expiryDate")

  /**
   * Capacity 67 is the exact length of the result: 21 + 45 + 1.
   */
  public override fun toString(): String = buildString(67) {
      append("GeneratedJsonAdapter(").append("UpdateAwardTravelersRequest.Traveler.Document").append(')')
      }

  public override fun fromJson(reader: JsonReader):
      UpdateAwardTravelersRequest.Traveler.Document {
    // Because no property is required, {} yields a Document whose six fields are all null, and a
    // key sent as null reads the same as one left out.
    var expiryDate: String? = null
    var gender: String? = null
    var issuanceLocation: String? = null
    var nationalityCode: String? = null
    var number: String? = null
    var type: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // An unknown key loses both its name and its value, and a repeated key keeps its last value.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> expiryDate = nullableStringAdapter.fromJson(reader)
        1 -> gender = nullableStringAdapter.fromJson(reader)
        2 -> issuanceLocation = nullableStringAdapter.fromJson(reader)
        3 -> nationalityCode = nullableStringAdapter.fromJson(reader)
        4 -> number = nullableStringAdapter.fromJson(reader)
        5 -> type = nullableStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return UpdateAwardTravelersRequest.Traveler.Document(
        expiryDate = expiryDate,
        gender = gender,
        issuanceLocation = issuanceLocation,
        nationalityCode = nationalityCode,
        number = number,
        type = type
    )
  }

  public override fun toJson(writer: JsonWriter,
      value_: UpdateAwardTravelersRequest.Traveler.Document?) {
    // Only a null Document as a whole is rejected here; null fields inside it are written
    // normally.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("expiryDate")
    nullableStringAdapter.toJson(writer, value_.expiryDate)
    writer.name("gender")
    nullableStringAdapter.toJson(writer, value_.gender)
    writer.name("issuanceLocation")
    nullableStringAdapter.toJson(writer, value_.issuanceLocation)
    writer.name("nationalityCode")
    nullableStringAdapter.toJson(writer, value_.nationalityCode)
    writer.name("number")
    nullableStringAdapter.toJson(writer, value_.number)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.endObject()
  }
}

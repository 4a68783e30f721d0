/*
 * Maps the Home phone record, with required string properties areaCode, countryCode and number, to
 * and from a JSON object. It uses the same pattern as the Business adapter, without ext: one
 * shared String adapter, a read loop keyed by options index, and construction after endObject so
 * that missing keys can be reported.
 */
package com.prinodex.mazu.core.model.remote.booking.cart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
class UpdateContactsRequest_HomeJsonAdapter(moshi: Moshi) :
    JsonAdapter<UpdateContactsRequest.Home>() {
  /**
   * Indices 0, 1 and 2 map to areaCode, countryCode and number in the when below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("areaCode", "countryCode", "number")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "areaCode")

  /**
   * 48 = 21 of prefix + 26 of type name + 1 parenthesis.
   */
  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("UpdateContactsRequest.Home").append(')') }

  override fun fromJson(reader: JsonReader): UpdateContactsRequest.Home {
    reader.beginObject()
    var areaCode: String? = null
    var countryCode: String? = null
    var number: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null for any of the three keys throws unexpectedNull at once, before the
        // remaining keys are read.
        0 -> areaCode = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("areaCode", "areaCode", reader)
        1 -> countryCode = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("countryCode", "countryCode", reader)
        2 -> number = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("number", "number", reader)
        else -> {
          // Do nothing.
        }
      }
    }
    reader.endObject()
    // For input {"areaCode":"x","number":"y"} the loop ends with countryCode still null, so
    // missingProperty is thrown here.
    return UpdateContactsRequest.Home(
        areaCode = areaCode ?: throw Util.missingProperty("areaCode", "areaCode",
            reader),
        countryCode = countryCode ?: throw Util.missingProperty("countryCode",
            "countryCode", reader),
        number = number ?: throw Util.missingProperty("number", "number", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: UpdateContactsRequest.Home?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("areaCode")
    stringAdapter.toJson(writer, value_.areaCode)
    writer.name("countryCode")
    stringAdapter.toJson(writer, value_.countryCode)
    writer.name("number")
    stringAdapter.toJson(writer, value_.number)
    writer.endObject()
  }
}

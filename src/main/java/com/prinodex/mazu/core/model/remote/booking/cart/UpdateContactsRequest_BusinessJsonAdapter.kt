/*
 * Reads and writes the Business phone record of an UpdateContactsRequest as a JSON object. Its
 * four string properties, areaCode, countryCode, ext and number, are all required. A single String
 * adapter serves every property. fromJson collects values by options index and builds Business
 * only after the whole object is read, and toJson emits the keys in a fixed order.
 */
package com.prinodex.mazu.core.model.remote.booking.cart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
class UpdateContactsRequest_BusinessJsonAdapter(moshi: Moshi) :
    JsonAdapter<UpdateContactsRequest.Business>() {
  private val options: JsonReader.Options = JsonReader.Options.of("areaCode", "countryCode", "ext",
      "number")

  /**
   * The adapter is looked up under the areaCode label, yet it handles all four fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "areaCode")

  /**
   * 52 characters: 21 of prefix, 30 of type name and 1 parenthesis.
   */
  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("UpdateContactsRequest.Business").append(')') }

  override fun fromJson(reader: JsonReader): UpdateContactsRequest.Business {
    reader.beginObject()
    var areaCode: String? = null
    var countryCode: String? = null
    var ext: String? = null
    var number: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> areaCode = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("areaCode", "areaCode", reader)
        1 -> countryCode = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("countryCode", "countryCode", reader)
        // ext follows the same rule as the other three fields. A JSON null throws unexpectedNull
        // here, and an absent key throws missingProperty after the loop.
        2 -> ext = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("ext", "ext", reader)
        3 -> number = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("number", "number", reader)
        else -> {
          // Do nothing.
        }
      }
    }
    reader.endObject()
    // Construction waits until endObject, so a key that never appeared is still null here and
    // triggers missingProperty. For example, input without a number key fails at this point, not
    // inside the loop.
    return UpdateContactsRequest.Business(
        areaCode = areaCode ?: throw Util.missingProperty("areaCode", "areaCode",
            reader),
        countryCode = countryCode ?: throw Util.missingProperty("countryCode",
            "countryCode", reader),
        ext = ext ?: throw Util.missingProperty("ext", "ext", reader),
        number = number ?: throw Util.missingProperty("number", "number", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: UpdateContactsRequest.Business?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("areaCode")
    stringAdapter.toJson(writer, value_.areaCode)
    writer.name("countryCode")
    stringAdapter.toJson(writer, value_.countryCode)
    writer.name("ext")
    stringAdapter.toJson(writer, value_.ext)
    writer.name("number")
    stringAdapter.toJson(writer, value_.number)
    writer.endObject()
  }
}

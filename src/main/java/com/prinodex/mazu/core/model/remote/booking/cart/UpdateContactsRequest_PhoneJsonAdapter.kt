/*
 * Converts a Phone value, with optional countryCode and number strings, to and from a JSON object.
 * Both fields come back null when their keys are absent or null, and unknown keys are skipped. It
 * uses no nested adapters, only one nullable String adapter shared by both fields.
 */
package com.prinodex.mazu.core.model.remote.booking.cart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UpdateContactsRequest_PhoneJsonAdapter(moshi: Moshi) :
    JsonAdapter<UpdateContactsRequest.Phone>() {
  private val options: JsonReader.Options = JsonReader.Options.of("countryCode", "number")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "countryCode")

  /**
   * 49 = 21 of prefix + 27 of type name + 1 parenthesis.
   */
  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("UpdateContactsRequest.Phone").append(')') }

  override fun fromJson(reader: JsonReader): UpdateContactsRequest.Phone {
    reader.beginObject()
    var countryCode: String? = null
    var number: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> countryCode = nullableStringAdapter.fromJson(reader)
        1 -> number = nullableStringAdapter.fromJson(reader)
        else -> {
          // Do nothing.
        }
      }
    }
    reader.endObject()
    return UpdateContactsRequest.Phone(
        countryCode = countryCode,
        number = number
    )
  }

  /**
   * A null Phone throws here, so any caller writing an optional phone needs a null-safe wrapper
   * around this adapter.
   */
  override fun toJson(writer: JsonWriter, value_: UpdateContactsRequest.Phone?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("countryCode")
    nullableStringAdapter.toJson(writer, value_.countryCode)
    writer.name("number")
    nullableStringAdapter.toJson(writer, value_.number)
    writer.endObject()
  }
}

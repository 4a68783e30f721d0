/*
 * Converts a Notification entry, an object with optional email, phone and travelerId properties,
 * between JSON and Kotlin. Every property is nullable, so fromJson raises no missing-property or
 * unexpected-null error. An empty object {} yields a Notification with all three fields null.
 * Nested phone objects go to a Phone adapter obtained from the same Moshi instance.
 */
package com.prinodex.mazu.core.model.remote.booking.cart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UpdateContactsRequest_NotificationJsonAdapter(moshi: Moshi) :
    JsonAdapter<UpdateContactsRequest.Notification>() {
  private val options: JsonReader.Options = JsonReader.Options.of("email", "phone", "travelerId")

  /**
   * This one adapter serves both email and travelerId, even though it is looked up under the email
   * label.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "email")

  private val nullablePhoneAdapter: JsonAdapter<UpdateContactsRequest.Phone?> =
      moshi.adapter(UpdateContactsRequest.Phone::class.java, emptySet(), "phone")

  /**
   * 56 = 21 of prefix + 34 of type name + 1 parenthesis.
   */
  override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("UpdateContactsRequest.Notification").append(')') }

  override fun fromJson(reader: JsonReader): UpdateContactsRequest.Notification {
    reader.beginObject()
    var email: String? = null
    var phone: UpdateContactsRequest.Phone? = null
    var travelerId: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> email = nullableStringAdapter.fromJson(reader)
        1 -> phone = nullablePhoneAdapter.fromJson(reader)
        2 -> travelerId = nullableStringAdapter.fromJson(reader)
        else -> {
          // Do nothing.
        }
      }
    }
    reader.endObject()
    return UpdateContactsRequest.Notification(
        email = email,
        phone = phone,
        travelerId = travelerId
    )
  }

  /**
   * All three keys are written even when their values are null. Whether nulls appear in the output
   * is left to the child adapters and the writer.
   */
  override fun toJson(writer: JsonWriter, value_: UpdateContactsRequest.Notification?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("email")
    nullableStringAdapter.toJson(writer, value_.email)
    writer.name("phone")
    nullablePhoneAdapter.toJson(writer, value_.phone)
    writer.name("travelerId")
    nullableStringAdapter.toJson(writer, value_.travelerId)
    writer.endObject()
  }
}

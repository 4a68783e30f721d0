/*
 * Converts an UpdateContactsRequest to and from a JSON object with Moshi. Each property is handed
 * to a child adapter that is looked up once from the Moshi instance when the class is built.
 * fromJson reads keys in any order into local nullable variables, matched by their index in the
 * options table, and then builds the request; email and notifications must be present. toJson
 * writes all six keys in a fixed order. The child adapters are the only state, and every call
 * reuses them.
 */
package com.prinodex.mazu.core.model.remote.booking.cart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
class UpdateContactsRequestJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateContactsRequest>() {
  /**
   * The position of each name here is the value selectName returns in fromJson, so 0 is business
   * and 5 is travelerId. Reordering this list means renumbering the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("business", "email", "home",
      "notifications", "phone", "travelerId")

  private val nullableBusinessAdapter: JsonAdapter<UpdateContactsRequest.Business?> =
      moshi.adapter(UpdateContactsRequest.Business::class.java, emptySet(), "business")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "email")

  private val nullableHomeAdapter: JsonAdapter<UpdateContactsRequest.Home?> =
      moshi.adapter(UpdateContactsRequest.Home::class.java, emptySet(), "home")

  private val listOfNotificationAdapter:
      JsonAdapter<List<UpdateContactsRequest.Notification>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      UpdateContactsRequest.Notification::class.java), emptySet(), "notifications")

  private val nullablePhoneAdapter: JsonAdapter<UpdateContactsRequest.Phone?> =
      moshi.adapter(UpdateContactsRequest.Phone::class.java, emptySet(), "phone")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "travelerId")

  /**
   * The capacity of 43 is the exact length: 21 characters of prefix, 21 of type name and 1 closing
   * parenthesis.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("UpdateContactsRequest").append(')') }

  override fun fromJson(reader: JsonReader): UpdateContactsRequest {
    reader.beginObject()
    var business: UpdateContactsRequest.Business? = null
    var email: String? = null
    var home: UpdateContactsRequest.Home? = null
    var notifications: List<UpdateContactsRequest.Notification>? = null
    var phone: UpdateContactsRequest.Phone? = null
    var travelerId: String? = null
    while (reader.hasNext()) {
      // selectName gives the key's position in options, or -1 if the key is unknown. For an
      // unknown key, skipName and skipValue drop the pair so the reader stays aligned on the next
      // key. A repeated key overwrites the earlier value.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> business = nullableBusinessAdapter.fromJson(reader)
        // An explicit JSON null for email throws at once. An absent email key is caught only after
        // the loop.
        1 -> email = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("email", "email", reader)
        2 -> home = nullableHomeAdapter.fromJson(reader)
        3 -> notifications = listOfNotificationAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("notifications", "notifications", reader)
        4 -> phone = nullablePhoneAdapter.fromJson(reader)
        5 -> travelerId = nullableStringAdapter.fromJson(reader)
        else -> {
          // Do nothing.
        }
      }
    }
    reader.endObject()
    // Only email and notifications are required, and a missing one throws missingProperty. The
    // other four properties simply stay null when their keys are absent.
    return UpdateContactsRequest(
        business = business,
        email = email ?: throw Util.missingProperty("email", "email", reader),
        home = home,
        notifications = notifications ?: throw Util.missingProperty("notifications",
            "notifications", reader),
        phone = phone,
        travelerId = travelerId
    )
  }

  override fun toJson(writer: JsonWriter, value_: UpdateContactsRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("business")
    nullableBusinessAdapter.toJson(writer, value_.business)
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.name("home")
    nullableHomeAdapter.toJson(writer, value_.home)
    writer.name("notifications")
    listOfNotificationAdapter.toJson(writer, value_.notifications)
    writer.name("phone")
    nullablePhoneAdapter.toJson(writer, value_.phone)
    writer.name("travelerId")
    nullableStringAdapter.toJson(writer, value_.travelerId)
    writer.endObject()
  }
}

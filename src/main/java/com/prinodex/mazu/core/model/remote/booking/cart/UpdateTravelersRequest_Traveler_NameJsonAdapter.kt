/*
 * Converts UpdateTravelersRequest.Traveler.Name to and from a JSON object with three required
 * string keys. fromJson accepts the keys in any order, skips unknown ones and builds Name only
 * once the object is closed. toJson writes firstName, lastName and title in that order.
 */
package com.prinodex.mazu.core.model.remote.booking.cart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import com.prinodex.mazu.core.model.remote.booking.cart.UpdateTravelersRequest.Traveler.Name

class UpdateTravelersRequest_Traveler_NameJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Name>() {
  /**
   * The indexes 0 to 2 that selectName returns map to the branches in fromJson, so reordering
   * these names requires reordering the branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("firstName", "lastName", "title")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "firstName")

  /**
   * 58 is the exact result length: 21 for the prefix, 36 for the class name and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("UpdateTravelersRequest.Traveler.Name").append(')') }

  override fun fromJson(reader: JsonReader): Name {
    var firstName: String? = null
    var lastName: String? = null
    var title: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null for any of the three fields throws here, and the last value wins if a
        // key repeats.
        0 -> firstName = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("firstName", "firstName", reader)
        1 -> lastName = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("lastName", "lastName", reader)
        2 -> title = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("title", "title", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are checked in argument order, so {"title":"x"} fails on firstName.
    return Name(
        firstName = firstName ?: throw Util.missingProperty("firstName", "firstName", reader),
        lastName = lastName ?: throw Util.missingProperty("lastName", "lastName", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: Name?) {
    // A null Name is rejected, so use nullSafe() on this adapter to write nullable values.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("firstName")
    stringAdapter.toJson(writer, value.firstName)
    writer.name("lastName")
    stringAdapter.toJson(writer, value.lastName)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.endObject()
  }
}

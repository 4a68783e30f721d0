/*
 * Converts a person's name object between JSON and UpdateAwardTravelersRequest.Traveler.Name,
 * where firstName, lastName and title are all required strings. fromJson reads the keys in any
 * order, skips unknown ones and throws on a null or missing value. toJson writes the three keys in
 * a fixed order.
 */
package com.prinodex.mazu.core.model.remote.obtenix.dashboard.reward

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util
class UpdateAwardTravelersRequest_Traveler_NameJsonAdapter(moshi: Moshi) :
    JsonAdapter<UpdateAwardTravelersRequest.Traveler.Name>() {
  /**
   * Branch numbers in fromJson follow this order: firstName 0, lastName 1, title 2.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("firstName",
      "lastName", "title")

  /**
   * This adapter is shared by all three properties, none of which may be null.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "firstName")

  /**
   * Capacity 63 equals the built length: 21 + 41 + 1.
   */
  public override fun toString(): String = buildString(63) {
      append("GeneratedJsonAdapter(").append("UpdateAwardTravelersRequest.Traveler.Name").append(')')
      }

  public override fun fromJson(reader: JsonReader):
      UpdateAwardTravelersRequest.Traveler.Name {
    var firstName: String? = null
    var lastName: String? = null
    var title: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
            firstName = stringAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("firstName", "firstName", reader)
        }
        1 -> {
            lastName = stringAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("lastName", "lastName", reader)
        }
        2 -> {
            // title is as strict as the two name parts, so a name object without it cannot be
            // read.
            title = stringAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("title", "title", reader)
        }
      }
    }
    reader.endObject()
    // Absent keys are checked in argument order, so {"title": "Mr"} reports firstName as missing
    // first.
    return UpdateAwardTravelersRequest.Traveler.Name(
        firstName = firstName ?: throw
            Util.missingProperty("firstName", "firstName", reader),
        lastName = lastName ?: throw
            Util.missingProperty("lastName", "lastName", reader),
        title = title ?: throw Util.missingProperty("title", "title",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter,
      value_: UpdateAwardTravelersRequest.Traveler.Name?) {
    // A null Name is refused outright; wrapping the adapter with nullSafe() is the way to write
    // one as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("firstName")
    stringAdapter.toJson(writer, value_.firstName)
    writer.name("lastName")
    stringAdapter.toJson(writer, value_.lastName)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.endObject()
  }
}

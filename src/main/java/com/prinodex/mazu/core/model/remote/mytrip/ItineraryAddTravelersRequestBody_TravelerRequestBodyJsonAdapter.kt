/*
 * Converts one TravelerRequestBody to and from a JSON object with the keys ticketNumber, lastName
 * and firstName, all of them non-null strings. fromJson collects each value into a nullable local
 * as its key appears, in any order, and skips unknown keys. After the object closes, it checks all
 * three locals and builds the value. toJson writes the keys in the declared order. This adapter
 * works per element inside the travelers list of ItineraryAddTravelersRequestBody.
 */
package com.prinodex.mazu.core.model.remote.mytrip

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ItineraryAddTravelersRequestBody_TravelerRequestBodyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ItineraryAddTravelersRequestBody.TravelerRequestBody>() {
  /**
   * Positions here must match the branches in fromJson: 0 ticketNumber, 1 lastName, 2 firstName.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ticketNumber",
      "lastName", "firstName")

  /**
   * A single non-null String adapter is shared by all three fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "ticketNumber")

  public override fun toString(): String = buildString(74) {
      append("GeneratedJsonAdapter(").append("ItineraryAddTravelersRequestBody.TravelerRequestBody")
      .append(')') }

  public override
      fun fromJson(reader: JsonReader): ItineraryAddTravelersRequestBody.TravelerRequestBody {
    var ticketNumber: String? = null
    var lastName: String? = null
    var firstName: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // JSON null for any of the three fields throws at once. For example, {"ticketNumber":null}
        // fails here, before the other keys are read.
        0 -> ticketNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ticketNumber",
            "ticketNumber", reader)
        1 -> lastName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastName", "lastName",
            reader)
        2 -> firstName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstName",
            "firstName", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both name and value keeps unknown keys from breaking the read loop.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Presence is checked only after endObject. For example, {"lastName":"A","firstName":"B"}
    // reads fully and then throws missingProperty for ticketNumber.
    return ItineraryAddTravelersRequestBody.TravelerRequestBody(
        ticketNumber = ticketNumber ?: throw Util.missingProperty("ticketNumber", "ticketNumber",
            reader),
        lastName = lastName ?: throw Util.missingProperty("lastName", "lastName", reader),
        firstName = firstName ?: throw Util.missingProperty("firstName", "firstName", reader),
    )
  }

  public override fun toJson(writer: JsonWriter,
      value: ItineraryAddTravelersRequestBody.TravelerRequestBody?) {
    // Null values are refused; callers writing nullable travelers need the nullSafe wrapper.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ticketNumber")
    stringAdapter.toJson(writer, value.ticketNumber)
    writer.name("lastName")
    stringAdapter.toJson(writer, value.lastName)
    writer.name("firstName")
    stringAdapter.toJson(writer, value.firstName)
    writer.endObject()
  }
}

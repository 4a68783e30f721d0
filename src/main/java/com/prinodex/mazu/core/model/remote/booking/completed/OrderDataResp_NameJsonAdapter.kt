/*
 * Converts OrderDataResp.Name to and from a JSON object with firstName, lastName and title, all of
 * them optional. Because every field goes through the nullable string adapter, a missing or null
 * member never raises an error, and {} yields a Name whose three fields are all null. Unknown
 * members are skipped.
 */
package com.prinodex.mazu.core.model.remote.booking.completed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class OrderDataResp_NameJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OrderDataResp.Name>() {
  private val options: JsonReader.Options = JsonReader.Options.of("firstName", "lastName", "title")

  /**
   * One adapter is shared by all three fields; the "firstName" argument does not restrict it to
   * that field.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "firstName")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("OrderDataResp.Name").append(')') }

  override fun fromJson(reader: JsonReader): OrderDataResp.Name {
    var firstName: String? = null
    var lastName: String? = null
    var title: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If a name repeats, the later value replaces the earlier one.
        0 -> firstName = nullableStringAdapter.fromJson(reader)
        1 -> lastName = nullableStringAdapter.fromJson(reader)
        2 -> title = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // There are no required checks here, because every field accepts null.
    return OrderDataResp.Name(
        firstName = firstName,
        lastName = lastName,
        title = title
    )
  }

  override fun toJson(writer: JsonWriter, value_: OrderDataResp.Name?) {
    // The Name object must not be null, even though each of its members may be.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All three names are written, and null members are kept or dropped depending on the writer's
    // serializeNulls setting.
    writer.beginObject()
    writer.name("firstName")
    nullableStringAdapter.toJson(writer, value_.firstName)
    writer.name("lastName")
    nullableStringAdapter.toJson(writer, value_.lastName)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.endObject()
  }
}

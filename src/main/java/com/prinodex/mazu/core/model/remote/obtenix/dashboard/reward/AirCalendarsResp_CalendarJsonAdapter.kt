/*
 * Reads and writes one calendar entry as a JSON object with four optional string keys. Each
 * recognized key is mapped by its position in `options` and read through one shared
 * nullable-string adapter. Unknown keys are dropped. Writing always emits the four keys in a fixed
 * order.
 */
package com.prinodex.mazu.core.model.remote.obtenix.dashboard.reward

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AirCalendarsResp_CalendarJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AirCalendarsResp.Calendar>() {
  /**
   * `selectName` returns the index in this list: departureDate is 0, status is 1, reason is 2 and
   * returnDate is 3. Reordering these keys means renumbering the `when` branches too.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("departureDate", "status", "reason", "returnDate")

  /**
   * One adapter serves all four fields, even though it is requested under the name of only the
   * first.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "departureDate")

  /**
   * The capacity is 47: 21 characters for the prefix, 25 for "AirCalendarsResp.Calendar" and 1 for
   * the parenthesis.
   */
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("AirCalendarsResp.Calendar").append(')')
      }

  override fun fromJson(reader: JsonReader): AirCalendarsResp.Calendar {
    // Every field starts as null, so a missing key leaves that property null in the result.
    var departureDate: String? = null
    var status: String? = null
    var reason: String? = null
    var returnDate: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, so the last one wins.
      when (reader.selectName(options)) {
        0 -> departureDate = nullableStringAdapter.fromJson(reader)
        1 -> status = nullableStringAdapter.fromJson(reader)
        2 -> reason = nullableStringAdapter.fromJson(reader)
        3 -> returnDate = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The unrecognized value is skipped whole, including any nested objects or arrays.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AirCalendarsResp.Calendar(
        departureDate = departureDate,
        status = status,
        reason = reason,
        returnDate = returnDate,
    )
  }

  /**
   * Fails fast on null instead of writing a JSON null.
   */
  override fun toJson(writer: JsonWriter, value: AirCalendarsResp.Calendar?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("departureDate")
    nullableStringAdapter.toJson(writer, value.departureDate)
    writer.name("status")
    nullableStringAdapter.toJson(writer, value.status)
    writer.name("reason")
    nullableStringAdapter.toJson(writer, value.reason)
    writer.name("returnDate")
    nullableStringAdapter.toJson(writer, value.returnDate)
    writer.endObject()
  }
}

/*
 * Reads and writes the JSON form of a traveler's special assistance entry, whose fields code,
 * flightIds and type are all nullable. fromJson walks the object once and matches each key against
 * the options table. It hands each value to a string or list-of-string adapter, both fetched from
 * Moshi once at construction and reused on every call. toJson writes the same three keys in a
 * fixed order.
 */
package com.prinodex.mazu.core.model.remote.mytrip

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@Suppress("ConvertObjectLiteralToLambda")
class ItineraryOrderResp_Traveler_SpecialAssistanceJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ItineraryOrderResp.Traveler.SpecialAssistance>() {
  /**
   * selectName returns the index of a key in this list, so the order here must match branches 0, 1
   * and 2 in fromJson; a key not in the list gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "flightIds", "type")

  /**
   * The same adapter reads and writes both code and type.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
    moshi.adapter(String::class.java, emptySet(), "code")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
    moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "flightIds")

  override fun toString(): String = buildString(67) {
      append("GeneratedJsonAdapter(").append("ItineraryOrderResp.Traveler.SpecialAssistance")
          .append(')') }

  override fun fromJson(reader: JsonReader): ItineraryOrderResp.Traveler.SpecialAssistance {
    var code: String? = null
    var flightIds: List<String>? = null
    var type: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> code = nullableStringAdapter.fromJson(reader)
        1 -> flightIds = nullableListOfStringAdapter.fromJson(reader)
        2 -> type = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every field starts as null, so a key that is absent or sent as JSON null stays null here,
    // and a repeated key keeps its last value.
    return ItineraryOrderResp.Traveler.SpecialAssistance(
        code = code,
        flightIds = flightIds,
        type = type
    )
  }

  override fun toJson(writer: JsonWriter, value: ItineraryOrderResp.Traveler.SpecialAssistance?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    nullableStringAdapter.toJson(writer, value.code)
    writer.name("flightIds")
    nullableListOfStringAdapter.toJson(writer, value.flightIds)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value.type)
    writer.endObject()
  }
}

/*
 * Reads and writes one Bound object, with a required "flights" list and an optional "isDirect"
 * flag. The flights array is handed to a list adapter whose elements use Moshi's adapter for
 * Flight, so each flight is parsed by that next adapter down. Reading keeps the last value seen
 * for each known name, skips unknown names, and checks the required list only after the object
 * closes. Writing always emits both names in the same order the options list them.
 */
package com.prinodex.mazu.core.model.remote.obtenix.dashboard.reward

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
class GetEvraTraResp_FlightInformation_BoundJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetEvraTraResp.FlightInformation.Bound>() {
  private val options: JsonReader.Options = JsonReader.Options.of("flights", "isDirect")

  private val listOfFlightAdapter: JsonAdapter<List<GetEvraTraResp.FlightInformation.Bound.Flight>>
      = moshi.adapter(Types.newParameterizedType(List::class.java,
      GetEvraTraResp.FlightInformation.Bound.Flight::class.java),
      emptySet(), "flights")

  /**
   * The boxed Boolean type lets "isDirect" be absent or JSON null without an error. Both cases
   * leave it null in the model.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isDirect")

  override fun toString(): String = buildString(62) {
    append("GeneratedJsonAdapter(").append("GetEvraTraResp.FlightInformation.Bound").append(')')
  }

  override fun fromJson(reader: JsonReader): GetEvraTraResp.FlightInformation.Bound {
    var flights: List<GetEvraTraResp.FlightInformation.Bound.Flight>? = null
    var isDirect: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 is "flights" and 1 is "isDirect". If a name repeats, the later value overwrites
      // the earlier one.
      when (reader.selectName(options)) {
        0 -> {
          flights = listOfFlightAdapter.fromJson(reader)
          // This check catches a "flights" key whose value is null. A "flights" key that never
          // appears is caught at construction instead.
          if (flights == null) {
            throw unexpectedNull("flights", "flights", reader)
          }
        }
        1 -> isDirect = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // isDirect is passed through as read, possibly null. Only flights can fail here.
    return GetEvraTraResp.FlightInformation.Bound(
        flights = flights ?: throw missingProperty("flights", "flights", reader),
        isDirect = isDirect
    )
  }

  override fun toJson(writer: JsonWriter, value: GetEvraTraResp.FlightInformation.Bound?) {
    if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("flights")
    listOfFlightAdapter.toJson(writer, value.flights)
    writer.name("isDirect")
    // For a null isDirect, whether the name appears in the output depends on the writer's
    // serializeNulls setting.
    nullableBooleanAdapter.toJson(writer, value.isDirect)
    writer.endObject()
  }
}

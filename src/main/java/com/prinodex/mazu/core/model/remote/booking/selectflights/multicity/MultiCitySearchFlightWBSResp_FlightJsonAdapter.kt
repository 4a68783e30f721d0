/*
 * Converts a Flight to and from a JSON object whose flightDetails key holds an array of
 * FlightDetail objects. The list adapter comes from Moshi for List<FlightDetail> and hands each
 * element to the adapter Moshi resolves for FlightDetail, so the nested parsing happens there.
 * duration and the two flags use shared nullable Int and Boolean adapters. fromJson reads the keys
 * in any order into locals and builds the Flight after the object closes, while toJson always
 * writes the four keys in a fixed order.
 */
package com.prinodex.mazu.core.model.remote.booking.selectflights.multicity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.prinodex.mazu.core.model.remote.booking.selectflights.multicity.MultiCitySearchFlightWBSResp.FlightDetail

class MultiCitySearchFlightWBSResp_FlightJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MultiCitySearchFlightWBSResp.Flight>() {
  private val options: JsonReader.Options = JsonReader.Options.of("duration", "flightDetails",
      "isDirect", "isSoldOut")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "duration")

  /**
   * newParameterizedType builds the List<FlightDetail> type, so Moshi supplies a collection
   * adapter; a JSON [] gives an empty list.
   */
  private val nullableListOfFlightDetailAdapter: JsonAdapter<List<FlightDetail>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, FlightDetail::class.java),
      emptySet(), "flightDetails")

  /**
   * Shared by isDirect and isSoldOut, and boxed so that either flag can be null.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isDirect")

  public override fun toJson(writer: JsonWriter, value: MultiCitySearchFlightWBSResp.Flight?) {
    // Only a non-null Flight can be written; wrap the adapter with nullSafe to write null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("duration")
    nullableIntAdapter.toJson(writer, value.duration)
    writer.name("flightDetails")
    nullableListOfFlightDetailAdapter.toJson(writer, value.flightDetails)
    writer.name("isDirect")
    nullableBooleanAdapter.toJson(writer, value.isDirect)
    writer.name("isSoldOut")
    nullableBooleanAdapter.toJson(writer, value.isSoldOut)
    writer.endObject()
  }

  public override fun fromJson(reader: JsonReader): MultiCitySearchFlightWBSResp.Flight {
    var duration: Int? = null
    var flightDetails: List<FlightDetail>? = null
    var isDirect: Boolean? = null
    var isSoldOut: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // The indices follow the options order: duration is 0, flightDetails 1, isDirect 2 and
      // isSoldOut 3.
      when (reader.selectName(options)) {
        0 -> duration = nullableIntAdapter.fromJson(reader)
        1 -> flightDetails = nullableListOfFlightDetailAdapter.fromJson(reader)
        2 -> isDirect = nullableBooleanAdapter.fromJson(reader)
        3 -> isSoldOut = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the flightDetails key is missing, the list is null rather than empty, so callers must
    // tell the two cases apart.
    return MultiCitySearchFlightWBSResp.Flight(
        duration = duration,
        flightDetails = flightDetails,
        isDirect = isDirect,
        isSoldOut = isSoldOut
    )
  }

  /**
   * 57 is the exact length: the 21-character prefix, the 35-character type name and the closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("MultiCitySearchFlightWBSResp.Flight").append(')')
    }
}

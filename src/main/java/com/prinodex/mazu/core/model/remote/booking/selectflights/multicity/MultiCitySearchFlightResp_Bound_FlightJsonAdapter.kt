/*
 * Reads and writes MultiCitySearchFlightResp.Bound.Flight, which holds a list of flight details, a
 * direct flag and a ranking. The detail list goes through a List<FlightDetail> adapter from Moshi,
 * so each element is handled by the FlightDetail adapter that Moshi resolves. The flag and the
 * ranking use Moshi's boxed Boolean and Int adapters. All three fields are optional on input and
 * are written in a fixed order on output.
 */
package com.prinodex.mazu.core.model.remote.booking.selectflights.multicity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class MultiCitySearchFlightResp_Bound_FlightJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MultiCitySearchFlightResp.Bound.Flight>() {
  /**
   * selectName yields 0, 1 or 2 in this order, matching the when branches; reordering these names
   * without reordering the branches would store values in the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("flightDetails", "isDirect",
      "ranking")

  private val nullableListOfFlightDetailAdapter:
      JsonAdapter<List<MultiCitySearchFlightResp.Bound.Flight.FlightDetail>?> = moshi.adapter(
      Types.newParameterizedType(List::class.java,
      MultiCitySearchFlightResp.Bound.Flight.FlightDetail::class.java), emptySet(), "flightDetails")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isDirect")

  /**
   * javaObjectType requests the boxed Integer adapter so the value can be null; a fractional
   * ranking such as 2.5 makes the read fail instead of being truncated to 2.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "ranking")

  override fun toString(): String = "GeneratedJsonAdapter(" +
      "MultiCitySearchFlightResp.Bound.Flight)"

  override fun fromJson(reader: JsonReader): MultiCitySearchFlightResp.Bound.Flight {
    var flightDetails: List<MultiCitySearchFlightResp.Bound.Flight.FlightDetail>? = null
    var isDirect: Boolean? = null
    var ranking: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> flightDetails = nullableListOfFlightDetailAdapter.fromJson(reader)
        1 -> isDirect = nullableBooleanAdapter.fromJson(reader)
        2 -> ranking = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MultiCitySearchFlightResp.Bound.Flight(
        flightDetails = flightDetails,
        isDirect = isDirect,
        ranking = ranking,
    )
  }

  override fun toJson(writer: JsonWriter, value: MultiCitySearchFlightResp.Bound.Flight?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("flightDetails")
    nullableListOfFlightDetailAdapter.toJson(writer, value.flightDetails)
    writer.name("isDirect")
    nullableBooleanAdapter.toJson(writer, value.isDirect)
    writer.name("ranking")
    nullableIntAdapter.toJson(writer, value.ranking)
    writer.endObject()
  }
}

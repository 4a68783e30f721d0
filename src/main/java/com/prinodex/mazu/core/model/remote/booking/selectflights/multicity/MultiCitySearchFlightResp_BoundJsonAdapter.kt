/*
 * Converts between a JSON object and MultiCitySearchFlightResp.Bound, reading and writing the keys
 * flightInfo and flights. Both nested values are passed to adapters requested from the supplied
 * Moshi when this adapter is built, so FlightInfo and each Flight are handled by whatever adapters
 * Moshi resolves for those types. fromJson and toJson are independent and keep no state between
 * calls.
 */
package com.prinodex.mazu.core.model.remote.booking.selectflights.multicity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class MultiCitySearchFlightResp_BoundJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MultiCitySearchFlightResp.Bound>() {
  /**
   * The index order here must match the when branches in fromJson: selectName returns 0 for
   * flightInfo, 1 for flights and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("flightInfo", "flights")

  private val nullableFlightInfoAdapter: JsonAdapter<MultiCitySearchFlightResp.Bound.FlightInfo?>
      = moshi.adapter(MultiCitySearchFlightResp.Bound.FlightInfo::class.java, emptySet(), "flightInfo")

  /**
   * Requests an adapter for List<Flight>, so every array element goes through Moshi's adapter for
   * Flight.
   */
  private val nullableListOfFlightAdapter: JsonAdapter<List<MultiCitySearchFlightResp.Bound.Flight>?>
      = moshi.adapter(Types.newParameterizedType(List::class.java,
      MultiCitySearchFlightResp.Bound.Flight::class.java), emptySet(), "flights")

  override fun toString(): String = "GeneratedJsonAdapter(" +
      "MultiCitySearchFlightResp.Bound)"

  override fun fromJson(reader: JsonReader): MultiCitySearchFlightResp.Bound {
    var flightInfo: MultiCitySearchFlightResp.Bound.FlightInfo? = null
    var flights: List<MultiCitySearchFlightResp.Bound.Flight>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> flightInfo = nullableFlightInfoAdapter.fromJson(reader)
        1 -> flights = nullableListOfFlightAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key missing from the input leaves its field null, and a repeated key keeps only its last
    // value.
    return MultiCitySearchFlightResp.Bound(
        flightInfo = flightInfo,
        flights = flights,
    )
  }

  override fun toJson(writer: JsonWriter, value: MultiCitySearchFlightResp.Bound?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("flightInfo")
    nullableFlightInfoAdapter.toJson(writer, value.flightInfo)
    writer.name("flights")
    nullableListOfFlightAdapter.toJson(writer, value.flights)
    writer.endObject()
  }
}

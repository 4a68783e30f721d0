/*
 * Reads and writes a flight search response whose flightInfo object and flights list are both
 * optional. Unlike the price adapters, a missing key or a JSON null just leaves the field null, so
 * fromJson does not reject an object for absent fields. Nested values go to the FlightInfo and
 * List<Flight> adapters from the Moshi instance.
 */
package com.prinodex.mazu.core.model.remote.obtenix.dashboard.reward

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.prinodex.mazu.core.model.remote.obtenix.dashboard.reward.SearchFlightResp.Flight
import com.prinodex.mazu.core.model.remote.obtenix.dashboard.reward.SearchFlightResp.FlightInfo

class SearchFlightRespJsonAdapter(moshi: Moshi) :
   JsonAdapter<SearchFlightResp>() {
  private val options: JsonReader.Options = JsonReader.Options.of("flightInfo",
      "flights")

  private val nullableFlightInfoAdapter: JsonAdapter<FlightInfo?> = moshi.adapter(FlightInfo::class.java,
      emptySet(), "flightInfo")

  /**
   * Types.newParameterizedType builds the List<Flight> type, so Moshi supplies a list adapter that
   * decodes each element with the Flight adapter.
   */
  private val nullableListOfFlightAdapter: JsonAdapter<List<Flight>?> = moshi.adapter(Types.newParameterizedType(
      List::class.java, Flight::class.java), emptySet(), "flights")

  override fun toString(): String = buildString(38) { append("GeneratedJsonAdapter(").append("SearchFlightResp").append(')') }

  override fun fromJson(reader: JsonReader): SearchFlightResp {
    var flightInfo: FlightInfo? = null
    var flights: List<Flight>? = null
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
    return SearchFlightResp(
        flightInfo = flightInfo,
        flights = flights
    )
  }

  /**
   * A null flightInfo or flights is passed to the writer after its name; whether the key then
   * appears in the output depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: SearchFlightResp?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("flightInfo")
    nullableFlightInfoAdapter.toJson(writer, value_.flightInfo)
    writer.name("flights")
    nullableListOfFlightAdapter.toJson(writer, value_.flights)
    writer.endObject()
  }
}

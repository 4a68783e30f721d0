/*
 * Converts CheapestAirOfferRequest.Flight to and from a JSON object with nested arrival and
 * departure objects and two strings, marketingAirlineCode and marketingFlightNumber. The nested
 * objects are delegated to adapters looked up from moshi, so their JSON shape is defined by those
 * adapters, not here. Reading fills four locals in any key order and skips unknown keys. It builds
 * the Flight only once the object is closed, and all four keys are required and must not be null.
 * Writing emits the four keys in a fixed order.
 */
package com.prinodex.mazu.core.model.remote.booking.selectflights.multicity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CheapestAirOfferRequest_FlightJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CheapestAirOfferRequest.Flight>() {
  /**
   * The order of this list defines the indexes 0 to 3 returned by selectName below; reordering it
   * without the when branches would put values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("arrival", "departure",
      "marketingAirlineCode", "marketingFlightNumber")

  private val arrivalAdapter: JsonAdapter<CheapestAirOfferRequest.Arrival> =
      moshi.adapter(CheapestAirOfferRequest.Arrival::class.java,
      emptySet(), "arrival")

  private val departureAdapter: JsonAdapter<CheapestAirOfferRequest.Departure> =
      moshi.adapter(CheapestAirOfferRequest.Departure::class.java,
      emptySet(), "departure")

  /**
   * Both marketing fields share this adapter and are taken as plain strings with no format check.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "marketingAirlineCode")

  override fun toJson(writer: JsonWriter, value_: CheapestAirOfferRequest.Flight?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("arrival")
    arrivalAdapter.toJson(writer, value_.arrival)
    writer.name("departure")
    departureAdapter.toJson(writer, value_.departure)
    writer.name("marketingAirlineCode")
    stringAdapter.toJson(writer, value_.marketingAirlineCode)
    writer.name("marketingFlightNumber")
    stringAdapter.toJson(writer, value_.marketingFlightNumber)
    writer.endObject()
  }

  override fun toString(): String = buildString(52) {
    append("GeneratedJsonAdapter(").append("CheapestAirOfferRequest.Flight").append(')')
  }

  override fun fromJson(reader: JsonReader): CheapestAirOfferRequest.Flight {
    var arrival: CheapestAirOfferRequest.Arrival? = null
    var departure: CheapestAirOfferRequest.Departure? = null
    var marketingAirlineCode: String? = null
    var marketingFlightNumber: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> arrival = arrivalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("arrival",
            "arrival", reader)
        // Each nested adapter consumes its whole value, so the loop resumes at the next key of
        // this object.
        1 -> departure = departureAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("departure", "departure", reader)
        2 -> marketingAirlineCode = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("marketingAirlineCode", "marketingAirlineCode", reader)
        3 -> marketingFlightNumber = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("marketingFlightNumber", "marketingFlightNumber", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If several keys are missing, the first failing check in this order (arrival, then departure,
    // and so on) decides which error is thrown.
    return CheapestAirOfferRequest.Flight(
        arrival = arrival ?: throw Util.missingProperty("arrival", "arrival", reader),
        departure = departure ?: throw Util.missingProperty("departure", "departure", reader),
        marketingAirlineCode = marketingAirlineCode ?: throw Util.missingProperty("marketingAirlineCode", "marketingAirlineCode", reader),
        marketingFlightNumber = marketingFlightNumber ?: throw Util.missingProperty("marketingFlightNumber", "marketingFlightNumber", reader)
    )
  }
}

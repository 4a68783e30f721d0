/*
 * Converts a Flight to and from a JSON object with Moshi. fromJson walks the object key by key,
 * matches each name against a fixed options table, and hands the value to a child adapter that is
 * fetched once from the shared Moshi instance when the adapter is built. Nested Arrival and
 * Departure objects go to whatever adapters Moshi supplies for those types. toJson writes the same
 * thirteen names back in the table's order. No key is required: any key that is absent leaves its
 * property null in the result.
 */
package com.prinodex.mazu.core.model.remote.mytrip

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.prinodex.mazu.core.model.remote.mytrip.ItineraryOrderByObtenixDetailResp.FlightInformation.Bound.Flight
import com.prinodex.mazu.core.model.remote.mytrip.ItineraryOrderByObtenixDetailResp.FlightInformation.Bound.Flight.Arrival
import com.prinodex.mazu.core.model.remote.mytrip.ItineraryOrderByObtenixDetailResp.FlightInformation.Bound.Flight.Departure

@Suppress("DEPRECATION")
class ItineraryOrderByObtenixDetailResp_FlightInformation_Bound_FlightJsonAdapter(moshi: Moshi) :
    JsonAdapter<Flight>() {
  /**
   * selectName returns the position of a matched name in this table, so the when branches in
   * fromJson depend on this order. For example, "duration" is index 6. Inserting a name shifts the
   * index of every later name, and each of those branches must be renumbered.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("aircraftCode", "arrival", "bookingClass", "cabin",
          "departed", "departure", "duration", "id", "marketingAirlineCode",
          "marketingFlightNumber", "operatingAirlineCode", "operatingAirlineFlightNumber",
          "operatingAirlineName")

  /**
   * This adapter is created under the name aircraftCode but is reused for all nine string fields,
   * in both directions.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
      String::class.java,
      emptySet(),
      "aircraftCode")

  private val nullableArrivalAdapter: JsonAdapter<Arrival?> = moshi.adapter(
      ItineraryOrderByObtenixDetailResp.FlightInformation.Bound.Flight.Arrival::class.java,
      emptySet(),
      "arrival")

  /**
   * javaObjectType asks for the boxed Boolean, so the adapter's result can be null;
   * Boolean::class.java would be the primitive type.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
      Boolean::class.javaObjectType,
      emptySet(),
      "departed")

  private val nullableDepartureAdapter: JsonAdapter<Departure?> = moshi.adapter(
      ItineraryOrderByObtenixDetailResp.FlightInformation.Bound.Flight.Departure::class.java,
      emptySet(),
      "departure")

  /**
   * The boxed Int is used for the same reason, so a missing duration stays null instead of
   * becoming 0.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
      Int::class.javaObjectType,
      emptySet(),
      "duration")

  /**
   * The capacity 86 is the exact length of the result: a 21-character prefix, a 64-character type
   * name and the closing parenthesis.
   */
  override fun toString(): String = buildString(86) {
    append("GeneratedJsonAdapter(").append("ItineraryOrderByObtenixDetailResp.FlightInformation.Bound.Flight").append(')') }

  /**
   * Every local starts null and is replaced only when its key appears. A key seen twice keeps the
   * later value, because each branch simply reassigns.
   */
  override fun fromJson(reader: JsonReader): Flight {
    var aircraftCode: String? = null
    var arrival: Arrival? = null
    var bookingClass: String? = null
    var cabin: String? = null
    var departed: Boolean? = null
    var departure: Departure? = null
    var duration: Int? = null
    var id: String? = null
    var marketingAirlineCode: String? = null
    var marketingFlightNumber: String? = null
    var operatingAirlineCode: String? = null
    var operatingAirlineFlightNumber: String? = null
    var operatingAirlineName: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> aircraftCode = nullableStringAdapter.fromJson(reader)
        1 -> arrival = nullableArrivalAdapter.fromJson(reader)
        2 -> bookingClass = nullableStringAdapter.fromJson(reader)
        3 -> cabin = nullableStringAdapter.fromJson(reader)
        4 -> departed = nullableBooleanAdapter.fromJson(reader)
        5 -> departure = nullableDepartureAdapter.fromJson(reader)
        6 -> duration = nullableIntAdapter.fromJson(reader)
        7 -> id = nullableStringAdapter.fromJson(reader)
        8 -> marketingAirlineCode = nullableStringAdapter.fromJson(reader)
        9 -> marketingFlightNumber = nullableStringAdapter.fromJson(reader)
        10 -> operatingAirlineCode = nullableStringAdapter.fromJson(reader)
        11 -> operatingAirlineFlightNumber = nullableStringAdapter.fromJson(reader)
        12 -> operatingAirlineName = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both calls are needed: skipName consumes the unmatched key and skipValue consumes its
          // whole value, nested objects included, so the loop resumes at the next key.
          reader.skipValue()
        }
      }
    }
    // endObject consumes the closing brace, leaving the reader just after this object for the
    // caller.
    reader.endObject()
    return Flight(
        aircraftCode = aircraftCode,
        arrival = arrival,
        bookingClass = bookingClass,
        cabin = cabin,
        departed = departed,
        departure = departure,
        duration = duration,
        id = id,
        marketingAirlineCode = marketingAirlineCode,
        marketingFlightNumber = marketingFlightNumber,
        operatingAirlineCode = operatingAirlineCode,
        operatingAirlineFlightNumber = operatingAirlineFlightNumber,
        operatingAirlineName = operatingAirlineName
    )
  }

  /**
   * A null Flight throws here instead of being written. Otherwise all thirteen names are written
   * in options order, whatever keys the input JSON held.
   */
  override fun toJson(writer: JsonWriter, value_: Flight?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("aircraftCode")
    nullableStringAdapter.toJson(writer, value_.aircraftCode)
    writer.name("arrival")
    nullableArrivalAdapter.toJson(writer, value_.arrival)
    writer.name("bookingClass")
    nullableStringAdapter.toJson(writer, value_.bookingClass)
    writer.name("cabin")
    nullableStringAdapter.toJson(writer, value_.cabin)
    writer.name("departed")
    nullableBooleanAdapter.toJson(writer, value_.departed)
    writer.name("departure")
    nullableDepartureAdapter.toJson(writer, value_.departure)
    writer.name("duration")
    nullableIntAdapter.toJson(writer, value_.duration)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("marketingAirlineCode")
    nullableStringAdapter.toJson(writer, value_.marketingAirlineCode)
    writer.name("marketingFlightNumber")
    nullableStringAdapter.toJson(writer, value_.marketingFlightNumber)
    writer.name("operatingAirlineCode")
    nullableStringAdapter.toJson(writer, value_.operatingAirlineCode)
    writer.name("operatingAirlineFlightNumber")
    nullableStringAdapter.toJson(writer, value_.operatingAirlineFlightNumber)
    writer.name("operatingAirlineName")
    nullableStringAdapter.toJson(writer, value_.operatingAirlineName)
    writer.endObject()
  }
}

/*
 * Converts a FlightDetail to and from a twelve-key JSON object through Moshi. Strings, booleans
 * and integers go through shared nullable adapters. The nested arrival and departure objects go to
 * the adapters that the same Moshi instance resolves for the Arrival and Departure types, so their
 * inner shape is decided there. fromJson collects each recognised key into a nullable local and
 * builds the FlightDetail only after the closing brace. toJson emits every key in the order of the
 * options table.
 */
package com.prinodex.mazu.core.model.remote.booking.selectflights.multicity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.prinodex.mazu.core.model.remote.booking.selectflights.multicity.MultiCitySearchFlightWBSResp.Arrival
import com.prinodex.mazu.core.model.remote.booking.selectflights.multicity.MultiCitySearchFlightWBSResp.Departure

class MultiCitySearchFlightWBSResp_FlightDetailJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MultiCitySearchFlightWBSResp.FlightDetail>() {
  /**
   * These positions are the indices selectName returns, from id at 0 to quota at 11, and they
   * match the when branches in fromJson; inserting a name anywhere but the end shifts every later
   * index.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "aircraftCode", "arrival",
      "departure", "isPendingApproval", "marketingAirlineCode", "marketingFlightNumber",
      "operatingAirlineCode", "operatingAirlineName", "operatingAirlineFlightNumber", "duration",
      "quota")

  /**
   * One String adapter serves all seven string properties, even though it is requested under the
   * name id.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val nullableArrivalAdapter: JsonAdapter<Arrival?> = moshi.adapter(Arrival::class.java,
      emptySet(), "arrival")

  /**
   * Here arrival and departure are JSON objects, not the plain strings that FlightInfo reads for
   * keys of the same names.
   */
  private val nullableDepartureAdapter: JsonAdapter<Departure?> =
      moshi.adapter(Departure::class.java, emptySet(), "departure")

  /**
   * javaObjectType asks for the boxed Boolean, so a JSON null can be read back as null instead of
   * needing a primitive value.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isPendingApproval")

  /**
   * Shared by duration and quota, which are both boxed so that either can be null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "duration")

  public override fun toJson(writer: JsonWriter, value: MultiCitySearchFlightWBSResp.FlightDetail?) {
    if (value == null) {
      // Only a non-null FlightDetail can be written; wrap the adapter with nullSafe to write null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value.id)
    writer.name("aircraftCode")
    nullableStringAdapter.toJson(writer, value.aircraftCode)
    writer.name("arrival")
    // The Arrival adapter writes the whole nested value, including its own braces, under the
    // arrival name.
    nullableArrivalAdapter.toJson(writer, value.arrival)
    writer.name("departure")
    nullableDepartureAdapter.toJson(writer, value.departure)
    writer.name("isPendingApproval")
    nullableBooleanAdapter.toJson(writer, value.isPendingApproval)
    writer.name("marketingAirlineCode")
    nullableStringAdapter.toJson(writer, value.marketingAirlineCode)
    writer.name("marketingFlightNumber")
    nullableStringAdapter.toJson(writer, value.marketingFlightNumber)
    writer.name("operatingAirlineCode")
    nullableStringAdapter.toJson(writer, value.operatingAirlineCode)
    writer.name("operatingAirlineName")
    nullableStringAdapter.toJson(writer, value.operatingAirlineName)
    writer.name("operatingAirlineFlightNumber")
    nullableStringAdapter.toJson(writer, value.operatingAirlineFlightNumber)
    writer.name("duration")
    nullableIntAdapter.toJson(writer, value.duration)
    writer.name("quota")
    nullableIntAdapter.toJson(writer, value.quota)
    writer.endObject()
  }

  public override fun fromJson(reader: JsonReader): MultiCitySearchFlightWBSResp.FlightDetail {
    var id: String? = null
    var aircraftCode: String? = null
    var arrival: Arrival? = null
    var departure: Departure? = null
    var isPendingApproval: Boolean? = null
    var marketingAirlineCode: String? = null
    var marketingFlightNumber: String? = null
    var operatingAirlineCode: String? = null
    var operatingAirlineName: String? = null
    var operatingAirlineFlightNumber: String? = null
    var duration: Int? = null
    var quota: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Each recognised key fills one local, and a repeated key overwrites the earlier value:
      // duration 90 followed by duration 120 yields 120.
      when (reader.selectName(options)) {
        0 -> id = nullableStringAdapter.fromJson(reader)
        1 -> aircraftCode = nullableStringAdapter.fromJson(reader)
        2 -> arrival = nullableArrivalAdapter.fromJson(reader)
        3 -> departure = nullableDepartureAdapter.fromJson(reader)
        4 -> isPendingApproval = nullableBooleanAdapter.fromJson(reader)
        5 -> marketingAirlineCode = nullableStringAdapter.fromJson(reader)
        6 -> marketingFlightNumber = nullableStringAdapter.fromJson(reader)
        7 -> operatingAirlineCode = nullableStringAdapter.fromJson(reader)
        8 -> operatingAirlineName = nullableStringAdapter.fromJson(reader)
        9 -> operatingAirlineFlightNumber = nullableStringAdapter.fromJson(reader)
        10 -> duration = nullableIntAdapter.fromJson(reader)
        11 -> quota = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes a whole nested value in one step, so an unknown key holding an
          // object or an array does not derail the loop.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // No key is required: a missing key stays null, and nothing rejects an object that lacks id.
    return MultiCitySearchFlightWBSResp.FlightDetail(
        id = id,
        aircraftCode = aircraftCode,
        arrival = arrival,
        departure = departure,
        isPendingApproval = isPendingApproval,
        marketingAirlineCode = marketingAirlineCode,
        marketingFlightNumber = marketingFlightNumber,
        operatingAirlineCode = operatingAirlineCode,
        operatingAirlineName = operatingAirlineName,
        operatingAirlineFlightNumber = operatingAirlineFlightNumber,
        duration = duration,
        quota = quota
    )
  }

  /**
   * 63 is the exact length: the 21-character prefix, the 41-character type name and one closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(63) {
      append("GeneratedJsonAdapter(").append("MultiCitySearchFlightWBSResp.FlightDetail").append(')')
    }
}

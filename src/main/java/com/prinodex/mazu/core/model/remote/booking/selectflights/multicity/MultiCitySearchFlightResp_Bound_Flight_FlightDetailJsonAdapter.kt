/*
 * Converts a JSON flight-detail object with eleven keys to and from
 * MultiCitySearchFlightResp.Bound.Flight.FlightDetail. Seven string fields share one String
 * adapter. arrival and departure are nested objects handed to the Arrival and Departure adapters
 * obtained from Moshi, and duration and isPendingApproval use boxed Int and Boolean adapters.
 * fromJson stores each value in a local variable as its key appears and calls the constructor once
 * the object ends, while toJson emits all eleven keys in a fixed order.
 */
package com.prinodex.mazu.core.model.remote.booking.selectflights.multicity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MultiCitySearchFlightResp_Bound_Flight_FlightDetailJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MultiCitySearchFlightResp.Bound.Flight.FlightDetail>() {
  /**
   * Each name's position is the number matched in fromJson, from 0 for aircraftCode to 10 for
   * operatingAirlineName; inserting a name shifts every later index, so the when branches must
   * change with it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("aircraftCode", "arrival",
      "departure", "duration", "id", "isPendingApproval", "marketingAirlineCode",
      "marketingFlightNumber", "operatingAirlineCode", "operatingAirlineFlightNumber",
      "operatingAirlineName")

  /**
   * This adapter is used for aircraftCode, id and the five airline fields; the "aircraftCode"
   * argument only labels lookup errors.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "aircraftCode")

  /**
   * Nested arrival and departure objects are delegated to these two adapters, so Moshi must be
   * able to supply Arrival and Departure adapters when this adapter is constructed.
   */
  private val nullableArrivalAdapter:
      JsonAdapter<MultiCitySearchFlightResp.Bound.Flight.Arrival?> =
      moshi.adapter(MultiCitySearchFlightResp.Bound.Flight.Arrival::class.java, emptySet(), "arrival")

  private val nullableDepartureAdapter:
      JsonAdapter<MultiCitySearchFlightResp.Bound.Flight.Departure?> =
      moshi.adapter(MultiCitySearchFlightResp.Bound.Flight.Departure::class.java, emptySet(),
      "departure")

  /**
   * duration must be a whole number that fits in an Int: 90 reads as 90, while 90.5 makes the read
   * fail.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "duration")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isPendingApproval")

  override fun toString(): String = "GeneratedJsonAdapter(" +
      "MultiCitySearchFlightResp.Bound.Flight.FlightDetail)"

  override fun fromJson(reader: JsonReader): MultiCitySearchFlightResp.Bound.Flight.FlightDetail {
    var aircraftCode: String? = null
    var arrival: MultiCitySearchFlightResp.Bound.Flight.Arrival? = null
    var departure: MultiCitySearchFlightResp.Bound.Flight.Departure? = null
    var duration: Int? = null
    var id: String? = null
    var isPendingApproval: Boolean? = null
    var marketingAirlineCode: String? = null
    var marketingFlightNumber: String? = null
    var operatingAirlineCode: String? = null
    var operatingAirlineFlightNumber: String? = null
    var operatingAirlineName: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> aircraftCode = nullableStringAdapter.fromJson(reader)
        // Reading arrival consumes the whole nested object, so the loop resumes at the next key of
        // this object.
        1 -> arrival = nullableArrivalAdapter.fromJson(reader)
        2 -> departure = nullableDepartureAdapter.fromJson(reader)
        3 -> duration = nullableIntAdapter.fromJson(reader)
        4 -> id = nullableStringAdapter.fromJson(reader)
        5 -> isPendingApproval = nullableBooleanAdapter.fromJson(reader)
        6 -> marketingAirlineCode = nullableStringAdapter.fromJson(reader)
        7 -> marketingFlightNumber = nullableStringAdapter.fromJson(reader)
        8 -> operatingAirlineCode = nullableStringAdapter.fromJson(reader)
        9 -> operatingAirlineFlightNumber = nullableStringAdapter.fromJson(reader)
        10 -> operatingAirlineName = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both skips are needed: skipName drops the unmatched key, and skipValue drops its
          // value, including any nested object or array, before the next key is matched.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // No field is required, so an empty object gives a FlightDetail with all eleven properties
    // null.
    return MultiCitySearchFlightResp.Bound.Flight.FlightDetail(
        aircraftCode = aircraftCode,
        arrival = arrival,
        departure = departure,
        duration = duration,
        id = id,
        isPendingApproval = isPendingApproval,
        marketingAirlineCode = marketingAirlineCode,
        marketingFlightNumber = marketingFlightNumber,
        operatingAirlineCode = operatingAirlineCode,
        operatingAirlineFlightNumber = operatingAirlineFlightNumber,
        operatingAirlineName = operatingAirlineName,
    )
  }

  override fun toJson(writer: JsonWriter,
      value: MultiCitySearchFlightResp.Bound.Flight.FlightDetail?) {
    // Only a non-null value can be written; wrapping this adapter with nullSafe() turns a null
    // into a JSON null instead of this exception.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("aircraftCode")
    nullableStringAdapter.toJson(writer, value.aircraftCode)
    writer.name("arrival")
    nullableArrivalAdapter.toJson(writer, value.arrival)
    writer.name("departure")
    nullableDepartureAdapter.toJson(writer, value.departure)
    writer.name("duration")
    nullableIntAdapter.toJson(writer, value.duration)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value.id)
    writer.name("isPendingApproval")
    nullableBooleanAdapter.toJson(writer, value.isPendingApproval)
    writer.name("marketingAirlineCode")
    nullableStringAdapter.toJson(writer, value.marketingAirlineCode)
    writer.name("marketingFlightNumber")
    nullableStringAdapter.toJson(writer, value.marketingFlightNumber)
    writer.name("operatingAirlineCode")
    nullableStringAdapter.toJson(writer, value.operatingAirlineCode)
    writer.name("operatingAirlineFlightNumber")
    nullableStringAdapter.toJson(writer, value.operatingAirlineFlightNumber)
    writer.name("operatingAirlineName")
    nullableStringAdapter.toJson(writer, value.operatingAirlineName)
    writer.endObject()
  }
}

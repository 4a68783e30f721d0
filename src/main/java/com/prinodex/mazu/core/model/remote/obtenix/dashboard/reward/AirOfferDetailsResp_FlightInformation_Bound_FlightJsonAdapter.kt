/*
 * Maps one flight segment between JSON and its model: fourteen properties, ten of them strings,
 * plus nested arrival and departure objects, an integer duration and a pending-approval flag. All
 * ten strings share one String adapter, while arrival and departure go to adapters Moshi resolves
 * for those nested types. fromJson fills one local per property from whichever keys are present,
 * in any order, and calls the constructor once at the end. toJson writes all fourteen names back
 * in the same order as the name table.
 */
package com.prinodex.mazu.core.model.remote.obtenix.dashboard.reward

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.prinodex.mazu.core.model.remote.obtenix.dashboard.reward.AirOfferDetailsResp.FlightInformation.Bound.Flight
import com.prinodex.mazu.core.model.remote.obtenix.dashboard.reward.AirOfferDetailsResp.FlightInformation.Bound.Flight.Arrival
import com.prinodex.mazu.core.model.remote.obtenix.dashboard.reward.AirOfferDetailsResp.FlightInformation.Bound.Flight.Departure

class AirOfferDetailsResp_FlightInformation_Bound_FlightJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Flight>() {
  /**
   * The index in this list is the selectName result: "id" is 0, "duration" is 6 and
   * "isPendingApproval" is 13, matching the when branches below. Inserting a name shifts every
   * later index, so the branches must be renumbered with it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "aircraftCode",
      "arrival", "bookingClass", "cabin", "departure", "duration", "fareFamilyCode",
      "marketingAirlineCode", "marketingFlightNumber", "operatingAirlineCode",
      "operatingAirlineFlightNumber", "operatingAirlineName", "isPendingApproval")

  /**
   * This single instance serves all ten string properties, not only id; "id" is just the field
   * name passed to the lookup.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val nullableArrivalAdapter:
      JsonAdapter<AirOfferDetailsResp.FlightInformation.Bound.Flight.Arrival?> =
      moshi.adapter(AirOfferDetailsResp.FlightInformation.Bound.Flight.Arrival::class.java,
      emptySet(), "arrival")

  private val nullableDepartureAdapter:
      JsonAdapter<AirOfferDetailsResp.FlightInformation.Bound.Flight.Departure?> =
      moshi.adapter(Departure::class.java, emptySet(), "departure")

  /**
   * The boxed Integer type lets a JSON null become null; a number with a fraction, such as 90.5,
   * makes Moshi's int reading throw a JsonDataException rather than truncate.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "duration")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isPendingApproval")

  /**
   * 72 is the exact length of the built string: 21 + 50 + 1.
   */
  override fun toString(): String = buildString(72) {
      append("GeneratedJsonAdapter(").append("AirOfferDetailsResp.FlightInformation.Bound.Flight")
          .append(')')
  }

  override fun fromJson(reader: JsonReader): Flight {
    // Every local starts as null, so any key missing from the JSON leaves that property null; no
    // property is required.
    var id: String? = null
    var aircraftCode: String? = null
    var arrival: Arrival? = null
    var bookingClass: String? = null
    var cabin: String? = null
    var departure: Departure? = null
    var duration: Int? = null
    var fareFamilyCode: String? = null
    var marketingAirlineCode: String? = null
    var marketingFlightNumber: String? = null
    var operatingAirlineCode: String? = null
    var operatingAirlineFlightNumber: String? = null
    var operatingAirlineName: String? = null
    var isPendingApproval: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // For example, {"cabin":"X","duration":120,"extra":1} sets cabin through branch 4 and
      // duration through branch 6, skips "extra" through the -1 branch, and leaves the other
      // twelve properties null.
      when (reader.selectName(options)) {
        0 -> id = nullableStringAdapter.fromJson(reader)
        1 -> aircraftCode = nullableStringAdapter.fromJson(reader)
        2 -> arrival = nullableArrivalAdapter.fromJson(reader)
        3 -> bookingClass = nullableStringAdapter.fromJson(reader)
        4 -> cabin = nullableStringAdapter.fromJson(reader)
        5 -> departure = nullableDepartureAdapter.fromJson(reader)
        6 -> duration = nullableIntAdapter.fromJson(reader)
        7 -> fareFamilyCode = nullableStringAdapter.fromJson(reader)
        8 -> marketingAirlineCode = nullableStringAdapter.fromJson(reader)
        9 -> marketingFlightNumber = nullableStringAdapter.fromJson(reader)
        10 -> operatingAirlineCode = nullableStringAdapter.fromJson(reader)
        11 -> operatingAirlineFlightNumber = nullableStringAdapter.fromJson(reader)
        12 -> operatingAirlineName = nullableStringAdapter.fromJson(reader)
        13 -> isPendingApproval = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Named arguments tie each local to its property even if the constructor's parameter order
    // changes.
    return AirOfferDetailsResp.FlightInformation.Bound.Flight(
        id = id,
        aircraftCode = aircraftCode,
        arrival = arrival,
        bookingClass = bookingClass,
        cabin = cabin,
        departure = departure,
        duration = duration,
        fareFamilyCode = fareFamilyCode,
        marketingAirlineCode = marketingAirlineCode,
        marketingFlightNumber = marketingFlightNumber,
        operatingAirlineCode = operatingAirlineCode,
        operatingAirlineFlightNumber = operatingAirlineFlightNumber,
        operatingAirlineName = operatingAirlineName,
        isPendingApproval = isPendingApproval,
    )
  }

  override fun toJson(writer: JsonWriter, value: Flight?) {
    // Only a null Flight is refused here; null properties inside a Flight are passed on to the
    // delegate adapters.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every name is written even when its value is null; whether such a pair reaches the output
    // depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value.id)
    writer.name("aircraftCode")
    nullableStringAdapter.toJson(writer, value.aircraftCode)
    writer.name("arrival")
    nullableArrivalAdapter.toJson(writer, value.arrival)
    writer.name("bookingClass")
    nullableStringAdapter.toJson(writer, value.bookingClass)
    writer.name("cabin")
    nullableStringAdapter.toJson(writer, value.cabin)
    writer.name("departure")
    nullableDepartureAdapter.toJson(writer, value.departure)
    writer.name("duration")
    nullableIntAdapter.toJson(writer, value.duration)
    writer.name("fareFamilyCode")
    nullableStringAdapter.toJson(writer, value.fareFamilyCode)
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
    writer.name("isPendingApproval")
    nullableBooleanAdapter.toJson(writer, value.isPendingApproval)
    writer.endObject()
  }
}

/*
 * Maps flight JSON objects to OrderDataResp.FlightInformation.Bound.Flight and back, delegating
 * the nested arrival and departure objects to adapters obtained from Moshi. fromJson keeps one
 * nullable local per field and fills it whenever its name is matched, so member order in the input
 * does not matter. Only after the object is closed does it check that the five required fields
 * arrived. The six optional fields pass through as null when absent. toJson writes the eleven
 * names in the same order as the options list.
 */
package com.prinodex.mazu.core.model.remote.booking.completed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class OrderDataResp_FlightInformation_Bound_FlightJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OrderDataResp.FlightInformation.Bound.Flight>() {
  /**
   * selectName returns the position of the matched name in this list, and the when branches in
   * fromJson use those positions, so adding or reordering a name means renumbering the branches to
   * match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("arrival", "departure", "id",
      "marketingAirlineCode", "marketingFlightNumber", "operatingAirlineCode",
      "operatingAirlineFlightNumber", "operatingAirlineName", "cabin", "bookingClass",
      "isPendingApproval")

  private val arrivalAdapter:
      JsonAdapter<OrderDataResp.FlightInformation.Bound.Flight.Arrival> =
      moshi.adapter(OrderDataResp.FlightInformation.Bound.Flight.Arrival::class.java, emptySet(),
      "arrival")

  private val departureAdapter:
      JsonAdapter<OrderDataResp.FlightInformation.Bound.Flight.Departure> =
      moshi.adapter(OrderDataResp.FlightInformation.Bound.Flight.Departure::class.java, emptySet(),
      "departure")

  /**
   * This one non-null String adapter serves id, marketingAirlineCode and marketingFlightNumber;
   * the "id" argument does not limit which fields use it.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * Shared by the five optional string fields, so a JSON null becomes a Kotlin null rather than an
   * error.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "operatingAirlineCode")

  /**
   * Boolean::class.javaObjectType is the boxed java.lang.Boolean, which lets this adapter return
   * null for isPendingApproval instead of forcing a primitive value.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isPendingApproval")

  override fun toString(): String = buildString(66) {
      append("GeneratedJsonAdapter(").append("OrderDataResp.FlightInformation.Bound.Flight")
          .append(')') }

  override fun fromJson(reader: JsonReader): OrderDataResp.FlightInformation.Bound.Flight {
    var arrival: OrderDataResp.FlightInformation.Bound.Flight.Arrival? = null
    var departure: OrderDataResp.FlightInformation.Bound.Flight.Departure? = null
    var id: String? = null
    var marketingAirlineCode: String? = null
    var marketingFlightNumber: String? = null
    var operatingAirlineCode: String? = null
    var operatingAirlineFlightNumber: String? = null
    var operatingAirlineName: String? = null
    var cabin: String? = null
    var bookingClass: String? = null
    var isPendingApproval: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // For the required fields at indices 0 to 4, an explicit JSON null throws unexpectedNull
        // at once; a field that is simply absent is caught later by missingProperty.
        0 -> arrival = arrivalAdapter.fromJson(reader) ?: throw unexpectedNull("arrival",
            "arrival", reader)
        1 -> departure = departureAdapter.fromJson(reader) ?: throw unexpectedNull("departure",
            "departure", reader)
        2 -> id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
        3 -> marketingAirlineCode = stringAdapter.fromJson(reader) ?: throw
            unexpectedNull("marketingAirlineCode", "marketingAirlineCode", reader)
        4 -> marketingFlightNumber = stringAdapter.fromJson(reader) ?: throw
            unexpectedNull("marketingFlightNumber", "marketingFlightNumber", reader)
        // Optional fields treat null and absent the same way, and a repeated name overwrites the
        // earlier value, so {"cabin":"Y","cabin":null} ends with cabin null.
        5 -> operatingAirlineCode = nullableStringAdapter.fromJson(reader)
        6 -> operatingAirlineFlightNumber = nullableStringAdapter.fromJson(reader)
        7 -> operatingAirlineName = nullableStringAdapter.fromJson(reader)
        8 -> cabin = nullableStringAdapter.fromJson(reader)
        9 -> bookingClass = nullableStringAdapter.fromJson(reader)
        10 -> isPendingApproval = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The required checks run in argument order, so when both arrival and id are missing, the
    // error reports arrival.
    return OrderDataResp.FlightInformation.Bound.Flight(
        arrival = arrival ?: throw missingProperty("arrival", "arrival", reader),
        departure = departure ?: throw missingProperty("departure", "departure", reader),
        id = id ?: throw missingProperty("id", "id", reader),
        marketingAirlineCode = marketingAirlineCode ?: throw
            missingProperty("marketingAirlineCode", "marketingAirlineCode", reader),
        marketingFlightNumber = marketingFlightNumber ?: throw
            missingProperty("marketingFlightNumber", "marketingFlightNumber", reader),
        operatingAirlineCode = operatingAirlineCode,
        operatingAirlineFlightNumber = operatingAirlineFlightNumber,
        operatingAirlineName = operatingAirlineName,
        cabin = cabin,
        bookingClass = bookingClass,
        isPendingApproval = isPendingApproval
    )
  }

  override fun toJson(writer: JsonWriter,
      value_: OrderDataResp.FlightInformation.Bound.Flight?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The required fields are written through the non-null adapters, while whether null optional
    // fields appear in the output depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("arrival")
    arrivalAdapter.toJson(writer, value_.arrival)
    writer.name("departure")
    departureAdapter.toJson(writer, value_.departure)
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("marketingAirlineCode")
    stringAdapter.toJson(writer, value_.marketingAirlineCode)
    writer.name("marketingFlightNumber")
    stringAdapter.toJson(writer, value_.marketingFlightNumber)
    writer.name("operatingAirlineCode")
    nullableStringAdapter.toJson(writer, value_.operatingAirlineCode)
    writer.name("operatingAirlineFlightNumber")
    nullableStringAdapter.toJson(writer, value_.operatingAirlineFlightNumber)
    writer.name("operatingAirlineName")
    nullableStringAdapter.toJson(writer, value_.operatingAirlineName)
    writer.name("cabin")
    nullableStringAdapter.toJson(writer, value_.cabin)
    writer.name("bookingClass")
    nullableStringAdapter.toJson(writer, value_.bookingClass)
    writer.name("isPendingApproval")
    nullableBooleanAdapter.toJson(writer, value_.isPendingApproval)
    writer.endObject()
  }
}

/*
 * Maps one Flight object between JSON and its Kotlin model: fourteen known names, nine of them
 * required and five optional. Reading first collects every value into a nullable local, so names
 * can arrive in any order. Nested arrival and departure objects go to Moshi's adapters for those
 * types. Only after endObject are the required locals checked, in the order the constructor
 * arguments are written. Writing emits all fourteen names in the fixed order of the options list.
 * Nullable fields go through adapters that accept null, and required fields go through ones that
 * do not.
 */
package com.prinodex.mazu.core.model.remote.obtenix.dashboard.reward

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
class GetEvraTraResp_FlightInformation_Bound_FlightJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetEvraTraResp.FlightInformation.Bound.Flight>() {
  /**
   * selectName returns the position in this list, so "id" is 0, "duration" is 6 and
   * "isPendingApproval" is 13. The when branches below depend on these exact positions, so adding
   * or reordering names means renumbering them.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "aircraftCode", "arrival",
      "bookingClass", "cabin", "departure", "duration", "fareFamilyCode", "marketingAirlineCode",
      "marketingFlightNumber", "operatingAirlineCode", "operatingAirlineFlightNumber",
      "operatingAirlineName", "isPendingApproval")

  /**
   * A single instance reads the optional strings: id and the three operatingAirline fields. The
   * "id" argument does not limit it to that one field.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  /**
   * This non-null String adapter is shared by all six required string fields, not only
   * aircraftCode.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "aircraftCode")

  private val arrivalAdapter: JsonAdapter<GetEvraTraResp.FlightInformation.Bound.Flight.Arrival>
      = moshi.adapter(GetEvraTraResp.FlightInformation.Bound.Flight.Arrival::class.java, emptySet(),
      "arrival")

  private val departureAdapter: JsonAdapter<GetEvraTraResp.FlightInformation.Bound.Flight.Departure>
      = moshi.adapter(GetEvraTraResp.FlightInformation.Bound.Flight.Departure::class.java, emptySet(),
      "departure")

  /**
   * Moshi's Int adapter reads the value as a JSON integer. A duration of 90 passes, while 90.5 or
   * a value beyond Int range fails with a data exception.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "duration")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isPendingApproval")

  override fun toString(): String = buildString(69) {
    append("GeneratedJsonAdapter(").append("GetEvraTraResp.FlightInformation.Bound.Flight").append(')')
  }

  override fun fromJson(reader: JsonReader): GetEvraTraResp.FlightInformation.Bound.Flight {
    var id: String? = null
    var aircraftCode: String? = null
    var arrival: GetEvraTraResp.FlightInformation.Bound.Flight.Arrival? = null
    var bookingClass: String? = null
    var cabin: String? = null
    var departure: GetEvraTraResp.FlightInformation.Bound.Flight.Departure? = null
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
      when (reader.selectName(options)) {
        0 -> id = nullableStringAdapter.fromJson(reader)
        // For each required field, a key present with JSON null fails in its own branch. A key
        // that is absent fails later, at construction.
        1 -> {
          aircraftCode = stringAdapter.fromJson(reader)
          if (aircraftCode == null) {
            throw unexpectedNull("aircraftCode", "aircraftCode", reader)
          }
        }
        2 -> {
          arrival = arrivalAdapter.fromJson(reader)
          if (arrival == null) {
            throw unexpectedNull("arrival", "arrival", reader)
          }
        }
        3 -> {
          bookingClass = stringAdapter.fromJson(reader)
          if (bookingClass == null) {
            throw unexpectedNull("bookingClass", "bookingClass", reader)
          }
        }
        4 -> {
          cabin = stringAdapter.fromJson(reader)
          if (cabin == null) {
            throw unexpectedNull("cabin", "cabin", reader)
          }
        }
        5 -> {
          departure = departureAdapter.fromJson(reader)
          if (departure == null) {
            throw unexpectedNull("departure", "departure", reader)
          }
        }
        6 -> {
          duration = intAdapter.fromJson(reader)
          if (duration == null) {
            throw unexpectedNull("duration", "duration", reader)
          }
        }
        7 -> {
          fareFamilyCode = stringAdapter.fromJson(reader)
          if (fareFamilyCode == null) {
            throw unexpectedNull("fareFamilyCode", "fareFamilyCode", reader)
          }
        }
        8 -> {
          marketingAirlineCode = stringAdapter.fromJson(reader)
          if (marketingAirlineCode == null) {
            throw unexpectedNull("marketingAirlineCode", "marketingAirlineCode", reader)
          }
        }
        9 -> {
          marketingFlightNumber = stringAdapter.fromJson(reader)
          if (marketingFlightNumber == null) {
            throw unexpectedNull("marketingFlightNumber", "marketingFlightNumber", reader)
          }
        }
        // These four optional fields accept null or absence, and keep null in either case.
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
    // Kotlin evaluates the named arguments in the order written. If both cabin and duration are
    // absent, the error names cabin, because it is checked first.
    return GetEvraTraResp.FlightInformation.Bound.Flight(
        id = id,
        aircraftCode = aircraftCode ?: throw missingProperty("aircraftCode", "aircraftCode", reader),
        arrival = arrival ?: throw missingProperty("arrival", "arrival", reader),
        bookingClass = bookingClass ?: throw missingProperty("bookingClass", "bookingClass", reader),
        cabin = cabin ?: throw missingProperty("cabin", "cabin", reader),
        departure = departure ?: throw missingProperty("departure", "departure", reader),
        duration = duration ?: throw missingProperty("duration", "duration", reader),
        fareFamilyCode = fareFamilyCode ?: throw missingProperty("fareFamilyCode",
            "fareFamilyCode", reader),
        marketingAirlineCode = marketingAirlineCode ?: throw missingProperty("marketingAirlineCode",
            "marketingAirlineCode", reader),
        marketingFlightNumber = marketingFlightNumber ?: throw missingProperty("marketingFlightNumber",
            "marketingFlightNumber", reader),
        operatingAirlineCode = operatingAirlineCode,
        operatingAirlineFlightNumber = operatingAirlineFlightNumber,
        operatingAirlineName = operatingAirlineName,
        isPendingApproval = isPendingApproval
    )
  }

  override fun toJson(writer: JsonWriter, value: GetEvraTraResp.FlightInformation.Bound.Flight?) {
    // A null Flight is rejected here. Callers wanting JSON null must use the nullSafe wrapper.
    if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("id")
    // For a null optional field, whether the name is written depends on the writer's
    // serializeNulls setting. Required fields always write a value.
    nullableStringAdapter.toJson(writer, value.id)
    writer.name("aircraftCode")
    stringAdapter.toJson(writer, value.aircraftCode)
    writer.name("arrival")
    arrivalAdapter.toJson(writer, value.arrival)
    writer.name("bookingClass")
    stringAdapter.toJson(writer, value.bookingClass)
    writer.name("cabin")
    stringAdapter.toJson(writer, value.cabin)
    writer.name("departure")
    departureAdapter.toJson(writer, value.departure)
    writer.name("duration")
    intAdapter.toJson(writer, value.duration)
    writer.name("fareFamilyCode")
    stringAdapter.toJson(writer, value.fareFamilyCode)
    writer.name("marketingAirlineCode")
    stringAdapter.toJson(writer, value.marketingAirlineCode)
    writer.name("marketingFlightNumber")
    stringAdapter.toJson(writer, value.marketingFlightNumber)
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

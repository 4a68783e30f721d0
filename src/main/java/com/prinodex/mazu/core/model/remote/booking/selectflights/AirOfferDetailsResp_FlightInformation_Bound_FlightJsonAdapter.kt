/*
 * Converts one Flight to and from a JSON object with fifteen known keys. Ten of them are nullable
 * strings read by one shared string adapter. arrival, departure and fareProduct go to adapters for
 * their own types, duration to an int adapter, and isPendingApproval to a boxed Boolean adapter.
 * fromJson collects each value into a local and skips unknown keys. After the object closes, it
 * throws if duration or fareProduct never appeared. toJson writes all fifteen keys in the same
 * order as the options list.
 */
package com.prinodex.mazu.core.model.remote.booking.selectflights

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util
class AirOfferDetailsResp_FlightInformation_Bound_FlightJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AirOfferDetailsResp.FlightInformation.Bound.Flight>() {
  /**
   * The index in this list is the branch number in fromJson: id is 0 and isPendingApproval is 14,
   * so the list and the when branches must change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "aircraftCode", "arrival",
      "bookingClass", "cabin", "departure", "duration", "fareFamilyCode", "fareProduct",
      "marketingAirlineCode", "marketingFlightNumber", "operatingAirlineCode",
      "operatingAirlineFlightNumber", "operatingAirlineName", "isPendingApproval")

  /**
   * One adapter serves all ten nullable string properties; "id" only labels the lookup.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableArrivalAdapter: JsonAdapter<AirOfferDetailsResp.FlightInformation.Bound.Flight.Arrival?>
      = moshi.adapter(AirOfferDetailsResp.FlightInformation.Bound.Flight.Arrival::class.java,
      emptySet(), "arrival")

  private val nullableDepartureAdapter: JsonAdapter<AirOfferDetailsResp.FlightInformation.Bound.Flight.Departure?>
      = moshi.adapter(AirOfferDetailsResp.FlightInformation.Bound.Flight.Departure::class.java, emptySet(),
      "departure")

  /**
   * Int::class.java is the primitive int type, unlike the boxed Boolean below, matching the
   * non-null Int that Flight holds for duration.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "duration")

  /**
   * Declared non-null, unlike the arrival and departure adapters, because Flight requires
   * fareProduct.
   */
  private val fareProductAdapter:
      JsonAdapter<AirOfferDetailsResp.FlightInformation.Bound.Flight.FareProduct> =
      moshi.adapter(AirOfferDetailsResp.FlightInformation.Bound.Flight.FareProduct::class.java, emptySet(),
      "fareProduct")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isPendingApproval")

  /**
   * 72 = 21 for the prefix + 50 for the type name + 1.
   */
  override fun toString(): String = buildString(72) {
      append("GeneratedJsonAdapter(").append("AirOfferDetailsResp.FlightInformation.Bound.Flight").append(')') }

  override fun fromJson(reader: JsonReader): AirOfferDetailsResp.FlightInformation.Bound.Flight {
    var id: String? = null
    var aircraftCode: String? = null
    var arrival: AirOfferDetailsResp.FlightInformation.Bound.Flight.Arrival? = null
    var bookingClass: String? = null
    var cabin: String? = null
    var departure: AirOfferDetailsResp.FlightInformation.Bound.Flight.Departure? = null
    // duration starts as null only to mark "not seen yet"; after the loop a null here means the
    // key was absent.
    var duration: Int? = null
    var fareFamilyCode: String? = null
    // Like duration, fareProduct stays null until its key is read and is checked once the object
    // has closed.
    var fareProduct: AirOfferDetailsResp.FlightInformation.Bound.Flight.FareProduct? = null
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
        1 -> aircraftCode = nullableStringAdapter.fromJson(reader)
        2 -> arrival = nullableArrivalAdapter.fromJson(reader)
        3 -> bookingClass = nullableStringAdapter.fromJson(reader)
        4 -> cabin = nullableStringAdapter.fromJson(reader)
        5 -> departure = nullableDepartureAdapter.fromJson(reader)
        // A JSON null for duration is rejected here with unexpectedNull; an absent key is reported
        // separately by missingProperty.
        6 -> duration = intAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("duration", "duration", reader)
        7 -> fareFamilyCode = nullableStringAdapter.fromJson(reader)
        // Same rule as duration: an explicit null fails immediately, even if a valid fareProduct
        // appeared earlier in the object.
        8 -> fareProduct = fareProductAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("fareProduct", "fareProduct", reader)
        9 -> marketingAirlineCode = nullableStringAdapter.fromJson(reader)
        10 -> marketingFlightNumber = nullableStringAdapter.fromJson(reader)
        11 -> operatingAirlineCode = nullableStringAdapter.fromJson(reader)
        12 -> operatingAirlineFlightNumber = nullableStringAdapter.fromJson(reader)
        13 -> operatingAirlineName = nullableStringAdapter.fromJson(reader)
        14 -> isPendingApproval = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: an object carrying every key except fareProduct passes the loop, but throws here
    // with fareProduct named as missing; the other thirteen properties are passed through as read,
    // null or not.
    return AirOfferDetailsResp.FlightInformation.Bound.Flight(
        id = id,
        aircraftCode = aircraftCode,
        arrival = arrival,
        bookingClass = bookingClass,
        cabin = cabin,
        departure = departure,
        duration = duration ?: throw Util.missingProperty("duration", "duration", reader),
        fareFamilyCode = fareFamilyCode,
        fareProduct = fareProduct ?: throw Util.missingProperty("fareProduct", "fareProduct", reader),
        marketingAirlineCode = marketingAirlineCode,
        marketingFlightNumber = marketingFlightNumber,
        operatingAirlineCode = operatingAirlineCode,
        operatingAirlineFlightNumber = operatingAirlineFlightNumber,
        operatingAirlineName = operatingAirlineName,
        isPendingApproval = isPendingApproval
    )
  }

  override fun toJson(writer: JsonWriter, value_: AirOfferDetailsResp.FlightInformation.Bound.Flight?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("aircraftCode")
    nullableStringAdapter.toJson(writer, value_.aircraftCode)
    writer.name("arrival")
    nullableArrivalAdapter.toJson(writer, value_.arrival)
    writer.name("bookingClass")
    nullableStringAdapter.toJson(writer, value_.bookingClass)
    writer.name("cabin")
    nullableStringAdapter.toJson(writer, value_.cabin)
    writer.name("departure")
    nullableDepartureAdapter.toJson(writer, value_.departure)
    writer.name("duration")
    // duration is a plain Int on the value, so it is always written as a number.
    intAdapter.toJson(writer, value_.duration)
    writer.name("fareFamilyCode")
    nullableStringAdapter.toJson(writer, value_.fareFamilyCode)
    writer.name("fareProduct")
    // fareProduct is non-null on the value, so its adapter always receives an object to write.
    fareProductAdapter.toJson(writer, value_.fareProduct)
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
    writer.name("isPendingApproval")
    // A null isPendingApproval is written as null or omitted according to the writer's
    // serializeNulls setting.
    nullableBooleanAdapter.toJson(writer, value_.isPendingApproval)
    writer.endObject()
  }
}

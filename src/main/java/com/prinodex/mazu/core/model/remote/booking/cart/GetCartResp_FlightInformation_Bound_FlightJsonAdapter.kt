/*
 * Converts a cart flight between JSON and GetCartResp.FlightInformation.Bound.Flight using Moshi.
 * fromJson walks the object once and matches each key to its options index. It hands each value to
 * a field adapter taken from the shared Moshi instance and clears one mask bit per key read. The
 * final mask decides between a plain constructor call and a cached reflective call to the Kotlin
 * defaults constructor. toJson writes the fifteen properties back in the options order through the
 * same field adapters.
 */
package com.prinodex.mazu.core.model.remote.booking.cart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.prinodex.mazu.core.model.remote.booking.selectflights.multicity.MultiCitySearchFlightResp
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetCartResp_FlightInformation_Bound_FlightJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetCartResp.FlightInformation.Bound.Flight>() {
  /**
   * Each name's position here is its branch number in fromJson's when. Inserting or reordering
   * names means renumbering those branches to match; toJson spells out its keys separately.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("aircraftCode", "arrival",
      "bookingClass", "cabin", "departure", "duration", "fareFamilyCode", "fareProduct", "id",
      "marketingAirlineCode", "marketingFlightNumber", "operatingAirlineCode",
      "operatingAirlineFlightNumber", "operatingAirlineName", "isPendingApproval")

  /**
   * This one non-null string adapter serves aircraftCode, bookingClass, cabin and id. The field
   * name argument only labels Moshi's lookup error messages.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "aircraftCode")

  private val arrivalAdapter: JsonAdapter<GetCartResp.FlightInformation.Bound.Flight.Arrival> =
      moshi.adapter(GetCartResp.FlightInformation.Bound.Flight.Arrival::class.java, emptySet(),
      "arrival")

  private val departureAdapter: JsonAdapter<GetCartResp.FlightInformation.Bound.Flight.Departure> =
      moshi.adapter(GetCartResp.FlightInformation.Bound.Flight.Departure::class.java, emptySet(),
      "departure")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!,
      emptySet(), "duration")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "fareFamilyCode")

  /**
   * The fare product reuses the type from the multi-city search response, so any change to that
   * class also changes what this adapter reads and writes.
   */
  private val nullableFareProductAdapter: JsonAdapter<MultiCitySearchFlightResp.AirOffer.FareProduct?>
      = moshi.adapter(MultiCitySearchFlightResp.AirOffer.FareProduct::class.java, emptySet(),
      "fareProduct")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isPendingApproval")

  @Volatile
  private var constructorRef: Constructor<GetCartResp.FlightInformation.Bound.Flight>? = null

  override fun toString(): String = buildString(64) {
      append("GeneratedJsonAdapter(").append("GetCartResp.FlightInformation.Bound.Flight")
      append(')')
  }

  override fun fromJson(reader: JsonReader): GetCartResp.FlightInformation.Bound.Flight {
    var aircraftCode: String? = null
    var arrival: GetCartResp.FlightInformation.Bound.Flight.Arrival? = null
    var bookingClass: String? = null
    var cabin: String? = null
    var departure: GetCartResp.FlightInformation.Bound.Flight.Departure? = null
    // Starts at 0 rather than null so that a missing duration still supplies a value for the
    // primitive int slot of the reflective constructor.
    var duration: Int? = 0
    var fareFamilyCode: String? = null
    var fareProduct: MultiCitySearchFlightResp.AirOffer.FareProduct? = null
    var id: String? = null
    var marketingAirlineCode: String? = null
    var marketingFlightNumber: String? = null
    var operatingAirlineCode: String? = null
    var operatingAirlineFlightNumber: String? = null
    var operatingAirlineName: String? = null
    var isPendingApproval: Boolean? = null
    // All 32 bits start set, and reading options index n clears bit n. The exceptions are
    // fareProduct (bit 7) and isPendingApproval (bit 14), whose branches leave the mask untouched.
    var mask1 = 0xffffffff.toInt()
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the matching options index, or -1 for any other key. A repeated key is
      // read again, so its last value wins and its bit is simply cleared again.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // Non-null fields reject an explicit JSON null through Util.unexpectedNull, which names
        // the property, the JSON key and the reader path.
        0 -> {
          aircraftCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("aircraftCode",
              "aircraftCode", reader)
          mask1 = mask1 and 0xfffffffe.toInt()
        }
        1 -> {
          arrival = arrivalAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("arrival", "arrival", reader)
          mask1 = mask1 and 0xfffffffd.toInt()
        }
        2 -> {
          bookingClass = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("bookingClass", "bookingClass", reader)
          mask1 = mask1 and 0xfffffffb.toInt()
        }
        3 -> {
          cabin = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cabin", "cabin",
              reader)
          mask1 = mask1 and 0xfffffff7.toInt()
        }
        4 -> {
          departure = departureAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("departure", "departure", reader)
          mask1 = mask1 and 0xffffffef.toInt()
        }
        5 -> {
          duration = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("duration", "duration", reader)
          mask1 = mask1 and 0xffffffdf.toInt()
        }
        6 -> {
          // Nullable fields accept JSON null and still clear their bit, so an explicit null counts
          // as present.
          fareFamilyCode = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xffffffbf.toInt()
        }
        7 -> {
          fareProduct = nullableFareProductAdapter.fromJson(reader)
        }
        8 -> {
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask1 = mask1 and 0xfffffeff.toInt()
        }
        9 -> {
          marketingAirlineCode = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffdff.toInt()
        }
        10 -> {
          marketingFlightNumber = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffbff.toInt()
        }
        11 -> {
          operatingAirlineCode = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffff7ff.toInt()
        }
        12 -> {
          operatingAirlineFlightNumber = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xffffefff.toInt()
        }
        13 -> {
          operatingAirlineName = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xffffdfff.toInt()
        }
        14 -> {
          isPendingApproval = nullableBooleanAdapter.fromJson(reader)
        }
      }
    }
    reader.endObject()

    // 0xffffc080 has bits 0 to 6 and 8 to 13 clear, meaning all thirteen keys other than
    // fareProduct and isPendingApproval were read. For example, JSON lacking only cabin leaves bit
    // 3 set, giving 0xffffc088, so the reflective path below runs instead.
    if (mask1 == 0xffffc080.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      return GetCartResp.FlightInformation.Bound.Flight(
        aircraftCode = aircraftCode!!,
        arrival = arrival!!,
        bookingClass = bookingClass!!,
        cabin = cabin!!,
        departure = departure!!,
        duration = duration!!,
        fareFamilyCode = fareFamilyCode,
        fareProduct = fareProduct,
        id = id!!,
        marketingAirlineCode = marketingAirlineCode,
        marketingFlightNumber = marketingFlightNumber,
        operatingAirlineCode = operatingAirlineCode,
        operatingAirlineFlightNumber = operatingAirlineFlightNumber,
        operatingAirlineName = operatingAirlineName,
        isPendingApproval = isPendingApproval
      )
    }

    // This parameter list mirrors the synthetic defaults constructor: the fifteen properties in
    // declaration order, one Int mask, then the marker. It must change with the Flight
    // constructor, or getDeclaredConstructor throws NoSuchMethodException.
    val constructor = constructorRef ?: GetCartResp.FlightInformation.Bound.Flight::class.java
        .getDeclaredConstructor(String::class.java,
            GetCartResp.FlightInformation.Bound.Flight.Arrival::class.java, String::class.java,
            String::class.java, GetCartResp.FlightInformation.Bound.Flight.Departure::class.java,
            Int::class.javaPrimitiveType!!, String::class.java,
            MultiCitySearchFlightResp.AirOffer.FareProduct::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, Boolean::class.javaObjectType, Int::class.javaPrimitiveType!!,
            Util.DEFAULT_CONSTRUCTOR_MARKER)
        .also {
        constructorRef = it
      }
    // Each set bit in mask1 tells the synthetic constructor to use that parameter's default. The
    // trailing null fills the marker slot.
    return constructor.newInstance(
        aircraftCode,
        arrival,
        bookingClass,
        cabin,
        departure,
        duration,
        fareFamilyCode,
        fareProduct,
        id,
        marketingAirlineCode,
        marketingFlightNumber,
        operatingAirlineCode,
        operatingAirlineFlightNumber,
        operatingAirlineName,
        isPendingApproval,
        mask1,
      null
    )
  }

  /**
   * A null flight throws instead of producing JSON null; callers needing null support wrap the
   * adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, flight: GetCartResp.FlightInformation.Bound.Flight?) {
    if (flight == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Nullable properties are passed to their adapters even when null. Whether a null pair appears
    // in the output depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("aircraftCode")
    stringAdapter.toJson(writer, flight.aircraftCode)

    writer.name("arrival")
    arrivalAdapter.toJson(writer, flight.arrival)

    writer.name("bookingClass")
    stringAdapter.toJson(writer, flight.bookingClass)

    writer.name("cabin")
    stringAdapter.toJson(writer, flight.cabin)

    writer.name("departure")
    departureAdapter.toJson(writer, flight.departure)

    writer.name("duration")
    intAdapter.toJson(writer, flight.duration)

    writer.name("fareFamilyCode")
    nullableStringAdapter.toJson(writer, flight.fareFamilyCode)

    writer.name("fareProduct")
    nullableFareProductAdapter.toJson(writer, flight.fareProduct)

    writer.name("id")
    stringAdapter.toJson(writer, flight.id)

    writer.name("marketingAirlineCode")
    nullableStringAdapter.toJson(writer, flight.marketingAirlineCode)

    writer.name("marketingFlightNumber")
    nullableStringAdapter.toJson(writer, flight.marketingFlightNumber)

    writer.name("operatingAirlineCode")
    nullableStringAdapter.toJson(writer, flight.operatingAirlineCode)

    writer.name("operatingAirlineFlightNumber")
    nullableStringAdapter.toJson(writer, flight.operatingAirlineFlightNumber)

    writer.name("operatingAirlineName")
    nullableStringAdapter.toJson(writer, flight.operatingAirlineName)

    writer.name("isPendingApproval")
    nullableBooleanAdapter.toJson(writer, flight.isPendingApproval)

    writer.endObject()
  }
}

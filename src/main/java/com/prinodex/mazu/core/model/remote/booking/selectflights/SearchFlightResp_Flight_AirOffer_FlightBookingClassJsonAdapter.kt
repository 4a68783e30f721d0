/*
 * Reads and writes a FlightBookingClass JSON object with Moshi, mapping the keys id, cabin,
 * bookingClass, fareProduct and baggagePolicyIds. fromJson walks the object once and hands each
 * known key's value to a delegate adapter taken from the Moshi instance at construction. As it
 * goes, it records in a bitmask which defaultable keys were present. That mask then picks between
 * the plain constructor and a defaults constructor found by reflection, which is looked up once
 * and cached in constructorRef. toJson emits the same five keys in the same order.
 */
package com.prinodex.mazu.core.model.remote.booking.selectflights

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.prinodex.mazu.core.model.remote.booking.selectflights.SearchFlightResp.Flight.AirOffer.FlightBookingClass

import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SearchFlightResp_Flight_AirOffer_FlightBookingClassJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FlightBookingClass>() {
  /**
   * Cache for the defaults constructor. It is volatile so a value stored by one thread is seen by
   * others; a race between first calls only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<FlightBookingClass>? = null

  /**
   * The order of keys here fixes the indices selectName returns in fromJson, so reordering it
   * means renumbering the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "cabin", "bookingClass",
      "fareProduct", "baggagePolicyIds")

  /**
   * One nullable String adapter serves id, cabin and bookingClass alike.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val bookingClassFareProductAdapter: JsonAdapter<BookingClassFareProduct> =
      moshi.adapter(BookingClassFareProduct::class.java, emptySet(), "fareProduct")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
          "baggagePolicyIds")

  override fun toString(): String = buildString(73) {
      append("GeneratedJsonAdapter(").append("SearchFlightResp.Flight.AirOffer.FlightBookingClass").append(')') }

  override fun fromJson(reader: JsonReader): FlightBookingClass {
    var id: String? = null
    var cabin: String? = null
    var bookingClass: String? = null
    var fareProduct: BookingClassFareProduct? = null
    var baggagePolicyIds: List<String>? = null
    // A set bit i means parameter i was absent and should take its default. id, cabin,
    // bookingClass and baggagePolicyIds use bits 0, 1, 2 and 4; fareProduct's bit 3 is never
    // cleared because it has no default.
    var mask0 = -1
    reader.beginObject()
    // A repeated key overwrites the value read earlier and clears the same bit again.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // id
          id = nullableStringAdapter.fromJson(reader)
          // The bit is cleared even when the JSON value is null, so an explicit null reaches the
          // constructor in place of any default.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // cabin
          cabin = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // bookingClass
          bookingClass = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        // An explicit JSON null is rejected here, while an absent fareProduct key is caught only
        // after the loop, in either constructor branch.
        3 -> {
          // fareProduct
          fareProduct = bookingClassFareProductAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fareProduct", "fareProduct",
              reader)
        }
        4 -> {
          // baggagePolicyIds
          baggagePolicyIds = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffe8 is -1 with bits 0, 1, 2 and 4 cleared, meaning all four defaultable keys
    // appeared. For example, JSON lacking only cabin leaves bit 1 set, giving 0xffffffea and the
    // reflective path.
    return if (mask0 == 0xffffffe8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      FlightBookingClass(
        id = id,
        cabin = cabin,
        bookingClass = bookingClass,
        fareProduct = fareProduct ?: throw Util.missingProperty("fareProduct", "fareProduct", reader),
        baggagePolicyIds = baggagePolicyIds
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<FlightBookingClass> = this.constructorRef ?:
          FlightBookingClass::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, BookingClassFareProduct::class.java, List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The last two arguments are the mask, which tells the constructor which parameters to
      // default, and the marker slot, passed as null.
      localConstructor.newInstance(
        id,
        cabin,
        bookingClass,
        fareProduct ?: throw Util.missingProperty("fareProduct", "fareProduct", reader),
        baggagePolicyIds,
        mask0,
        null
      )
    }
  }

  /**
   * Every key is written, nulls included; whether null values actually appear in the output is
   * left to the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: FlightBookingClass?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("cabin")
    nullableStringAdapter.toJson(writer, value_.cabin)
    writer.name("bookingClass")
    nullableStringAdapter.toJson(writer, value_.bookingClass)
    writer.name("fareProduct")
    bookingClassFareProductAdapter.toJson(writer, value_.fareProduct)
    writer.name("baggagePolicyIds")
    nullableListOfStringAdapter.toJson(writer, value_.baggagePolicyIds)
    writer.endObject()
  }
}

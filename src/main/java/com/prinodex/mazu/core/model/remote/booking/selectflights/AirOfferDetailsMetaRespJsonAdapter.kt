/*
 * Reads and writes AirOfferDetailsMetaResp with Moshi while keeping the Kotlin default values of
 * its six list parameters. fromJson records in a bit mask which keys were read. When all six
 * appear, it calls the normal constructor. Otherwise it calls the synthetic defaults constructor,
 * which is looked up by reflection and cached in constructorRef. toJson writes all six keys, using
 * flightEmissions as the name for flightCarbonEmissions.
 */
package com.prinodex.mazu.core.model.remote.booking.selectflights

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.prinodex.mazu.core.model.Meta
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
class AirOfferDetailsMetaRespJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AirOfferDetailsMetaResp>() {
  /**
   * Volatile, so a constructor stored by one thread is seen by others; once set, later reads skip
   * the reflective lookup.
   */
  @Volatile
  private var constructorRef: Constructor<AirOfferDetailsMetaResp>? = null

  /**
   * Position i in this list matches branch i of fromJson and bit 1 shl i of mask0, so all three
   * must change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("aircraft", "airports", "cabins",
      "currencies", "fareProducts", "flightEmissions")

  private val nullableListOfAircraftAdapter: JsonAdapter<List<Meta.Aircraft>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Meta.Aircraft::class.java), emptySet(),
      "aircraft")

  private val nullableListOfAirportAdapter: JsonAdapter<List<Meta.Airport>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Meta.Airport::class.java), emptySet(),
      "airports")

  private val nullableListOfCabinAdapter: JsonAdapter<List<Meta.Cabin>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Meta.Cabin::class.java), emptySet(),
      "cabins")

  private val nullableListOfCurrencyAdapter: JsonAdapter<List<Meta.Currency>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Meta.Currency::class.java), emptySet(),
      "currencies")

  private val nullableListOfFareProductAdapter: JsonAdapter<List<Meta.FareProduct>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Meta.FareProduct::class.java),
      emptySet(), "fareProducts")

  /**
   * The label here is the property name, whereas the JSON key used in options and toJson is
   * flightEmissions.
   */
  private val nullableListOfFlightCarbonEmissionsAdapter: JsonAdapter<List<Meta.FlightCarbonEmissions>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Meta.FlightCarbonEmissions::class.java),
          emptySet(), "flightCarbonEmissions")

  /**
   * The capacity of 45 is the exact length: a 21-character prefix, a 23-character type name and
   * the closing parenthesis.
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("AirOfferDetailsMetaResp").append(')')
    }

  override fun fromJson(reader: JsonReader): AirOfferDetailsMetaResp {
    var aircraft: List<Meta.Aircraft>? = null
    var airports: List<Meta.Airport>? = null
    var cabins: List<Meta.Cabin>? = null
    var currencies: List<Meta.Currency>? = null
    var fareProducts: List<Meta.FareProduct>? = null
    var flightCarbonEmissions: List<Meta.FlightCarbonEmissions>? = null
    // A set bit marks a parameter that was not read and takes its default value.
    var mask0 = -1
    reader.beginObject()
    // A key that appears twice keeps its last value; its bit was already cleared the first time.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          aircraft = nullableListOfAircraftAdapter.fromJson(reader)
          // Clearing bit 0 marks aircraft as read even when its value was null, so a null in the
          // JSON is kept rather than replaced by the default empty list.
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          airports = nullableListOfAirportAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          cabins = nullableListOfCabinAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          currencies = nullableListOfCurrencyAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          fareProducts = nullableListOfFareProductAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          flightCarbonEmissions = nullableListOfFlightCarbonEmissionsAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Clearing the six low bits of -1 (all ones) gives -64, that is ~0x3F; any key not read leaves
    // its bit set. For example, a body with only aircraft and cabins gives -1 and ~1 and ~4 = -6,
    // which is not -64, so the defaults path runs.
    if (mask0 == -64) {
      // Every parameter was read, so the constructor can be called directly.
      return AirOfferDetailsMetaResp(
          aircraft = aircraft,
          airports = airports,
          cabins = cabins,
          currencies = currencies,
          fareProducts = fareProducts,
          flightCarbonEmissions = flightCarbonEmissions
      )
    }
    // Let the synthetic defaults constructor fill in the missing values.
    val localConstructor: Constructor<AirOfferDetailsMetaResp> = this.constructorRef
        ?: AirOfferDetailsMetaResp::class.java.getDeclaredConstructor(List::class.java,
            List::class.java, List::class.java, List::class.java, List::class.java, List::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it
            }
    // mask0 is passed as it stands: each set bit makes the constructor ignore that argument, which
    // is still null here, and use emptyList() instead. The trailing null fills the marker slot.
    return localConstructor.newInstance(aircraft, airports, cabins, currencies, fareProducts,
        flightCarbonEmissions, mask0, null)
  }

  /**
   * No mask is involved here, so a value built with defaults writes empty arrays for those keys
   * rather than leaving them out.
   */
  override fun toJson(writer: JsonWriter, value_: AirOfferDetailsMetaResp?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("aircraft")
    nullableListOfAircraftAdapter.toJson(writer, value_.aircraft)
    writer.name("airports")
    nullableListOfAirportAdapter.toJson(writer, value_.airports)
    writer.name("cabins")
    nullableListOfCabinAdapter.toJson(writer, value_.cabins)
    writer.name("currencies")
    nullableListOfCurrencyAdapter.toJson(writer, value_.currencies)
    writer.name("fareProducts")
    nullableListOfFareProductAdapter.toJson(writer, value_.fareProducts)
    writer.name("flightEmissions")
    nullableListOfFlightCarbonEmissionsAdapter.toJson(writer, value_.flightCarbonEmissions)
    writer.endObject()
  }
}

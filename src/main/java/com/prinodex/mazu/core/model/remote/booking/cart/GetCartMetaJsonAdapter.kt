/*
 * Converts GetCartMeta to and from JSON using Moshi. The Moshi instance supplies one list adapter
 * per field when this adapter is constructed. fromJson matches each key against a precompiled
 * options table, keeps the values it reads, and then builds the object. toJson writes all seven
 * keys in the same order. Only flightEmissions has a constructor default, so fromJson records in a
 * bit mask whether that key appeared. When it did not, fromJson uses Kotlin's synthetic defaults
 * constructor, which it finds by reflection and caches.
 */
package com.prinodex.mazu.core.model.remote.booking.cart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.prinodex.mazu.core.model.Meta
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class GetCartMetaJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetCartMeta>() {
  /**
   * The order of these names sets the index that selectName returns: 0 is aircraft and 6 is
   * flightEmissions. The when branches in fromJson depend on these exact positions.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("aircraft", "airports",
      "airlines", "cabins", "currencies", "fareProducts", "flightEmissions")

  /**
   * The last argument is the field name that Moshi reports in errors, and emptySet means the
   * adapter uses no qualifier annotations.
   */
  private val nullableListOfAircraftAdapter: JsonAdapter<List<Meta.Aircraft>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Meta.Aircraft::class.java),
      emptySet(), "aircraft")

  private val nullableListOfAirportAdapter: JsonAdapter<List<Meta.Airport>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Meta.Airport::class.java),
      emptySet(), "airports")

  private val nullableListOfAirlineAdapter: JsonAdapter<List<Meta.Airline>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Meta.Airline::class.java),
      emptySet(), "airlines")

  private val nullableListOfCabinAdapter: JsonAdapter<List<Meta.Cabin>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Meta.Cabin::class.java),
      emptySet(), "cabins")

  private val nullableListOfCurrencyAdapter: JsonAdapter<List<Meta.Currency>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Meta.Currency::class.java),
      emptySet(), "currencies")

  private val nullableListOfFareProductAdapter: JsonAdapter<List<Meta.FareProduct>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Meta.FareProduct::class.java),
      emptySet(), "fareProducts")

  /**
   * The field name here is the Kotlin property name, while the JSON key is "flightEmissions".
   */
  private val nullableListOfFlightCarbonEmissionsAdapter:
      JsonAdapter<List<Meta.FlightCarbonEmissions>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      Meta.FlightCarbonEmissions::class.java), emptySet(), "flightCarbonEmissions")

  @Volatile
  private var constructorRef: Constructor<GetCartMeta>? = null

  /**
   * 33 is the exact length of "GeneratedJsonAdapter(GetCartMeta)".
   */
  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("GetCartMeta").append(')')
    }

  public override fun fromJson(reader: JsonReader): GetCartMeta {
    var aircraft: List<Meta.Aircraft>? = null
    var airports: List<Meta.Airport>? = null
    var airlines: List<Meta.Airline>? = null
    var cabins: List<Meta.Cabin>? = null
    var currencies: List<Meta.Currency>? = null
    var fareProducts: List<Meta.FareProduct>? = null
    var flightCarbonEmissions: List<Meta.FlightCarbonEmissions>? = null
    // All bits start as 1, and a set bit means "use the default for that parameter". Bit 0x40
    // belongs to the seventh parameter, flightCarbonEmissions.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for a key not in the table.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null gives a null list, and a key that never appears leaves the variable null as
        // well.
        0 -> aircraft = nullableListOfAircraftAdapter.fromJson(reader)
        1 -> airports = nullableListOfAirportAdapter.fromJson(reader)
        2 -> airlines = nullableListOfAirlineAdapter.fromJson(reader)
        3 -> cabins = nullableListOfCabinAdapter.fromJson(reader)
        4 -> currencies = nullableListOfCurrencyAdapter.fromJson(reader)
        5 -> fareProducts = nullableListOfFareProductAdapter.fromJson(reader)
        // The bit is cleared even when the value is JSON null, so an explicit null stays null
        // instead of becoming the empty-list default.
        6 -> {
          flightCarbonEmissions = nullableListOfFlightCarbonEmissionsAdapter.fromJson(reader)
          // Value present, so the default is not used
          mask0 = mask0 and 0x40.inv()
        }
        else -> {
        }
      }
    }
    reader.endObject()
    // -1 with 0x40 cleared is 0xFFFFFFBF, which is -65, so this branch runs only when
    // flightEmissions was present. The plain constructor is then enough.
    if (mask0 == -65) {
      return GetCartMeta(
          aircraft = aircraft,
          airports = airports,
          airlines = airlines,
          cabins = cabins,
          currencies = currencies,
          fareProducts = fareProducts,
          flightCarbonEmissions = flightCarbonEmissions
      )
    } else {
      // Reaching this branch means the key was absent and the mask is still -1, so the defaults
      // constructor is required.
      var localConstructorRef = this.constructorRef
      if (localConstructorRef == null) {
        // This is the signature of Kotlin's synthetic defaults constructor: the seven List
        // parameters, an int bit mask, and a trailing marker parameter.
        localConstructorRef = GetCartMeta::class.java.getDeclaredConstructor(
            List::class.java,
            List::class.java,
            List::class.java,
            List::class.java,
            List::class.java,
            List::class.java,
            List::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructorRef
      }
      // With bit 0x40 set, the constructor replaces the null flightCarbonEmissions with
      // emptyList(). The marker argument is passed as null.
      return localConstructorRef.newInstance(
          aircraft,
          airports,
          airlines,
          cabins,
          currencies,
          fareProducts,
          flightCarbonEmissions,
          mask0,
          null
      )
    }
  }

  /**
   * Writes every key, including ones whose list is null, and always uses the same key order as the
   * options table.
   */
  public override fun toJson(writer: JsonWriter, value_: GetCartMeta?) {
    if (value_ == null) {
      // This adapter does not accept a null object, so callers must use nullSafe() to write one.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("aircraft")
    nullableListOfAircraftAdapter.toJson(writer, value_.aircraft)
    writer.name("airports")
    nullableListOfAirportAdapter.toJson(writer, value_.airports)
    writer.name("airlines")
    nullableListOfAirlineAdapter.toJson(writer, value_.airlines)
    writer.name("cabins")
    nullableListOfCabinAdapter.toJson(writer, value_.cabins)
    writer.name("currencies")
    nullableListOfCurrencyAdapter.toJson(writer, value_.currencies)
    writer.name("fareProducts")
    nullableListOfFareProductAdapter.toJson(writer, value_.fareProducts)
    // The property is written under the JSON key "flightEmissions" so that fromJson can read it
    // back.
    writer.name("flightEmissions")
    nullableListOfFlightCarbonEmissionsAdapter.toJson(writer, value_.flightCarbonEmissions)
    writer.endObject()
  }
}

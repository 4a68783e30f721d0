/*
 * Converts AirOfferDetailsMetaResp to and from a JSON object holding seven arrays. `fromJson`
 * matches each key against `options` by index and sends its array to the matching list adapter,
 * which the Moshi instance supplies at construction. Each element type is then handled by whatever
 * adapter Moshi resolves for it. The property `flightCarbonEmissions` is read from and written to
 * the JSON key `flightEmissions`. Missing keys keep the class's empty-list defaults. Writing emits
 * all seven keys in the same order as `options`.
 */
package com.prinodex.mazu.core.model.remote.obtenix.dashboard.reward

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.prinodex.mazu.core.model.Meta.Aircraft
import com.prinodex.mazu.core.model.Meta.Airport
import com.prinodex.mazu.core.model.Meta.Cabin
import com.prinodex.mazu.core.model.Meta.Currency
import com.prinodex.mazu.core.model.Meta.FareProduct
import com.prinodex.mazu.core.model.Meta.FlightCarbonEmissions
import com.prinodex.mazu.core.model.Meta.RedemptionBookingClass

class AirOfferDetailsMetaRespJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AirOfferDetailsMetaResp>() {
  /**
   * The index of each key here is what `selectName` returns and is matched by the `when` branches
   * 0 through 6. A key is also the JSON name used by `toJson`, so `flightEmissions` must stay
   * spelled this way in both places.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("aircraft",
      "airports", "cabins", "currencies", "fareProducts", "bookingClasses",
      "flightEmissions")

  /**
   * Each list adapter is built once per instance from a parameterized `List<T>` type. Every field
   * read and written afterwards reuses it.
   */
  private val nullableListOfAircraftAdapter: JsonAdapter<List<Aircraft>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Aircraft::class.java),
      emptySet(), "aircraft")

  private val nullableListOfAirportAdapter: JsonAdapter<List<Airport>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Airport::class.java),
      emptySet(), "airports")

  private val nullableListOfCabinAdapter: JsonAdapter<List<Cabin>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Cabin::class.java),
      emptySet(), "cabins")

  private val nullableListOfCurrencyAdapter: JsonAdapter<List<Currency>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Currency::class.java),
      emptySet(), "currencies")

  private val nullableListOfFareProductAdapter: JsonAdapter<List<FareProduct>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, FareProduct::class.java),
          emptySet(), "fareProducts")

  private val nullableListOfRedemptionBookingClassAdapter: JsonAdapter<List<RedemptionBookingClass>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      RedemptionBookingClass::class.java), emptySet(), "bookingClasses")

  /**
   * The string passed as the last argument is the property name, not the JSON key
   * `flightEmissions`.
   */
  private val nullableListOfFlightCarbonEmissionsAdapter:
      JsonAdapter<List<FlightCarbonEmissions>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, FlightCarbonEmissions::class.java),
      emptySet(), "flightCarbonEmissions")

  /**
   * The capacity of 45 is 21 for the prefix, 23 for the type name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("AirOfferDetailsMetaResp").append(')')
      }

  override fun fromJson(reader: JsonReader): AirOfferDetailsMetaResp {
    // These start out as empty lists to match the constructor defaults, so an absent key gives an
    // empty list. A present key is replaced by whatever the list adapter returns.
    var aircraft: List<Aircraft>? = emptyList()
    var airports: List<Airport>? = emptyList()
    var cabins: List<Cabin>? = emptyList()
    var currencies: List<Currency>? = emptyList()
    var fareProducts: List<FareProduct>? = emptyList()
    var bookingClasses: List<RedemptionBookingClass>? = emptyList()
    var flightCarbonEmissions: List<FlightCarbonEmissions>? = emptyList()
    reader.beginObject()
    while (reader.hasNext()) {
      // A duplicated key is read again, and its later value replaces the earlier one.
      when (reader.selectName(options)) {
        0 -> aircraft = nullableListOfAircraftAdapter.fromJson(reader)
        1 -> airports = nullableListOfAirportAdapter.fromJson(reader)
        2 -> cabins = nullableListOfCabinAdapter.fromJson(reader)
        3 -> currencies = nullableListOfCurrencyAdapter.fromJson(reader)
        4 -> fareProducts = nullableListOfFareProductAdapter.fromJson(reader)
        5 -> bookingClasses = nullableListOfRedemptionBookingClassAdapter.fromJson(reader)
        6 -> flightCarbonEmissions = nullableListOfFlightCarbonEmissionsAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both calls are needed so the reader moves past the whole unknown entry before the next
          // key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every property is passed explicitly, so the values gathered above win over the constructor's
    // own defaults.
    return AirOfferDetailsMetaResp(
        aircraft = aircraft,
        airports = airports,
        cabins = cabins,
        currencies = currencies,
        fareProducts = fareProducts,
        bookingClasses = bookingClasses,
        flightCarbonEmissions = flightCarbonEmissions,
    )
  }

  /**
   * Rejects a null object; nullable use must go through `nullSafe()`.
   */
  override fun toJson(writer: JsonWriter, value: AirOfferDetailsMetaResp?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in a fixed order whether or not their lists are null or empty.
    writer.beginObject()
    writer.name("aircraft")
    nullableListOfAircraftAdapter.toJson(writer, value.aircraft)
    writer.name("airports")
    nullableListOfAirportAdapter.toJson(writer, value.airports)
    writer.name("cabins")
    nullableListOfCabinAdapter.toJson(writer, value.cabins)
    writer.name("currencies")
    nullableListOfCurrencyAdapter.toJson(writer, value.currencies)
    writer.name("fareProducts")
    nullableListOfFareProductAdapter.toJson(writer, value.fareProducts)
    writer.name("bookingClasses")
    nullableListOfRedemptionBookingClassAdapter.toJson(writer, value.bookingClasses)
    // The property is written back under its JSON name, so reading the output again restores the
    // same field.
    writer.name("flightEmissions")
    nullableListOfFlightCarbonEmissionsAdapter.toJson(writer, value.flightCarbonEmissions)
    writer.endObject()
  }
}

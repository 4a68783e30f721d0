/*
 * Converts MultiCityFlightsInfoWBSMeta to and from JSON with Moshi, using one list adapter for
 * each of the keys aircraft, airports and flightEmissions. fromJson records in a bit mask which
 * keys it saw. If all three appear, it calls the primary constructor; otherwise it uses the Kotlin
 * defaults constructor, found by reflection and then cached. toJson writes the same three keys in
 * a fixed order.
 */
package com.prinodex.mazu.core.model.remote.booking.selectflights.multicity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.prinodex.mazu.core.model.Meta
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class MultiCityFlightsInfoWBSMetaJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MultiCityFlightsInfoWBSMeta>() {
  /**
   * The key order sets the indexes that selectName returns below: 0 is aircraft, 1 is airports, 2
   * is flightEmissions, and any other key gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("aircraft", "airports",
      "flightEmissions")

  /**
   * The last argument only names the property in Moshi's error messages.
   */
  private val nullableListOfAircraftAdapter: JsonAdapter<List<Meta.Aircraft>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Meta.Aircraft::class.java), emptySet(), "aircraftList")

  private val nullableListOfAirportAdapter: JsonAdapter<List<Meta.Airport>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Meta.Airport::class.java), emptySet(), "airports")

  private val nullableListOfFlightCarbonEmissionsAdapter:
      JsonAdapter<List<Meta.FlightCarbonEmissions>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Meta.FlightCarbonEmissions::class.java),
      emptySet(), "flightCarbonEmissions")

  /**
   * Caches the defaults constructor; two threads that race on the first partial object may each
   * look it up, and either result works.
   */
  @Volatile
  private var constructorRef: Constructor<MultiCityFlightsInfoWBSMeta>? = null

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("MultiCityFlightsInfoWBSMeta").append(')') }

  override fun fromJson(reader: JsonReader): MultiCityFlightsInfoWBSMeta {
    var aircraftList: List<Meta.Aircraft>? = null
    var airports: List<Meta.Airport>? = null
    var flightCarbonEmissions: List<Meta.FlightCarbonEmissions>? = null
    // Each cleared bit marks a property that was present in the JSON
    var mask = -1

    reader.beginObject()
    while (reader.hasNext()) {
      // If a key repeats, it is read again and its later value replaces the earlier one.
      when (reader.selectName(options)) {
        0 -> {
          aircraftList = nullableListOfAircraftAdapter.fromJson(reader)
          // An explicit JSON null still clears the bit, so the property stays null instead of
          // taking its empty default.
          mask = mask and 1.inv()
        }
        1 -> {
          airports = nullableListOfAirportAdapter.fromJson(reader)
          mask = mask and 2.inv()
        }
        2 -> {
          flightCarbonEmissions = nullableListOfFlightCarbonEmissionsAdapter.fromJson(reader)
          mask = mask and 4.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Clearing bits 0, 1 and 2 from -1 gives -8, so every key was present.
    if (mask == -8) {
      return MultiCityFlightsInfoWBSMeta(
          aircraftList = aircraftList,
          airports = airports,
          flightCarbonEmissions = flightCarbonEmissions
      )
    }
    // Missing properties fall back to their defaults through the synthetic constructor
    val localConstructor: Constructor<MultiCityFlightsInfoWBSMeta> = this.constructorRef
        ?: MultiCityFlightsInfoWBSMeta::class.java.getDeclaredConstructor(List::class.java,
            List::class.java, List::class.java, Int::class.javaPrimitiveType,
            DefaultConstructorMarker::class.java).also { this.constructorRef = it }
    // Set bits mark arguments to replace with defaults; e.g. with only airports seen the mask is
    // -3, so aircraftList and flightCarbonEmissions become empty lists.
    return localConstructor.newInstance(aircraftList, airports, flightCarbonEmissions, mask, null)
  }

  override fun toJson(writer: JsonWriter, value: MultiCityFlightsInfoWBSMeta?) {
    // Null objects are refused; to write null, wrap this adapter with nullSafe.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written, and null lists go to the list adapters unchanged.
    writer.beginObject()
    writer.name("aircraft")
    nullableListOfAircraftAdapter.toJson(writer, value.aircraftList)
    writer.name("airports")
    nullableListOfAirportAdapter.toJson(writer, value.airports)
    writer.name("flightEmissions")
    nullableListOfFlightCarbonEmissionsAdapter.toJson(writer, value.flightCarbonEmissions)
    writer.endObject()
  }
}

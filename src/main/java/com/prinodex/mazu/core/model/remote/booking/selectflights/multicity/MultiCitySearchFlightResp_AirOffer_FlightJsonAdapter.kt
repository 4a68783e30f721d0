/*
 * Converts Flight JSON objects. A single nullable String adapter serves bookingClass, cabin and
 * id, and separate adapters handle the list of Strings, the FareProduct and the Int. fromJson
 * accepts keys in any order, leaves absent or null ones as null and skips unknown keys. It then
 * constructs the Flight after endObject without checking for any required field. toJson writes all
 * six keys in the same order as the option table.
 */
package com.prinodex.mazu.core.model.remote.booking.selectflights.multicity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class MultiCitySearchFlightResp_AirOffer_FlightJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MultiCitySearchFlightResp.AirOffer.Flight>() {
  /**
   * The indexes 0 to 5 here drive the when branches in fromJson, so reordering these names means
   * reordering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("baggagePolicyIds",
      "bookingClass", "cabin", "fareProduct", "id", "quota")

  /**
   * Types.newParameterizedType builds the List<String> type so that Moshi returns a collection
   * adapter with String elements.
   */
  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "baggagePolicyIds")

  /**
   * This adapter is reused for cabin and id as well, because the type and the empty qualifier set
   * choose the adapter. The name only labels the lookup.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "bookingClass")

  private val nullableFareProductAdapter:
      JsonAdapter<MultiCitySearchFlightResp.AirOffer.FareProduct?> =
      moshi.adapter(MultiCitySearchFlightResp.AirOffer.FareProduct::class.java, emptySet(),
      "fareProduct")

  /**
   * The boxed Integer type is requested so that a JSON null can become null, which the primitive
   * int adapter does not allow.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "quota")

  override fun toString(): String = buildString(63) {
      append("GeneratedJsonAdapter(").append("MultiCitySearchFlightResp.AirOffer.Flight").append(')') }

  override fun fromJson(reader: JsonReader): MultiCitySearchFlightResp.AirOffer.Flight {
    var baggagePolicyIds: List<String>? = null
    var bookingClass: String? = null
    var cabin: String? = null
    var fareProduct: MultiCitySearchFlightResp.AirOffer.FareProduct? = null
    var id: String? = null
    var quota: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> baggagePolicyIds = nullableListOfStringAdapter.fromJson(reader)
        1 -> bookingClass = nullableStringAdapter.fromJson(reader)
        2 -> cabin = nullableStringAdapter.fromJson(reader)
        3 -> fareProduct = nullableFareProductAdapter.fromJson(reader)
        4 -> id = nullableStringAdapter.fromJson(reader)
        // A fractional value such as 2.5, or one beyond the Int range, makes the read fail instead
        // of being rounded.
        5 -> quota = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every field may be null here, so {} produces a Flight whose six properties are all null.
    return MultiCitySearchFlightResp.AirOffer.Flight(
        baggagePolicyIds = baggagePolicyIds,
        bookingClass = bookingClass,
        cabin = cabin,
        fareProduct = fareProduct,
        id = id,
        quota = quota
    )
  }

  override fun toJson(writer: JsonWriter, value_: MultiCitySearchFlightResp.AirOffer.Flight?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("baggagePolicyIds")
    nullableListOfStringAdapter.toJson(writer, value_.baggagePolicyIds)
    writer.name("bookingClass")
    nullableStringAdapter.toJson(writer, value_.bookingClass)
    writer.name("cabin")
    nullableStringAdapter.toJson(writer, value_.cabin)
    writer.name("fareProduct")
    nullableFareProductAdapter.toJson(writer, value_.fareProduct)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("quota")
    nullableIntAdapter.toJson(writer, value_.quota)
    writer.endObject()
  }
}

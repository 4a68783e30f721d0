/*
 * Converts a SeatMapResp.SeatMap.Traveler to and from a five-key JSON object with Moshi. Adapters
 * for each field type are resolved once from the Moshi instance in the constructor and reused on
 * every call. fromJson reads each recognised key into a nullable local and skips unknown keys. It
 * builds the object only after the closing brace, so required fields can be checked at that point.
 * toJson writes all five keys in a fixed order.
 */
package com.prinodex.mazu.core.model.remote.mytrip.seatmap

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.prinodex.mazu.core.model.local.common.Passenger
import com.squareup.moshi.internal.Util
class SeatMapResp_SeatMap_TravelerJsonAdapter(moshi: Moshi) :
    JsonAdapter<SeatMapResp.SeatMap.Traveler>() {
  /**
   * The order of this list matters because selectName returns an index into it: 0 is "isAvailable"
   * and 4 is "travelerId", and these indexes must match the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("isAvailable",
      "originalPrice", "price", "seatTypes", "travelerId")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "isAvailable")

  /**
   * One adapter serves both originalPrice and price, and because its type is nullable a JSON null
   * is stored as null instead of failing.
   */
  private val nullablePriceAdapter: JsonAdapter<Passenger.Prices.Price?> =
      moshi.adapter(Passenger.Prices.Price::class.java, emptySet(), "originalPrice")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "seatTypes")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "travelerId")

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("SeatMapResp.SeatMap.Traveler").append(')')
    }

  override fun fromJson(reader: JsonReader): SeatMapResp.SeatMap.Traveler {
    var isAvailable: Boolean? = null
    var originalPrice: Passenger.Prices.Price? = null
    var price: Passenger.Prices.Price? = null
    var seatTypes: List<String>? = null
    var travelerId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A result of -1 means the key is none of the five options, so both its name and value are
      // consumed, and unknown fields are ignored.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null for a required field fails here, naming the key; this is a
        // separate error from the missing-key check after endObject.
        0 -> isAvailable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isAvailable", "isAvailable", reader)
        1 -> originalPrice = nullablePriceAdapter.fromJson(reader)
        2 -> price = nullablePriceAdapter.fromJson(reader)
        3 -> seatTypes = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("seatTypes", "seatTypes", reader)
        4 -> travelerId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("travelerId", "travelerId", reader)
      }
    }
    reader.endObject()
    // A required local that is still null was never present in the object; a body holding only
    // "price" fails on isAvailable, because the arguments are evaluated in order.
    return SeatMapResp.SeatMap.Traveler(
        isAvailable = isAvailable ?: throw Util.missingProperty("isAvailable", "isAvailable", reader),
        originalPrice = originalPrice,
        price = price,
        seatTypes = seatTypes ?: throw Util.missingProperty("seatTypes", "seatTypes", reader),
        travelerId = travelerId ?: throw Util.missingProperty("travelerId", "travelerId", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: SeatMapResp.SeatMap.Traveler?) {
    // A null Traveler cannot be written directly; callers have to wrap the adapter with
    // nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("isAvailable")
    booleanAdapter.toJson(writer, value.isAvailable)
    writer.name("originalPrice")
    nullablePriceAdapter.toJson(writer, value.originalPrice)
    writer.name("price")
    nullablePriceAdapter.toJson(writer, value.price)
    writer.name("seatTypes")
    listOfStringAdapter.toJson(writer, value.seatTypes)
    writer.name("travelerId")
    stringAdapter.toJson(writer, value.travelerId)
    writer.endObject()
  }
}

/*
 * Converts AirOffer objects to and from JSON objects, passing each property to a child adapter
 * that the Moshi instance supplies once, when this adapter is built. Reading accepts keys in any
 * order and matches each against a fixed name table by index. The AirOffer is built only after the
 * closing brace, so fareFamilyCode and price must both appear with non-null values. Writing emits
 * all five keys in a fixed order and includes the optional ones even when they are null.
 */
package com.prinodex.mazu.core.model.remote.booking.selectflights.multicity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class MultiCitySearchFlightResp_AirOfferJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MultiCitySearchFlightResp.AirOffer>() {
  /**
   * The indexes here must match the when branches in fromJson, from 0 for fareFamilyCode to 4 for
   * price. A key renamed in only one place falls into the skip branch and is silently ignored.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("fareFamilyCode",
      "flights", "id", "isSoldOut", "price")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "fareFamilyCode")

  private val nullableListOfFlightAdapter: JsonAdapter<List<MultiCitySearchFlightResp.AirOffer.Flight>?> = moshi.adapter(Types.newParameterizedType(List::class.java, MultiCitySearchFlightResp.AirOffer.Flight::class.java),
      emptySet(), "flights")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isSoldOut")

  private val priceAdapter: JsonAdapter<MultiCitySearchFlightResp.AirOffer.Price> =
      moshi.adapter(MultiCitySearchFlightResp.AirOffer.Price::class.java, emptySet(), "price")

  override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("MultiCitySearchFlightResp.AirOffer").append(')') }

  override fun fromJson(reader: JsonReader): MultiCitySearchFlightResp.AirOffer {
    var fareFamilyCode: String? = null
    var flights: List<MultiCitySearchFlightResp.AirOffer.Flight>? = null
    var id: String? = null
    var isSoldOut: Boolean? = null
    var price: MultiCitySearchFlightResp.AirOffer.Price? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key that is present but null fails at once with unexpectedNull, which names the JSON
        // path. An absent key is caught later by missingProperty.
        0 -> fareFamilyCode = stringAdapter.fromJson(reader) ?: throw unexpectedNull("fareFamilyCode",
            "fareFamilyCode", reader)
        // flights, id and isSoldOut accept null and stay null when they are absent.
        1 -> flights = nullableListOfFlightAdapter.fromJson(reader)
        2 -> id = nullableStringAdapter.fromJson(reader)
        3 -> isSoldOut = nullableBooleanAdapter.fromJson(reader)
        4 -> price = priceAdapter.fromJson(reader) ?: throw unexpectedNull("price", "price",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName and skipValue are called as a pair so that the reader stays aligned on the
          // next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required fields are checked only after endObject, so a missing fareFamilyCode or price is
    // reported once the whole object has been consumed. If a key repeats, the last value read
    // wins, because each branch overwrites its local variable.
    return MultiCitySearchFlightResp.AirOffer(
        fareFamilyCode = fareFamilyCode ?: throw missingProperty("fareFamilyCode",
            "fareFamilyCode", reader),
        flights = flights,
        id = id,
        isSoldOut = isSoldOut,
        price = price ?: throw missingProperty("price", "price", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: MultiCitySearchFlightResp.AirOffer?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Null values are passed on explicitly, and whether they appear in the output depends on the
    // writer's serializeNulls setting.
    writer.beginObject()
    writer.name("fareFamilyCode")
    stringAdapter.toJson(writer, value_.fareFamilyCode)
    writer.name("flights")
    nullableListOfFlightAdapter.toJson(writer, value_.flights)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("isSoldOut")
    nullableBooleanAdapter.toJson(writer, value_.isSoldOut)
    writer.name("price")
    priceAdapter.toJson(writer, value_.price)
    writer.endObject()
  }
}

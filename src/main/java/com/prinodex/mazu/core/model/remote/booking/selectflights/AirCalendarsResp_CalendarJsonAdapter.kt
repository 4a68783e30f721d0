/*
 * Reads and writes the JSON object for one AirCalendarsResp.Calendar entry with Moshi. The
 * constructor resolves one adapter per value type up front. fromJson matches each key against
 * options by position and routes the value to the matching adapter, and toJson writes the same six
 * keys in the same order. Every field is nullable, so no key is required and nothing is checked
 * after reading.
 */
package com.prinodex.mazu.core.model.remote.booking.selectflights

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AirCalendarsResp_CalendarJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AirCalendarsResp.Calendar>() {
  /**
   * The index of each name here is what selectName returns, so this order must stay in step with
   * the numbered branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("departureDate",
      "returnDate", "price", "reason", "status", "discount")

  /**
   * This one String adapter serves departureDate, returnDate, reason and status alike.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "departureDate")

  private val nullablePriceAdapter: JsonAdapter<AirCalendarsResp.Calendar.Price?> = moshi.adapter(AirCalendarsResp.Calendar.Price::class.java,
      emptySet(), "price")

  private val nullableDiscountAdapter: JsonAdapter<Discount?> = moshi.adapter(Discount::class.java,
      emptySet(), "discount")

  /**
   * The capacity of 47 is the exact built length: 21 characters of prefix, 25 of type name and one
   * closing parenthesis.
   */
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("AirCalendarsResp.Calendar").append(')')
    }

  override fun fromJson(reader: JsonReader): AirCalendarsResp.Calendar {
    var departureDate: String? = null
    var returnDate: String? = null
    var price: AirCalendarsResp.Calendar.Price? = null
    var reason: String? = null
    var status: String? = null
    var discount: Discount? = null
    reader.beginObject()
    // A key seen twice overwrites the earlier value, and a key never seen leaves its field null.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> departureDate = nullableStringAdapter.fromJson(reader)
        1 -> returnDate = nullableStringAdapter.fromJson(reader)
        2 -> price = nullablePriceAdapter.fromJson(reader)
        3 -> reason = nullableStringAdapter.fromJson(reader)
        4 -> status = nullableStringAdapter.fromJson(reader)
        5 -> discount = nullableDiscountAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AirCalendarsResp.Calendar(
        departureDate = departureDate,
        returnDate = returnDate,
        price = price,
        reason = reason,
        status = status,
        discount = discount
    )
  }

  /**
   * All six names are written on every call, even when a value is null; the null itself is passed
   * to that field's adapter.
   */
  override fun toJson(writer: JsonWriter, value_: AirCalendarsResp.Calendar?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("departureDate")
    nullableStringAdapter.toJson(writer, value_.departureDate)
    writer.name("returnDate")
    nullableStringAdapter.toJson(writer, value_.returnDate)
    writer.name("price")
    nullablePriceAdapter.toJson(writer, value_.price)
    writer.name("reason")
    nullableStringAdapter.toJson(writer, value_.reason)
    writer.name("status")
    nullableStringAdapter.toJson(writer, value_.status)
    writer.name("discount")
    nullableDiscountAdapter.toJson(writer, value_.discount)
    writer.endObject()
  }
}

/*
 * Converts the nested PaymentInfo of MileageCompletedResp to and from a JSON object with five
 * optional fields. It follows the same flow as the parent adapter: it looks up keys in a fixed
 * option table, gives each value to a shared string or boxed int adapter, skips unknown keys, and
 * builds the object only after endObject. Missing keys and JSON nulls both become Kotlin nulls, so
 * no input field is ever required.
 */
package com.prinodex.mazu.core.model.remote.obtenix.mileage

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.prinodex.mazu.core.model.remote.obtenix.mileage.MileageCompletedResp.PaymentInfo
class MileageCompletedResp_PaymentInfoJsonAdapter 
constructor(moshi: Moshi) :
    JsonAdapter<PaymentInfo>()  {
  // Indices follow this order: holderName is 0, price is 2 and cardNumber is 4.
  private val options: JsonReader.Options =
      JsonReader.Options.of("holderName", "cardVendor", "price", "currency", "cardNumber")

  // One adapter serves all four string fields; cardNumber is read and written exactly as received.
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "holderName")

  // A boxed Integer adapter lets price be null; a fractional value such as 12.5 is rejected
  // instead of rounded.
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "price")

  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("MileageCompletedResp.PaymentInfo").append(')') }

  // Keys may arrive in any order. An empty object {} gives a PaymentInfo with all five properties
  // null.
  override fun fromJson(reader: JsonReader): PaymentInfo {
    var holderName: String? = null
    var cardVendor: String? = null
    var price: Int? = null
    var currency: String? = null
    var cardNumber: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // The value is skipped as well as the name, because otherwise the next loop would read
          // the value as a name.
          reader.skipName()
          reader.skipValue()
        }
        0 -> holderName = nullableStringAdapter.fromJson(reader)
        1 -> cardVendor = nullableStringAdapter.fromJson(reader)
        2 -> price = nullableIntAdapter.fromJson(reader)
        3 -> currency = nullableStringAdapter.fromJson(reader)
        4 -> cardNumber = nullableStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return PaymentInfo(
        holderName = holderName,
        cardVendor = cardVendor,
        price = price,
        currency = currency,
        cardNumber = cardNumber
    )
  }

  // Writes all five fields in a fixed order, starting with holderName and ending with cardNumber;
  // a null PaymentInfo itself needs nullSafe().
  override fun toJson(writer: JsonWriter, value_: PaymentInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("holderName")
    nullableStringAdapter.toJson(writer, value_.holderName)
    writer.name("cardVendor")
    nullableStringAdapter.toJson(writer, value_.cardVendor)
    writer.name("price")
    nullableIntAdapter.toJson(writer, value_.price)
    writer.name("currency")
    nullableStringAdapter.toJson(writer, value_.currency)
    writer.name("cardNumber")
    nullableStringAdapter.toJson(writer, value_.cardNumber)
    writer.endObject()
  }
}

/*
 * Converts UpdateTravelersRequest.Traveler.FrequentFlyer to and from a JSON object with two
 * required string keys. Reading accepts companyCode and cardNumber in any order and skips other
 * keys, while writing always emits them in that order.
 */
package com.prinodex.mazu.core.model.remote.booking.cart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import com.prinodex.mazu.core.model.remote.booking.cart.UpdateTravelersRequest.Traveler.FrequentFlyer

class UpdateTravelersRequest_Traveler_FrequentFlyerJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FrequentFlyer>() {
  /**
   * selectName returns 0 for companyCode and 1 for cardNumber, matching the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("companyCode", "cardNumber")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "companyCode")

  /**
   * 67 is the exact result length: 21 for the prefix, 45 for the class name and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(67) {
      append("GeneratedJsonAdapter(").append("UpdateTravelersRequest.Traveler.FrequentFlyer")
      append(')') }

  override fun fromJson(reader: JsonReader): FrequentFlyer {
    var companyCode: String? = null
    var cardNumber: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null throws unexpectedNull here, while a key that never appears throws
        // missingProperty after endObject. For example, {"cardNumber":"x"} fails on companyCode.
        0 -> companyCode = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("companyCode", "companyCode", reader)
        1 -> cardNumber = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("cardNumber", "cardNumber", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return FrequentFlyer(
        companyCode = companyCode ?: throw Util.missingProperty("companyCode", "companyCode",
            reader),
        cardNumber = cardNumber ?: throw Util.missingProperty("cardNumber", "cardNumber", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: FrequentFlyer?) {
    // Null input is rejected rather than written as JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("companyCode")
    stringAdapter.toJson(writer, value.companyCode)
    writer.name("cardNumber")
    stringAdapter.toJson(writer, value.cardNumber)
    writer.endObject()
  }
}

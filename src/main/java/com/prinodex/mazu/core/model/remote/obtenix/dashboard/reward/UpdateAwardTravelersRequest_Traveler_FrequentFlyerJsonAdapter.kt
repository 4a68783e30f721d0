/*
 * Converts a frequent flyer entry between JSON and
 * UpdateAwardTravelersRequest.Traveler.FrequentFlyer, where companyCode and cardNumber are both
 * required strings. fromJson collects the two keys in any order, ignores any others and throws if
 * either is null or absent. toJson writes them back in that order.
 */
package com.prinodex.mazu.core.model.remote.obtenix.dashboard.reward

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util
class UpdateAwardTravelersRequest_Traveler_FrequentFlyerJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UpdateAwardTravelersRequest.Traveler.FrequentFlyer>() {
  private val options: JsonReader.Options = JsonReader.Options.of("companyCode",
      "cardNumber")

  /**
   * A single non-null String adapter is used for both keys.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "companyCode")

  /**
   * Capacity 72 matches the built string: 21 + 50 + 1.
   */
  public override fun toString(): String = buildString(72) {
      append("GeneratedJsonAdapter(").append("UpdateAwardTravelersRequest.Traveler.FrequentFlyer").append(')')
      }

  public override fun fromJson(reader: JsonReader):
      UpdateAwardTravelersRequest.Traveler.FrequentFlyer {
    var companyCode: String? = null
    var cardNumber: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
            // An explicit null throws at once through unexpectedNull, so {"companyCode": null,
            // "cardNumber": "1"} fails here before cardNumber is read.
            companyCode = stringAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("companyCode", "companyCode",
                reader)
        }
        1 -> {
            cardNumber = stringAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("cardNumber", "cardNumber",
                reader)
        }
      }
    }
    reader.endObject()
    // A key that never arrived is caught here instead: {"cardNumber": "1"} passes the loop and
    // then throws missingProperty for companyCode.
    return UpdateAwardTravelersRequest.Traveler.FrequentFlyer(
        companyCode = companyCode ?: throw
            Util.missingProperty("companyCode", "companyCode",
            reader),
        cardNumber = cardNumber ?: throw
            Util.missingProperty("cardNumber", "cardNumber", reader)
    )
  }

  public override fun toJson(writer: JsonWriter,
      value_: UpdateAwardTravelersRequest.Traveler.FrequentFlyer?) {
    // Only non-null input is accepted; a caller with a possibly null value wraps the adapter in
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("companyCode")
    stringAdapter.toJson(writer, value_.companyCode)
    writer.name("cardNumber")
    stringAdapter.toJson(writer, value_.cardNumber)
    writer.endObject()
  }
}

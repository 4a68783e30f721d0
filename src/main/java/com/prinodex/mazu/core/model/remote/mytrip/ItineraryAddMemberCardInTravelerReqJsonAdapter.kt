/*
 * Converts ItineraryAddMemberCardInTravelerReq to and from a JSON object with the keys orderId,
 * travelerId and frequentFlyers. fromJson accepts keys in any order, matches each one by index
 * against the options table and skips unknown keys. It then builds the object, requiring orderId
 * and travelerId while letting frequentFlyers be absent or null. toJson writes all three keys in a
 * fixed order. The field adapters come from the Moshi passed in, so that Moshi must be able to
 * adapt FrequentFlyer.
 */
package com.prinodex.mazu.core.model.remote.mytrip

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class ItineraryAddMemberCardInTravelerReqJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ItineraryAddMemberCardInTravelerReq>() {
  /**
   * selectName returns the position of a name in this list, so the order must match the when
   * branches in fromJson: 0 orderId, 1 travelerId, 2 frequentFlyers.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("orderId", "travelerId",
      "frequentFlyers")

  /**
   * One String adapter serves both orderId and travelerId.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "orderId")

  private val nullableListOfFrequentFlyerAdapter:
      JsonAdapter<List<ItineraryOrderResp.Traveler.FrequentFlyer>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ItineraryOrderResp.Traveler.FrequentFlyer::class.java), emptySet(),
      "frequentFlyers")

  public override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("ItineraryAddMemberCardInTravelerReq").append(')') }

  public override fun fromJson(reader: JsonReader): ItineraryAddMemberCardInTravelerReq {
    var orderId: String? = null
    var travelerId: String? = null
    var frequentFlyers: List<ItineraryOrderResp.Traveler.FrequentFlyer>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws here, while a missing key is only caught after the loop by
        // missingProperty. If a key repeats, the last value wins.
        0 -> orderId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderId",
            "orderId", reader)
        1 -> travelerId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("travelerId",
            "travelerId", reader)
        // A JSON null and an absent key both leave frequentFlyers null, and the constructor
        // accepts either.
        2 -> frequentFlyers = nullableListOfFrequentFlyerAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // -1 means the name is not in options. Skipping both the name and its value leaves the
          // reader at the next name, so hasNext and selectName stay in step.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ItineraryAddMemberCardInTravelerReq(
        orderId = orderId ?: throw Util.missingProperty("orderId", "orderId", reader),
        travelerId = travelerId ?: throw Util.missingProperty("travelerId", "travelerId", reader),
        frequentFlyers = frequentFlyers,
    )
  }

  public override fun toJson(writer: JsonWriter, value: ItineraryAddMemberCardInTravelerReq?) {
    // Null is rejected rather than written; a caller that needs JSON null should use the nullSafe
    // wrapper named in the message.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("orderId")
    stringAdapter.toJson(writer, value.orderId)
    writer.name("travelerId")
    stringAdapter.toJson(writer, value.travelerId)
    writer.name("frequentFlyers")
    nullableListOfFrequentFlyerAdapter.toJson(writer, value.frequentFlyers)
    writer.endObject()
  }
}

/*
 * Reads and writes a multi-city search response whose four keys (airOffers, bounds, fareFamilies
 * and promotion) are all optional. Unlike the request adapters, nothing here throws for null or
 * missing values; each such field just stays null, and unknown keys are skipped. Element decoding
 * is left to the list and promotion adapters fetched from Moshi in the constructor, so errors
 * inside an offer or bound come from those adapters.
 */
package com.prinodex.mazu.core.model.remote.booking.selectflights.multicity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class MultiCitySearchFlightRespJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MultiCitySearchFlightResp>() {
  private val options: JsonReader.Options = JsonReader.Options.of("airOffers", "bounds",
      "fareFamilies", "promotion")

  /**
   * Types.newParameterizedType builds the List<AirOffer> type, so Moshi supplies a list adapter
   * that decodes each element with the AirOffer adapter.
   */
  private val nullableListOfAirOfferAdapter: JsonAdapter<List<MultiCitySearchFlightResp.AirOffer>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      MultiCitySearchFlightResp.AirOffer::class.java), emptySet(), "airOffers")

  private val nullableListOfBoundAdapter: JsonAdapter<List<MultiCitySearchFlightResp.Bound>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      MultiCitySearchFlightResp.Bound::class.java), emptySet(), "bounds")

  private val nullableListOfFareFamilyAdapter: JsonAdapter<List<MultiCitySearchFlightResp.FareFamily>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      MultiCitySearchFlightResp.FareFamily::class.java), emptySet(), "fareFamilies")

  private val nullablePromotionAdapter: JsonAdapter<MultiCitySearchFlightResp.Promotion?> =
      moshi.adapter(MultiCitySearchFlightResp.Promotion::class.java,
      emptySet(), "promotion")

  override fun toString(): String =
      buildString(47) {
        append("GeneratedJsonAdapter(").append("MultiCitySearchFlightResp").append(')')
      }

  override fun fromJson(reader: JsonReader): MultiCitySearchFlightResp {
    var airOffers: List<MultiCitySearchFlightResp.AirOffer>? = null
    var bounds: List<MultiCitySearchFlightResp.Bound>? = null
    var fareFamilies: List<MultiCitySearchFlightResp.FareFamily>? = null
    var promotion: MultiCitySearchFlightResp.Promotion? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null and a missing key both leave airOffers null, while an empty array gives an
        // empty list, so callers can tell "no offers" apart from "not sent".
        0 -> airOffers = nullableListOfAirOfferAdapter.fromJson(reader)
        1 -> bounds = nullableListOfBoundAdapter.fromJson(reader)
        2 -> fareFamilies = nullableListOfFareFamilyAdapter.fromJson(reader)
        3 -> promotion = nullablePromotionAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // There are no missing-property checks, so an empty object {} produces a result with all four
    // fields null.
    return MultiCitySearchFlightResp(
        airOffers = airOffers,
        bounds = bounds,
        fareFamilies = fareFamilies,
        promotion = promotion
    )
  }

  /**
   * All four names are written even when a value is null; whether such a null pair appears in the
   * output depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: MultiCitySearchFlightResp?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("airOffers")
    nullableListOfAirOfferAdapter.toJson(writer, value_.airOffers)
    writer.name("bounds")
    nullableListOfBoundAdapter.toJson(writer, value_.bounds)
    writer.name("fareFamilies")
    nullableListOfFareFamilyAdapter.toJson(writer, value_.fareFamilies)
    writer.name("promotion")
    nullablePromotionAdapter.toJson(writer, value_.promotion)
    writer.endObject()
  }
}

/*
 * Converts AirOfferDetailsResp to and from a JSON object with the keys flightInformation,
 * totalPrices and unitPrices. Each value is handed to a Moshi adapter for that property's type.
 * fromJson walks the object once and keeps the last value seen for each key. It skips unknown keys
 * and then builds the response, with totalPrices as the only required property. toJson writes the
 * three keys in a fixed order.
 */
package com.prinodex.mazu.core.model.remote.booking.selectflights

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util
class AirOfferDetailsRespJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AirOfferDetailsResp>() {
  /**
   * Positions in this list are the indexes that selectName returns and the when branches match on.
   * Reordering or inserting a name means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("flightInformation",
      "totalPrices", "unitPrices")

  private val nullableFlightInformationAdapter:
      JsonAdapter<AirOfferDetailsResp.FlightInformation?> =
      moshi.adapter(AirOfferDetailsResp.FlightInformation::class.java, emptySet(),
      "flightInformation")

  private val totalPricesAdapter: JsonAdapter<AirOfferDetailsResp.TotalPrices> =
      moshi.adapter(AirOfferDetailsResp.TotalPrices::class.java, emptySet(), "totalPrices")

  /**
   * Builds the List<UnitPrice> type so Moshi supplies a list adapter that decodes each element
   * with the UnitPrice adapter.
   */
  private val nullableListOfUnitPriceAdapter: JsonAdapter<List<AirOfferDetailsResp.UnitPrice>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      AirOfferDetailsResp.UnitPrice::class.java), emptySet(), "unitPrices")

  /**
   * 41 is the exact length of the result: 21 for the prefix, 19 for the class name and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("AirOfferDetailsResp").append(')') }

  override fun fromJson(reader: JsonReader): AirOfferDetailsResp {
    var flightInformation: AirOfferDetailsResp.FlightInformation? = null
    var totalPrices: AirOfferDetailsResp.TotalPrices? = null
    var unitPrices: List<AirOfferDetailsResp.UnitPrice>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> flightInformation = nullableFlightInformationAdapter.fromJson(reader)
        // An explicit JSON null for totalPrices fails here, while an absent key is caught after
        // the loop by missingProperty.
        1 -> totalPrices = totalPricesAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("totalPrices", "totalPrices", reader)
        2 -> unitPrices = nullableListOfUnitPriceAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName must come before skipValue so the reader steps past both the name and the
          // value of the unknown entry.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: a body carrying only flightInformation leaves totalPrices null after the loop, so
    // construction throws with totalPrices named as missing.
    return AirOfferDetailsResp(
        flightInformation = flightInformation,
        totalPrices = totalPrices ?: throw Util.missingProperty("totalPrices", "totalPrices", reader),
        unitPrices = unitPrices
    )
  }

  override fun toJson(writer: JsonWriter, value_: AirOfferDetailsResp?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("flightInformation")
    nullableFlightInformationAdapter.toJson(writer, value_.flightInformation)
    writer.name("totalPrices")
    totalPricesAdapter.toJson(writer, value_.totalPrices)
    writer.name("unitPrices")
    nullableListOfUnitPriceAdapter.toJson(writer, value_.unitPrices)
    writer.endObject()
  }
}

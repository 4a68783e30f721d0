/*
 * Converts the top-level air offer details object to and from JSON, handing each of its five
 * properties to an adapter that Moshi resolves once in the constructor. fromJson gathers values
 * into locals while streaming the keys and builds the result in one constructor call, so missing
 * keys stay null and unknown ones are skipped. toJson writes all five names in a fixed order
 * through the same delegate adapters.
 */
package com.prinodex.mazu.core.model.remote.obtenix.dashboard.reward

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class AirOfferDetailsRespJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AirOfferDetailsResp>() {
  /**
   * The position of each name is the index selectName returns, and the when branches in fromJson
   * depend on it; "totalPrices" is index 3, so adding or reordering a name means renumbering the
   * branches too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("flightInformation",
      "isRedemption", "milesConversion", "totalPrices", "unitPrices")

  private val nullableFlightInformationAdapter:
      JsonAdapter<AirOfferDetailsResp.FlightInformation?> =
      moshi.adapter(AirOfferDetailsResp.FlightInformation::class.java, emptySet(),
      "flightInformation")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isRedemption")

  private val nullableMilesConversionAdapter:
      JsonAdapter<AirOfferDetailsResp.MilesConversion?> =
      moshi.adapter(AirOfferDetailsResp.MilesConversion::class.java, emptySet(),
      "milesConversion")

  private val nullableTotalPricesAdapter: JsonAdapter<AirOfferDetailsResp.TotalPrices?> =
      moshi.adapter(AirOfferDetailsResp.TotalPrices::class.java, emptySet(), "totalPrices")

  /**
   * A parameterized List<UnitPrice> type is built because the bare List class would lose the
   * element type Moshi needs to choose the element adapter.
   */
  private val nullableListOfNullableUnitPriceAdapter:
      JsonAdapter<List<AirOfferDetailsResp.UnitPrice>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
          AirOfferDetailsResp.UnitPrice::class.java), emptySet(), "unitPrices")

  /**
   * 41 is the exact length of the built string: 21 for "GeneratedJsonAdapter(", 19 for the class
   * name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("AirOfferDetailsResp").append(')')
  }

  override fun fromJson(reader: JsonReader): AirOfferDetailsResp {
    var flightInformation: AirOfferDetailsResp.FlightInformation? = null
    var isRedemption: Boolean? = null
    var milesConversion: AirOfferDetailsResp.MilesConversion? = null
    var totalPrices: AirOfferDetailsResp.TotalPrices? = null
    var unitPrices: List<AirOfferDetailsResp.UnitPrice>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key appears twice, the later value wins, because each branch simply reassigns its
      // local.
      when (reader.selectName(options)) {
        0 -> flightInformation = nullableFlightInformationAdapter.fromJson(reader)
        1 -> isRedemption = nullableBooleanAdapter.fromJson(reader)
        2 -> milesConversion = nullableMilesConversionAdapter.fromJson(reader)
        3 -> totalPrices = nullableTotalPricesAdapter.fromJson(reader)
        4 -> unitPrices = nullableListOfNullableUnitPriceAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including any nested object or array, so the
          // reader stays positioned at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AirOfferDetailsResp(
        flightInformation = flightInformation,
        isRedemption = isRedemption,
        milesConversion = milesConversion,
        totalPrices = totalPrices,
        unitPrices = unitPrices,
    )
  }

  override fun toJson(writer: JsonWriter, value: AirOfferDetailsResp?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Null properties are still handed to their adapters; whether a name with a null value reaches
    // the output depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("flightInformation")
    nullableFlightInformationAdapter.toJson(writer, value.flightInformation)
    writer.name("isRedemption")
    nullableBooleanAdapter.toJson(writer, value.isRedemption)
    writer.name("milesConversion")
    nullableMilesConversionAdapter.toJson(writer, value.milesConversion)
    writer.name("totalPrices")
    nullableTotalPricesAdapter.toJson(writer, value.totalPrices)
    writer.name("unitPrices")
    nullableListOfNullableUnitPriceAdapter.toJson(writer, value.unitPrices)
    writer.endObject()
  }
}

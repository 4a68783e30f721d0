/*
 * Converts a fare product between JSON and the FareProduct value. The nested mileageAccumulate
 * object goes to the adapter that the Moshi instance returns for MileageAccumulate, and
 * mileageUpgrade goes to a string adapter. Both fields are optional: fromJson leaves absent ones
 * null and skips unknown keys, and toJson writes both names in a fixed order.
 */
package com.prinodex.mazu.core.model.remote.booking.selectflights

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AirOfferDetailsResp_FlightInformation_Bound_Flight_FareProductJsonAdapter(moshi: Moshi) :
    JsonAdapter<AirOfferDetailsResp.FlightInformation.Bound.Flight.FareProduct>() {
  /**
   * The order must match the index branches in fromJson: 0 is mileageAccumulate and 1 is
   * mileageUpgrade.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("mileageAccumulate",
      "mileageUpgrade")

  /**
   * Looked up once when this adapter is built and reused on every call, so the nested object is
   * always parsed by the Moshi instance's adapter for that type.
   */
  private val nullableMileageAccumulateAdapter: JsonAdapter<AirOfferDetailsResp.FlightInformation.Bound.Flight.FareProduct.MileageAccumulate?> =
      moshi.adapter(AirOfferDetailsResp.FlightInformation.Bound.Flight.FareProduct.MileageAccumulate::class.java,
      emptySet(), "mileageAccumulate")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "mileageUpgrade")

  override fun toString(): String =
      "GeneratedJsonAdapter(${"AirOfferDetailsResp.FlightInformation.Bound.Flight.FareProduct"})"

  override
      fun fromJson(reader: JsonReader): AirOfferDetailsResp.FlightInformation.Bound.Flight.FareProduct {
    var mileageAccumulate: AirOfferDetailsResp.FlightInformation.Bound.Flight.FareProduct.MileageAccumulate? =
        null
    var mileageUpgrade: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The nested adapter consumes the whole value for this key, including a JSON null, before
        // the loop asks for the next name.
        0 -> mileageAccumulate = nullableMileageAccumulateAdapter.fromJson(reader)
        1 -> mileageUpgrade = nullableStringAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AirOfferDetailsResp.FlightInformation.Bound.Flight.FareProduct(
        mileageAccumulate = mileageAccumulate,
        mileageUpgrade = mileageUpgrade,
    )
  }

  override
      fun toJson(writer: JsonWriter, value_: AirOfferDetailsResp.FlightInformation.Bound.Flight.FareProduct?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("mileageAccumulate")
    nullableMileageAccumulateAdapter.toJson(writer, value_.mileageAccumulate)
    writer.name("mileageUpgrade")
    nullableStringAdapter.toJson(writer, value_.mileageUpgrade)
    writer.endObject()
  }
}

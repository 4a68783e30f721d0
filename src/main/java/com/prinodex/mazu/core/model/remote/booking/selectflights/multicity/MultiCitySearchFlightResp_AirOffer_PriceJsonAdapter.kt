/*
 * Converts Price JSON objects. base, total and totalTaxes share one Amount adapter, and discount
 * uses a nullable Discount adapter. fromJson requires base, total and totalTaxes to be present and
 * non-null. It throws unexpectedNull on an explicit null and missingProperty when a key is absent,
 * while discount may be missing. toJson writes the keys in the order base, total, discount,
 * totalTaxes.
 */
package com.prinodex.mazu.core.model.remote.booking.selectflights.multicity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class MultiCitySearchFlightResp_AirOffer_PriceJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MultiCitySearchFlightResp.AirOffer.Price>() {
  /**
   * The when indexes in fromJson follow this order, not alphabetical order, so discount is 2 and
   * totalTaxes is 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("base", "total", "discount",
      "totalTaxes")

  /**
   * This non-null adapter is reused for all three Amount fields. The "base" name only labels the
   * lookup.
   */
  private val amountAdapter: JsonAdapter<Amount> = moshi.adapter(Amount::class.java, emptySet(),
      "base")

  private val nullableDiscountAdapter: JsonAdapter<Discount?> = moshi.adapter(Discount::class.java,
      emptySet(), "discount")

  override fun toString(): String = buildString(62) {
      append("GeneratedJsonAdapter(").append("MultiCitySearchFlightResp.AirOffer.Price").append(')') }

  override fun fromJson(reader: JsonReader): MultiCitySearchFlightResp.AirOffer.Price {
    var base: Amount? = null
    var total: Amount? = null
    var discount: Discount? = null
    var totalTaxes: Amount? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null for any of the three Amount keys fails here at once with its JSON path.
        0 -> base = amountAdapter.fromJson(reader) ?: throw unexpectedNull("base", "base", reader)
        1 -> total = amountAdapter.fromJson(reader) ?: throw unexpectedNull("total", "total",
            reader)
        // discount stays null when the key is absent or null.
        2 -> discount = nullableDiscountAdapter.fromJson(reader)
        3 -> totalTaxes = amountAdapter.fromJson(reader) ?:
            throw unexpectedNull("totalTaxes", "totalTaxes", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The checks run in argument order, so when base and total are both absent the error names
    // base.
    return MultiCitySearchFlightResp.AirOffer.Price(
        base = base ?: throw missingProperty("base", "base", reader),
        total = total ?: throw missingProperty("total", "total", reader),
        discount = discount,
        totalTaxes = totalTaxes ?: throw missingProperty("totalTaxes", "totalTaxes", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: MultiCitySearchFlightResp.AirOffer.Price?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Null discounts are still passed to the writer, and its serializeNulls setting decides
    // whether they are emitted.
    writer.beginObject()
    writer.name("base")
    amountAdapter.toJson(writer, value_.base)
    writer.name("total")
    amountAdapter.toJson(writer, value_.total)
    writer.name("discount")
    nullableDiscountAdapter.toJson(writer, value_.discount)
    writer.name("totalTaxes")
    amountAdapter.toJson(writer, value_.totalTaxes)
    writer.endObject()
  }
}

/*
 * Converts SeatMapMetaResp to and from a JSON object with cabins, currencies and seatTypes keys.
 * Each list is delegated to a Moshi-resolved adapter for its element type. fromJson scans keys in
 * any order into nullable locals, then builds the response. cabins and seatTypes must be present
 * and non-null, while currencies may be absent or null.
 */
package com.prinodex.mazu.core.model.remote.mytrip.seatmap

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.prinodex.mazu.core.model.Meta

import com.squareup.moshi.internal.Util
class SeatMapMetaRespJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SeatMapMetaResp>() {
  /**
   * The positions here match the when branches below: 0 cabins, 1 currencies, 2 seatTypes, and -1
   * for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("cabins", "currencies",
      "seatTypes")

  private val listOfCabinAdapter: JsonAdapter<List<Meta.Cabin>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Meta.Cabin::class.java), emptySet(),
      "cabins")

  /**
   * Typed as nullable so that a JSON null for currencies passes through instead of throwing.
   */
  private val nullableListOfCurrencyAdapter: JsonAdapter<List<Meta.Currency>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Meta.Currency::class.java), emptySet(),
      "currencies")

  private val listOfSeatTypeAdapter: JsonAdapter<List<Meta.SeatType>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Meta.SeatType::class.java), emptySet(),
      "seatTypes")

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("SeatMapMetaResp").append(')') }

  override fun fromJson(reader: JsonReader): SeatMapMetaResp {
    var cabins: List<Meta.Cabin>? = null
    var currencies: List<Meta.Currency>? = null
    var seatTypes: List<Meta.SeatType>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> cabins = listOfCabinAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cabins", "cabins", reader)
        // There is no null check here, so {"currencies":null} and a missing currencies key both
        // leave the value null.
        1 -> currencies = nullableListOfCurrencyAdapter.fromJson(reader)
        2 -> seatTypes = listOfSeatTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("seatTypes", "seatTypes", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only cabins and seatTypes are checked, cabins first, so an object lacking both reports
    // cabins as missing.
    return SeatMapMetaResp(
        cabins = cabins ?: throw Util.missingProperty("cabins", "cabins", reader),
        currencies = currencies,
        seatTypes = seatTypes ?: throw Util.missingProperty("seatTypes", "seatTypes", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SeatMapMetaResp?) {
    // A top-level null is refused. Callers needing null output must wrap this adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cabins")
    listOfCabinAdapter.toJson(writer, value_.cabins)
    writer.name("currencies")
    // The currencies adapter receives the value even when it is null, and the writer's
    // serializeNulls setting decides whether the key is kept.
    nullableListOfCurrencyAdapter.toJson(writer, value_.currencies)
    writer.name("seatTypes")
    listOfSeatTypeAdapter.toJson(writer, value_.seatTypes)
    writer.endObject()
  }
}

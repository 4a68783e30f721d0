/*
 * Reads and writes an InternetMeta as a JSON object whose one recognised key, "currencies", holds
 * a list passed to a Moshi List<Meta.Currency> adapter fetched once at construction. fromJson
 * scans the names and stores each currencies value it meets, so a repeated key keeps the last one.
 * It skips other names along with their values and builds the result only after endObject. toJson
 * always writes exactly that one key.
 */
package com.prinodex.mazu.core.model.remote.mytrip

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.prinodex.mazu.core.model.Meta
import com.squareup.moshi.internal.Util
@kotlin.OptIn(ExperimentalStdlibApi::class)
class InternetMetaJsonAdapter(
  moshi: Moshi
) : JsonAdapter<InternetMeta>() {
  /**
   * selectName returns 0 for "currencies" and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("currencies")

  private val listOfCurrencyAdapter: JsonAdapter<List<Meta.Currency>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Meta.Currency::class.java),
      emptySet(), "currencies")

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("InternetMeta").append(')') }

  override fun fromJson(reader: JsonReader): InternetMeta {
    var currencies: List<Meta.Currency>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails here with an unexpected-null error, which differs from the
        // missing-property error below.
        0 -> currencies = listOfCurrencyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currencies", "currencies", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return InternetMeta(
        currencies = currencies ?: throw Util.missingProperty("currencies", "currencies", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: InternetMeta?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("currencies")
    listOfCurrencyAdapter.toJson(writer, value_.currencies)
    writer.endObject()
  }
}

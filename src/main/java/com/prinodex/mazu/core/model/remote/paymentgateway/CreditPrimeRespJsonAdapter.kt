/*
 * Reads and writes CreditPrimeResp as a JSON object with the single key "prime", whose value may
 * be a string or null. Other keys are skipped, and a missing prime leaves the property null.
 */
package com.prinodex.mazu.core.model.remote.paymentgateway

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CreditPrimeRespJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CreditPrimeResp>() {
  private val options: JsonReader.Options = JsonReader.Options.of("prime")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "prime")

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("CreditPrimeResp").append(')')
  }

  override fun fromJson(reader: JsonReader): CreditPrimeResp {
    var prime: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null is accepted here without error, since the property is nullable.
        0 -> prime = nullableStringAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing or null prime both give prime = null, so even an empty object parses.
    return CreditPrimeResp(
        prime = prime
    )
  }

  /**
   * The response itself must be non-null, but a null prime is written as a JSON null value.
   */
  override fun toJson(writer: JsonWriter, value: CreditPrimeResp?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("prime")
    nullableStringAdapter.toJson(writer, value.prime)
    writer.endObject()
  }
}

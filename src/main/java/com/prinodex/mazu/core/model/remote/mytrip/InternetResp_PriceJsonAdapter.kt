/*
 * Maps the JSON object for InternetResp.Price, holding amount and currencyCode, to and from the
 * Kotlin type. Reading matches keys through options, fills two nullable locals and checks them
 * once the object ends; writing emits amount, then currencyCode.
 */
package com.prinodex.mazu.core.model.remote.mytrip

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
public class InternetResp_PriceJsonAdapter(moshi: Moshi) : JsonAdapter<InternetResp.Price>() {
  private val options: JsonReader.Options = JsonReader.Options.of("amount", "currencyCode")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "amount")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "currencyCode")

  public override fun fromJson(reader: JsonReader): InternetResp.Price {
    var amount: Double? = null
    var currencyCode: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null for either key throws at once, while a key that never appears throws
        // only after endObject in the missingProperty checks below. If a key repeats, the later
        // value overwrites the earlier one.
        0 -> amount = doubleAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("amount", "amount", reader)

        1 -> currencyCode = stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("currencyCode", "currencyCode", reader)

        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return InternetResp.Price(
        amount ?: throw Util.missingProperty("amount", "amount", reader),
        currencyCode ?: throw Util.missingProperty("currencyCode", "currencyCode",
            reader),
    )
  }

  public override fun toJson(writer: JsonWriter, value_: InternetResp.Price?) {
    // A null Price is rejected here, so a caller that may hold null needs this adapter wrapped
    // with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("amount")
    doubleAdapter.toJson(writer, value_.amount)
    writer.name("currencyCode")
    stringAdapter.toJson(writer, value_.currencyCode)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(InternetResp.Price)"
}

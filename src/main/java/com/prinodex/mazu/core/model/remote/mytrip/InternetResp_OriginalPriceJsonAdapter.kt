/*
 * Converts the JSON object for InternetResp.OriginalPrice, a numeric amount with a string
 * currencyCode, to and from the Kotlin type. fromJson walks the object key by key, matches each
 * name against options and passes the value to the double or string adapter, building the result
 * only after the object is closed. toJson writes both fields in a fixed order.
 */
package com.prinodex.mazu.core.model.remote.mytrip

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
public class InternetResp_OriginalPriceJsonAdapter(moshi: Moshi) :
    JsonAdapter<InternetResp.OriginalPrice>() {
  /**
   * selectName returns a position in this list, so 0 means amount and 1 means currencyCode in the
   * when below; the two must stay in step.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("amount", "currencyCode")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
      emptySet(), "amount")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "currencyCode")

  public override fun fromJson(reader: JsonReader): InternetResp.OriginalPrice {
    var amount: Double? = null
    var currencyCode: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> amount = doubleAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("amount", "amount", reader)

        1 -> currencyCode = stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("currencyCode", "currencyCode", reader)

        -1 -> {
          // selectName leaves an unmatched name unread, so skipName must come before skipValue;
          // {"amount":12.5,"currencyCode":"TWD","tax":1} still yields OriginalPrice(12.5, "TWD").
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return InternetResp.OriginalPrice(
        amount ?: throw Util.missingProperty("amount", "amount", reader),
        currencyCode ?: throw Util.missingProperty("currencyCode", "currencyCode",
            reader),
    )
  }

  public override fun toJson(writer: JsonWriter, value_: InternetResp.OriginalPrice?) {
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

  public override fun toString(): String = "GeneratedJsonAdapter(InternetResp.OriginalPrice)"
}

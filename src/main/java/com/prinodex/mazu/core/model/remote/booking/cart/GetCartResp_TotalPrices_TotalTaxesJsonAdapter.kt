/*
 * Maps GetCartResp.TotalPrices.TotalTaxes to and from a JSON object with amount and currencyCode
 * keys. Parsing collects both values and a presence mask. The mask chooses between a direct
 * constructor call and a reflective call to the defaults constructor, whose lookup is kept in
 * constructorRef after the first time a key is missing. Serialisation emits both keys in
 * declaration order.
 */
package com.prinodex.mazu.core.model.remote.booking.cart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

internal class GetCartResp_TotalPrices_TotalTaxesJsonAdapter(moshi: Moshi) :
        JsonAdapter<GetCartResp.TotalPrices.TotalTaxes>() {
  private val options: JsonReader.Options = JsonReader.Options.of("amount", "currencyCode")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "amount")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "currencyCode")

  @Volatile
  private var constructorRef: Constructor<GetCartResp.TotalPrices.TotalTaxes>? = null

  override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("GetCartResp.TotalPrices.TotalTaxes").append(')')
  }

  public override fun fromJson(reader: JsonReader): GetCartResp.TotalPrices.TotalTaxes? {
    // The 0.0 start value never reaches the direct path, because that path needs amount to have
    // been read. On the reflective path bit 0 stays set, so the constructor uses its own default.
    var amount: Double? = 0.0
    var currencyCode: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          amount = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount", reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          currencyCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currencyCode",
              "currencyCode", reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      GetCartResp.TotalPrices.TotalTaxes(
          amount = amount!!,
          currencyCode = currencyCode as String
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<GetCartResp.TotalPrices.TotalTaxes> = this.constructorRef ?:
          GetCartResp.TotalPrices.TotalTaxes::class.java.getDeclaredConstructor(Double::class.java, String::class.java,
          Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The arguments follow the parameter types given to getDeclaredConstructor: the two fields,
      // then the mask, then null for the marker parameter.
      localConstructor.newInstance(
          amount,
          currencyCode,
          mask0,
          null
      )
    }
  }

  /**
   * A null value throws here, so callers that need null output must wrap this adapter with
   * nullSafe().
   */
  public override fun toJson(writer: JsonWriter, value_: GetCartResp.TotalPrices.TotalTaxes?) {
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
}

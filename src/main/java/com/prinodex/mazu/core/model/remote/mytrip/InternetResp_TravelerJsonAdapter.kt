/*
 * Reads and writes InternetResp.Traveler, an object holding an original price, a current price and
 * a traveler id. fromJson hands the two nested price objects to adapters obtained from the Moshi
 * instance; each consumes the whole nested object before control returns to the loop here. All
 * three keys must be present and non-null. toJson mirrors this, writing the nested prices through
 * the same adapters.
 */
package com.prinodex.mazu.core.model.remote.mytrip

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
public class InternetResp_TravelerJsonAdapter(moshi: Moshi) :
    JsonAdapter<InternetResp.Traveler>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
      "originalPrice",
      "price",
      "travelerId",
      )

  /**
   * Both price adapters are looked up once when this adapter is built and reused by each fromJson
   * and toJson call.
   */
  private val originalPriceAdapter: JsonAdapter<InternetResp.OriginalPrice> =
      moshi.adapter(InternetResp.OriginalPrice::class.java, emptySet(), "originalPrice")

  private val priceAdapter: JsonAdapter<InternetResp.Price> =
      moshi.adapter(InternetResp.Price::class.java, emptySet(), "price")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "travelerId")

  public override fun fromJson(reader: JsonReader): InternetResp.Traveler {
    var originalPrice: InternetResp.OriginalPrice? = null
    var price: InternetResp.Price? = null
    var travelerId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An error inside a nested object, such as a missing currencyCode within originalPrice, is
        // thrown by the nested adapter and ends this loop early.
        0 -> originalPrice = originalPriceAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("originalPrice", "originalPrice", reader)

        1 -> price = priceAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("price", "price", reader)

        2 -> travelerId = stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("travelerId", "travelerId", reader)

        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return InternetResp.Traveler(
        originalPrice ?: throw Util.missingProperty("originalPrice", "originalPrice",
            reader),
        price ?: throw Util.missingProperty("price", "price", reader),
        travelerId ?: throw Util.missingProperty("travelerId", "travelerId", reader),
    )
  }

  public override fun toJson(writer: JsonWriter, value_: InternetResp.Traveler?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("originalPrice")
    originalPriceAdapter.toJson(writer, value_.originalPrice)
    writer.name("price")
    priceAdapter.toJson(writer, value_.price)
    writer.name("travelerId")
    stringAdapter.toJson(writer, value_.travelerId)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(InternetResp.Traveler)"
}

/*
 * Converts a Price JSON object to and from its model. base, total and totalTaxes must be non-null
 * when present, while discount and corporate may be null. Each key's value is parsed by a delegate
 * adapter built from the Moshi instance, and a bitmask records which of the five keys appeared.
 * When all five appear, the normal constructor is called; otherwise a defaults constructor found
 * by reflection and cached in constructorRef fills in declared defaults for the missing ones.
 * toJson writes the five keys back in the same order.
 */
package com.prinodex.mazu.core.model.remote.booking.selectflights

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.prinodex.mazu.core.model.remote.booking.selectflights.SearchFlightResp.Flight.AirOffer.Price

import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SearchFlightResp_Flight_AirOffer_PriceJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Price>() {
  /**
   * Lazily filled cache. Volatile publishes the constructor to other threads once it is found, and
   * concurrent first calls only repeat the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<Price>? = null

  /**
   * selectName returns an index into this list, and those indices match the when branches in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("base", "total", "totalTaxes",
      "discount", "corporate")

  private val baseAdapter: JsonAdapter<Price.Base> = moshi.adapter(Price.Base::class.java, emptySet(),
      "base")

  private val totalAdapter: JsonAdapter<Price.Total> = moshi.adapter(Price.Total::class.java,
      emptySet(), "total")

  private val totalTaxesAdapter: JsonAdapter<Price.TotalTaxes> =
      moshi.adapter(Price.TotalTaxes::class.java, emptySet(), "totalTaxes")

  private val nullableDiscountAdapter: JsonAdapter<Discount?> = moshi.adapter(Discount::class.java,
      emptySet(), "discount")

  private val nullableCorporateAdapter: JsonAdapter<Corporate?> = moshi.adapter(Corporate::class.java,
      emptySet(), "corporate")

  override fun toString(): String = buildString(60) {
      append("GeneratedJsonAdapter(").append("SearchFlightResp.Flight.AirOffer.Price").append(')') }

  override fun fromJson(reader: JsonReader): Price {
    var base: Price.Base? = null
    var total: Price.Total? = null
    var totalTaxes: Price.TotalTaxes? = null
    var discount: Discount? = null
    var corporate: Corporate? = null
    // Starts as all ones, and each key clears its own bit: base through corporate use bits 0 to 4
    // in key order.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // base
          base = baseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("base", "base", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // total
          total = totalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total", "total", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // totalTaxes
          totalTaxes = totalTaxesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalTaxes",
              "totalTaxes", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          // discount
          discount = nullableDiscountAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          // corporate
          corporate = nullableCorporateAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffe0 has bits 0 to 4 all cleared. Because the three required adapters already threw on
    // null, the casts below never see null.
    return if (mask0 == 0xffffffe0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      Price(
        base = base as Price.Base,
        total = total as Price.Total,
        totalTaxes = totalTaxes as Price.TotalTaxes,
        discount = discount,
        corporate = corporate
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<Price> = this.constructorRef ?:
          Price::class.java.getDeclaredConstructor(Price.Base::class.java, Price.Total::class.java,
          Price.TotalTaxes::class.java, Discount::class.java, Corporate::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Example: JSON with only base, total and totalTaxes leaves the mask at 0xfffffff8. Bits 3
      // and 4 then tell the constructor to use the declared defaults for discount and corporate.
      localConstructor.newInstance(
        base,
        total,
        totalTaxes,
        discount,
        corporate,
        mask0,
        null
      )
    }
  }

  /**
   * A null top-level value is rejected, and nullSafe() is the route for writing one. Null discount
   * or corporate values go through their nullable adapters instead.
   */
  override fun toJson(writer: JsonWriter, value_: Price?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("base")
    baseAdapter.toJson(writer, value_.base)
    writer.name("total")
    totalAdapter.toJson(writer, value_.total)
    writer.name("totalTaxes")
    totalTaxesAdapter.toJson(writer, value_.totalTaxes)
    writer.name("discount")
    nullableDiscountAdapter.toJson(writer, value_.discount)
    writer.name("corporate")
    nullableCorporateAdapter.toJson(writer, value_.corporate)
    writer.endObject()
  }
}

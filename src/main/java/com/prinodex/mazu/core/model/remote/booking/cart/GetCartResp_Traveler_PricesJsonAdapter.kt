/*
 * Maps GetCartResp.Traveler.Prices to and from a JSON object with eight keys. Seven of them hold
 * non-null nested objects or lists, and discount may be null. Each key has its own delegate
 * adapter obtained from Moshi once, at construction. fromJson rejects explicit nulls for the seven
 * non-null keys and tracks the keys it has seen in an 8-bit mask. A complete object goes to the
 * plain constructor. An incomplete one goes to the reflectively found defaulting constructor,
 * whose lookup is cached. toJson writes every key through the matching delegate.
 */
package com.prinodex.mazu.core.model.remote.booking.cart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.prinodex.mazu.core.model.remote.booking.selectflights.Discount

import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class GetCartResp_Traveler_PricesJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetCartResp.Traveler.Prices>() {
  /**
   * selectName returns 0 to 7 in this order, and each index owns the bit 1 shl index in mask0.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("base", "surcharges", "taxes", "total", "totalFees",
      "totalSurcharges", "totalTaxes", "discount")

  private val baseAdapter: JsonAdapter<GetCartResp.Traveler.Prices.Base> = moshi.adapter(
      GetCartResp.Traveler.Prices.Base::class.java, emptySet(), "base")

  /**
   * The List type is built with Types.newParameterizedType, so Moshi resolves an adapter for the
   * element type; a raw List class would not carry the element type. The taxes adapter below is
   * built the same way.
   */
  private val listOfSurchargeAdapter: JsonAdapter<List<GetCartResp.Traveler.Prices.Surcharge>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      GetCartResp.Traveler.Prices.Surcharge::class.java), emptySet(), "surcharges")

  private val listOfTaxAdapter: JsonAdapter<List<GetCartResp.Traveler.Prices.Tax>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      GetCartResp.Traveler.Prices.Tax::class.java), emptySet(), "taxes")

  private val totalAdapter: JsonAdapter<GetCartResp.Traveler.Prices.Total> = moshi.adapter(
      GetCartResp.Traveler.Prices.Total::class.java, emptySet(), "total")

  private val totalFeesAdapter: JsonAdapter<GetCartResp.Traveler.Prices.TotalFees> = moshi.adapter(
      GetCartResp.Traveler.Prices.TotalFees::class.java, emptySet(), "totalFees")

  private val totalSurchargesAdapter: JsonAdapter<GetCartResp.Traveler.Prices.TotalSurcharges> = moshi.adapter(
      GetCartResp.Traveler.Prices.TotalSurcharges::class.java, emptySet(), "totalSurcharges")

  private val totalTaxesAdapter: JsonAdapter<GetCartResp.Traveler.Prices.TotalTaxes> =
      moshi.adapter(GetCartResp.Traveler.Prices.TotalTaxes::class.java, emptySet(), "totalTaxes")

  /**
   * This is the only delegate whose result may be null. A JSON null for discount is stored as
   * null, while the other seven keys fail on null.
   */
  private val nullableDiscountAdapter: JsonAdapter<Discount?> = moshi.adapter(Discount::class.java,
      emptySet(), "discount")

  /**
   * The cache stays empty until an object arrives with at least one key missing.
   */
  @Volatile
  private var constructorRef: Constructor<GetCartResp.Traveler.Prices>? = null

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("GetCartResp.Traveler.Prices").append(')')
  }

  override fun fromJson(reader: JsonReader): GetCartResp.Traveler.Prices {
    var base: GetCartResp.Traveler.Prices.Base? = null
    var surcharges: List<GetCartResp.Traveler.Prices.Surcharge>? = null
    var taxes: List<GetCartResp.Traveler.Prices.Tax>? = null
    var total: GetCartResp.Traveler.Prices.Total? = null
    var totalFees: GetCartResp.Traveler.Prices.TotalFees? = null
    var totalSurcharges: GetCartResp.Traveler.Prices.TotalSurcharges? = null
    var totalTaxes: GetCartResp.Traveler.Prices.TotalTaxes? = null
    var discount: Discount? = null
    // Eight bits are used, one per key from base to discount. A bit cleared means the key appeared
    // in the input.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // Util.unexpectedNull builds an exception naming the property, the JSON key and the
          // reader's path. An explicit "base": null therefore aborts parsing instead of falling
          // back to a default.
          base = baseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("base", "base", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          surcharges = listOfSurchargeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "surcharges", "surcharges", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          taxes = listOfTaxAdapter.fromJson(reader) ?: throw Util.unexpectedNull("taxes", "taxes",
              reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          total = totalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total", "total",
              reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          totalFees = totalFeesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalFees",
              "totalFees", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          totalSurcharges = totalSurchargesAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("totalSurcharges", "totalSurcharges", reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          totalTaxes = totalTaxesAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("totalTaxes", "totalTaxes", reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        // discount skips the null check, so "discount": null still clears bit 7 and passes null
        // rather than the default.
        7 -> {
          discount = nullableDiscountAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
      }
    }
    reader.endObject()
    // 0xffffff00 is -256, meaning all eight low bits are cleared. If discount is the only key
    // missing, mask0 is -256 or 0x80 = -128. The else branch runs, and discount takes its
    // constructor default.
    if (mask0 == 0xffffff00.toInt()) {
      // All parameters with defaults are set, invoke the constructor.
      return GetCartResp.Traveler.Prices(
        base!!,
        surcharges!!,
        taxes!!,
        total!!,
        totalFees!!,
        totalSurcharges!!,
        totalTaxes!!,
        discount)
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<GetCartResp.Traveler.Prices> =
          this.constructorRef ?:
          GetCartResp.Traveler.Prices::class.java.getDeclaredConstructor(
              GetCartResp.Traveler.Prices.Base::class.java,
              List::class.java,
              List::class.java,
              GetCartResp.Traveler.Prices.Total::class.java,
              GetCartResp.Traveler.Prices.TotalFees::class.java,
              GetCartResp.Traveler.Prices.TotalSurcharges::class.java,
              GetCartResp.Traveler.Prices.TotalTaxes::class.java,
              Discount::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
          ).also { this.constructorRef = it }
      // Variables for absent keys are still null here. The set bits in mask0 tell the defaulting
      // constructor to ignore those arguments and use defaults instead.
      return localConstructor.newInstance(
          base,
          surcharges,
          taxes,
          total,
          totalFees,
          totalSurcharges,
          totalTaxes,
          discount,
          mask0,
          /* DefaultConstructorMarker */ null)
    }
  }

  /**
   * Keys are written in the same order as the options. discount is the only value that can reach
   * the writer as null.
   */
  override fun toJson(writer: JsonWriter, value_: GetCartResp.Traveler.Prices?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("base")
    baseAdapter.toJson(writer, value_.base)
    writer.name("surcharges")
    listOfSurchargeAdapter.toJson(writer, value_.surcharges)
    writer.name("taxes")
    listOfTaxAdapter.toJson(writer, value_.taxes)
    writer.name("total")
    totalAdapter.toJson(writer, value_.total)
    writer.name("totalFees")
    totalFeesAdapter.toJson(writer, value_.totalFees)
    writer.name("totalSurcharges")
    totalSurchargesAdapter.toJson(writer, value_.totalSurcharges)
    writer.name("totalTaxes")
    totalTaxesAdapter.toJson(writer, value_.totalTaxes)
    writer.name("discount")
    nullableDiscountAdapter.toJson(writer, value_.discount)
    writer.endObject()
  }

}

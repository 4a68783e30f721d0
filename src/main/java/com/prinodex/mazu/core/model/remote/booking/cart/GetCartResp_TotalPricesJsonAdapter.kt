/*
 * Converts the cart's total-prices JSON object to and from GetCartResp.TotalPrices with Moshi.
 * Nested adapters for the five price parts and for discount and corporate are obtained from the
 * Moshi instance once, when this adapter is built. fromJson and toJson hand each property to the
 * matching nested adapter. fromJson also records in a bit mask which of the seven keys appeared.
 * It then calls either the primary constructor or, when a key is missing, the Kotlin defaults
 * constructor, which it finds by reflection once and caches in constructorRef.
 */
package com.prinodex.mazu.core.model.remote.booking.cart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.prinodex.mazu.core.model.remote.booking.selectflights.Corporate
import com.prinodex.mazu.core.model.remote.booking.selectflights.Discount
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
class GetCartResp_TotalPricesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetCartResp.TotalPrices>() {
  /**
   * selectName returns a name's index in this list, so this order must match the branch numbers in
   * fromJson and the mask bit each branch clears: index n clears bit n.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("base", "total", "totalFees",
      "totalSurcharges", "totalTaxes", "discount", "corporate")

  private val baseAdapter: JsonAdapter<GetCartResp.TotalPrices.Base> =
      moshi.adapter(GetCartResp.TotalPrices.Base::class.java, emptySet(), "base")

  private val totalAdapter: JsonAdapter<GetCartResp.TotalPrices.Total> =
      moshi.adapter(GetCartResp.TotalPrices.Total::class.java, emptySet(), "total")

  private val totalFeesAdapter:
      JsonAdapter<GetCartResp.TotalPrices.TotalFees> =
      moshi.adapter(GetCartResp.TotalPrices.TotalFees::class.java, emptySet(), "totalFees")

  private val totalSurchargesAdapter:
      JsonAdapter<GetCartResp.TotalPrices.TotalSurcharges> =
      moshi.adapter(GetCartResp.TotalPrices.TotalSurcharges::class.java, emptySet(),
      "totalSurcharges")

  private val totalTaxesAdapter: JsonAdapter<GetCartResp.TotalPrices.TotalTaxes> =
      moshi.adapter(GetCartResp.TotalPrices.TotalTaxes::class.java, emptySet(), "totalTaxes")

  /**
   * Discount and Corporate adapters are typed nullable, so an explicit JSON null for these keys is
   * stored as null instead of raising an error.
   */
  private val nullableDiscountAdapter: JsonAdapter<Discount?> =
      moshi.adapter(Discount::class.java, emptySet(), "discount")

  private val nullableCorporateAdapter: JsonAdapter<Corporate?> =
      moshi.adapter(Corporate::class.java, emptySet(), "corporate")

  @Volatile
  private var constructorRef: Constructor<GetCartResp.TotalPrices>? = null

  override fun toString(): String = "GeneratedJsonAdapter(GetCartResp.TotalPrices)"

  override fun fromJson(reader: JsonReader): GetCartResp.TotalPrices {
    var base: GetCartResp.TotalPrices.Base? = null
    var total: GetCartResp.TotalPrices.Total? = null
    var totalFees: GetCartResp.TotalPrices.TotalFees? = null
    var totalSurcharges: GetCartResp.TotalPrices.TotalSurcharges? = null
    var totalTaxes: GetCartResp.TotalPrices.TotalTaxes? = null
    var discount: Discount? = null
    var corporate: Corporate? = null
    // A bit is cleared for each property read; the bits left set select the defaults to apply.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Returns -1 for a name not in options. A repeated key is read again and overwrites the
      // earlier value, and its mask bit simply stays cleared.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null for any of the five price parts throws the JsonDataException built by
          // Util.unexpectedNull, so null never reaches the constructor for these.
          base = baseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("base", "base",
              reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          total = totalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total",
              "total", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          totalFees = totalFeesAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("totalFees", "totalFees", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          totalSurcharges = totalSurchargesAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("totalSurcharges", "totalSurcharges", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          totalTaxes = totalTaxesAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("totalTaxes", "totalTaxes", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          discount = nullableDiscountAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          corporate = nullableCorporateAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
      }
    }
    reader.endObject()
    // 0xffffff80 has its low seven bits clear, one bit per property. Example: if discount and
    // corporate are absent, only bits 0 to 4 are cleared, giving 0xffffffe0. This check then
    // fails, and the set bits 5 and 6 tell the defaults constructor to use the defaults for those
    // two.
    if (mask0 == 0xffffff80.toInt()) {
      // Every property was present, so the primary constructor is called directly.
      return GetCartResp.TotalPrices(
          base = base as GetCartResp.TotalPrices.Base,
          total = total as GetCartResp.TotalPrices.Total,
          totalFees = totalFees as GetCartResp.TotalPrices.TotalFees,
          totalSurcharges = totalSurcharges as GetCartResp.TotalPrices.TotalSurcharges,
          totalTaxes = totalTaxes as GetCartResp.TotalPrices.TotalTaxes,
          discount = discount,
          corporate = corporate
      )
    }
    // Missing properties take their defaults through the synthetic defaults constructor.
    val localConstructor: Constructor<GetCartResp.TotalPrices> = this.constructorRef
        ?: GetCartResp.TotalPrices::class.java.getDeclaredConstructor(
            GetCartResp.TotalPrices.Base::class.java, GetCartResp.TotalPrices.Total::class.java,
            GetCartResp.TotalPrices.TotalFees::class.java,
            GetCartResp.TotalPrices.TotalSurcharges::class.java,
            GetCartResp.TotalPrices.TotalTaxes::class.java, Discount::class.java,
            Corporate::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Arguments follow the declared parameter order: the seven values, then the mask, then null in
    // the DefaultConstructorMarker slot. Keys that were not read arrive as null, and the
    // constructor uses the mask to decide which values it replaces.
    return localConstructor.newInstance(base, total, totalFees, totalSurcharges, totalTaxes,
        discount, corporate, mask0, null)
  }

  /**
   * Writes all seven names in one fixed order, whichever keys were present when the object was
   * read.
   */
  override fun toJson(writer: JsonWriter, value_: GetCartResp.TotalPrices?) {
    if (value_ == null) {
      // Rejects null; an adapter wrapped with nullSafe() deals with null before this method is
      // reached.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("base")
    baseAdapter.toJson(writer, value_.base)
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
    writer.name("corporate")
    nullableCorporateAdapter.toJson(writer, value_.corporate)
    writer.endObject()
  }
}

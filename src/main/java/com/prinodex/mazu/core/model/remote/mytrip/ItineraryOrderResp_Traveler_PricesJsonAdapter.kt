/*
 * Converts a traveler's price breakdown between a JSON object and an
 * ItineraryOrderResp.Traveler.Prices. Each of the seven fields has its own adapter, obtained from
 * Moshi when this adapter is built, and the two list fields use adapters for a parameterized List
 * type. fromJson reads the keys in any order into nullable locals, skips unknown keys, and then
 * requires every field to be present and non-null before it calls the constructor. toJson writes
 * the same seven keys in one fixed order.
 */
package com.prinodex.mazu.core.model.remote.mytrip

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util
class ItineraryOrderResp_Traveler_PricesJsonAdapter(moshi: Moshi) : JsonAdapter<ItineraryOrderResp.Traveler.Prices>() {
    /**
     * selectName returns the index of the name in this list, from "base" = 0 to "totalTaxes" = 6.
     * The when branches in fromJson depend on this order, so adding or reordering a name means
     * renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("base", "surcharges", "taxes", "total", "totalFees", "totalSurcharges",
      "totalTaxes")

  private val baseAdapter: JsonAdapter<ItineraryOrderResp.Traveler.Prices.Base> = moshi.adapter(ItineraryOrderResp.Traveler.Prices.Base::class.java,
      emptySet(), "base")

  /**
   * Types.newParameterizedType builds the type List<Surcharge>, so Moshi returns an adapter for
   * the whole list that delegates each element to the Surcharge adapter. listOfTaxeAdapter on the
   * next field is built the same way for Taxe.
   */
  private val listOfSurchargeAdapter: JsonAdapter<List<ItineraryOrderResp.Traveler.Prices.Surcharge>> = moshi.adapter(
      Types.newParameterizedType(List::class.java, ItineraryOrderResp.Traveler.Prices.Surcharge::class.java), emptySet(), "surcharges")

  private val listOfTaxeAdapter: JsonAdapter<List<ItineraryOrderResp.Traveler.Prices.Taxe>> = moshi.adapter(
      Types.newParameterizedType(List::class.java, ItineraryOrderResp.Traveler.Prices.Taxe::class.java), emptySet(), "taxes")

  private val totalAdapter: JsonAdapter<ItineraryOrderResp.Traveler.Prices.Total> = moshi.adapter(ItineraryOrderResp.Traveler.Prices.Total::class.java,
      emptySet(), "total")

  private val totalFeesAdapter: JsonAdapter<ItineraryOrderResp.Traveler.Prices.TotalFees> = moshi.adapter(ItineraryOrderResp.Traveler.Prices.TotalFees::class.java,
      emptySet(), "totalFees")

  private val totalSurchargesAdapter: JsonAdapter<ItineraryOrderResp.Traveler.Prices.TotalSurcharges> =
      moshi.adapter(ItineraryOrderResp.Traveler.Prices.TotalSurcharges::class.java, emptySet(), "totalSurcharges")

  private val totalTaxesAdapter: JsonAdapter<ItineraryOrderResp.Traveler.Prices.TotalTaxes> = moshi.adapter(ItineraryOrderResp.Traveler.Prices.TotalTaxes::class.java,
      emptySet(), "totalTaxes")

  /**
   * A capacity of 56 equals 21 characters for "GeneratedJsonAdapter(", 34 for the type name and 1
   * for ')'.
   */
  public override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("ItineraryOrderResp.Traveler.Prices").append(')') }

  /**
   * Each local stays null until its key is read. If a key repeats, the last value wins.
   */
  public override fun fromJson(reader: JsonReader): ItineraryOrderResp.Traveler.Prices {
    var base: ItineraryOrderResp.Traveler.Prices.Base? = null
    var surcharges: List<ItineraryOrderResp.Traveler.Prices.Surcharge>? = null
    var taxes: List<ItineraryOrderResp.Traveler.Prices.Taxe>? = null
    var total: ItineraryOrderResp.Traveler.Prices.Total? = null
    var totalFees: ItineraryOrderResp.Traveler.Prices.TotalFees? = null
    var totalSurcharges: ItineraryOrderResp.Traveler.Prices.TotalSurcharges? = null
    var totalTaxes: ItineraryOrderResp.Traveler.Prices.TotalTaxes? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
                base = baseAdapter.fromJson(reader)
                if (base == null) {
                    throw Util.unexpectedNull("base", "base", reader)
                } }
        1 -> {
                // An empty JSON array gives an empty list and passes this check; only an explicit
                // null fails here.
                surcharges = listOfSurchargeAdapter.fromJson(reader)
                if (surcharges == null) {
                    throw Util.unexpectedNull("surcharges", "surcharges", reader)
                } }
        2 -> {
                taxes = listOfTaxeAdapter.fromJson(reader)
                if (taxes == null) {
                    throw Util.unexpectedNull("taxes", "taxes", reader)
                } }
        3 -> {
                total = totalAdapter.fromJson(reader)
                if (total == null) {
                    throw Util.unexpectedNull("total", "total", reader)
                } }
        4 -> {
                totalFees = totalFeesAdapter.fromJson(reader)
                if (totalFees == null) {
                    throw Util.unexpectedNull("totalFees", "totalFees", reader)
                } }
        5 -> {
                totalSurcharges = totalSurchargesAdapter.fromJson(reader)
                if (totalSurcharges == null) {
                    throw Util.unexpectedNull("totalSurcharges", "totalSurcharges", reader)
                } }
        6 -> {
                totalTaxes = totalTaxesAdapter.fromJson(reader)
                if (totalTaxes == null) {
                    throw Util.unexpectedNull("totalTaxes", "totalTaxes", reader)
                } }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the entire value after the skipped name, including nested objects
          // or arrays, so the loop resumes at the next key.
          reader.skipValue()
        }
      }
    }
    // endObject must run before the presence checks so the reader is positioned past the closing
    // brace when an error is built or the object is returned.
    reader.endObject()
    // The checks run in declaration order, so when several keys are missing, only the first one,
    // starting with "base", is reported.
    if (base == null) {
      throw Util.missingProperty("base", "base", reader)
    }
    if (surcharges == null) {
      throw Util.missingProperty("surcharges", "surcharges", reader)
    }
    if (taxes == null) {
      throw Util.missingProperty("taxes", "taxes", reader)
    }
    if (total == null) {
      throw Util.missingProperty("total", "total", reader)
    }
    if (totalFees == null) {
      throw Util.missingProperty("totalFees", "totalFees", reader)
    }
    if (totalSurcharges == null) {
      throw Util.missingProperty("totalSurcharges", "totalSurcharges", reader)
    }
    if (totalTaxes == null) {
      throw Util.missingProperty("totalTaxes", "totalTaxes", reader)
    }
    return ItineraryOrderResp.Traveler.Prices(
        base = base,
        surcharges = surcharges,
        taxes = taxes,
        total = total,
        totalFees = totalFees,
        totalSurcharges = totalSurcharges,
        totalTaxes = totalTaxes
    )
  }

  /**
   * Nested values are written by the same field adapters used for reading, so the JSON written
   * here reads back through fromJson. A null top-level value throws instead of being written.
   */
  public override fun toJson(writer: JsonWriter, value_: ItineraryOrderResp.Traveler.Prices?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("base")
    baseAdapter.toJson(writer, value_.base)
    writer.name("surcharges")
    listOfSurchargeAdapter.toJson(writer, value_.surcharges)
    writer.name("taxes")
    listOfTaxeAdapter.toJson(writer, value_.taxes)
    writer.name("total")
    totalAdapter.toJson(writer, value_.total)
    writer.name("totalFees")
    totalFeesAdapter.toJson(writer, value_.totalFees)
    writer.name("totalSurcharges")
    totalSurchargesAdapter.toJson(writer, value_.totalSurcharges)
    writer.name("totalTaxes")
    totalTaxesAdapter.toJson(writer, value_.totalTaxes)
    writer.endObject()
  }
}

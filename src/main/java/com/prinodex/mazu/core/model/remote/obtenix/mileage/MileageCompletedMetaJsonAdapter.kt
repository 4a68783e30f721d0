/*
 * Converts MileageCompletedMeta to and from a JSON object that must carry two lists, "currencies"
 * and "vendors". Reading matches each key against a fixed option table, hands the value to a list
 * adapter that Moshi supplies at construction, and skips every other key. Writing always emits the
 * same two keys in the same order. A missing key or a JSON null for either list makes reading fail
 * instead of producing an empty list.
 */
package com.prinodex.mazu.core.model.remote.obtenix.mileage

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.prinodex.mazu.core.model.Meta
import com.squareup.moshi.internal.Util
class MileageCompletedMetaJsonAdapter  constructor(moshi: Moshi) :
    JsonAdapter<MileageCompletedMeta>()  {
  /**
   * The order here sets the indices that selectName returns (0 for "currencies", 1 for "vendors",
   * -1 for anything else), and the when branches in fromJson rely on it.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("currencies", "vendors")

  /**
   * The third argument is only the field name Moshi reports if this lookup fails.
   */
  private val listOfCurrencyAdapter: JsonAdapter<List<Meta.Currency>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      Meta.Currency::class.java), emptySet(), "currencies")

  private val listOfCreditCardVendorAdapter: JsonAdapter<List<Meta.CreditCardVendor>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      Meta.CreditCardVendor::class.java), emptySet(), "vendors")

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("MileageCompletedMeta").append(')') }

  override fun fromJson(reader: JsonReader): MileageCompletedMeta {
    var currencies: List<Meta.Currency>? = null
    var vendors: List<Meta.CreditCardVendor>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // An explicit null such as "currencies": null throws here, which gives a different error
        // from the key being absent.
        0 -> currencies = listOfCurrencyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currencies",
            "currencies", reader)
        1 -> vendors = listOfCreditCardVendorAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vendors",
            "vendors", reader)
      }
    }
    reader.endObject()
    // Keys never seen leave their locals null, so {"currencies": []} fails on vendors; currencies
    // is checked first.
    return MileageCompletedMeta(
        currencies = currencies ?: throw Util.missingProperty("currencies", "currencies", reader),
        vendors = vendors ?: throw Util.missingProperty("vendors", "vendors", reader)
    )
  }

  /**
   * A null value is rejected; callers that must write nulls wrap this adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: MileageCompletedMeta?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("currencies")
    listOfCurrencyAdapter.toJson(writer, value_.currencies)
    writer.name("vendors")
    listOfCreditCardVendorAdapter.toJson(writer, value_.vendors)
    writer.endObject()
  }
}

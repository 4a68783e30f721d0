/*
 * Reads and writes RetrieveResp.Address JSON objects with Moshi, using one adapter for required
 * strings, one for the integer seqNo and one for the nullable state. fromJson collects values by
 * key and skips unknown keys. It then requires every property except state before building the
 * Address. toJson writes all ten keys in the options order.
 */
package com.prinodex.mazu.core.model.remote.obtenix

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
internal class RetrieveResp_AddressJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RetrieveResp.Address>() {
  private val options: JsonReader.Options

  private val stringAdapter: JsonAdapter<String>

  private val intAdapter: JsonAdapter<Int>

  private val nullableStringAdapter: JsonAdapter<String?>

  init {
    // The order here fixes the indices matched in fromJson; for example, "seqNo" is 6 and "state"
    // is 9.
    options = JsonReader.Options.of(
        "addressLine1",
        "addressType",
        "city",
        "country",
        "language",
        "preferred",
        "seqNo",
        "status",
        "zipCode",
        "state"
    )
    stringAdapter = moshi.adapter(String::class.java, emptySet(), "addressLine1")
    // The primitive int class is looked up, and the non-null assertion holds because Kotlin's Int
    // always has a primitive counterpart.
    intAdapter = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "seqNo")
    nullableStringAdapter = moshi.adapter(String::class.java, emptySet(), "state")
  }

  /**
   * The capacity of 42 equals the result length: 21 for the prefix, 20 for "RetrieveResp.Address"
   * and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(42) {
    append("GeneratedJsonAdapter(").append("RetrieveResp.Address").append(')')
  }

  override fun fromJson(reader: JsonReader): RetrieveResp.Address {
    var addressLine1: String? = null
    var addressType: String? = null
    var city: String? = null
    var country: String? = null
    var language: String? = null
    var preferred: String? = null
    // Boxed so that null can mean the key was not seen; after the seqNo check it is passed on as a
    // plain Int.
    var seqNo: Int? = null
    var status: String? = null
    var zipCode: String? = null
    var state: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Skipping the unknown name and its whole value leaves the reader at the next key.
          reader.skipName()
          reader.skipValue()
        }
        // If an adapter returns null for a required key, the elvis throws at once with the
        // property and JSON names, rather than leaving it to the missing-property checks.
        0 -> addressLine1 = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("addressLine1", "addressLine1", reader)
        1 -> addressType = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("addressType", "addressType", reader)
        2 -> city = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("city", "city", reader)
        3 -> country = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("country", "country", reader)
        4 -> language = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("language", "language", reader)
        5 -> preferred = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("preferred", "preferred", reader)
        6 -> seqNo = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("seqNo", "seqNo", reader)
        7 -> status = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("status", "status", reader)
        8 -> zipCode = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("zipCode", "zipCode", reader)
        // state alone accepts null and has no check after the loop, so both a JSON null and an
        // absent key give a null state.
        9 -> state = nullableStringAdapter.fromJson(reader)
        else -> Unit
      }
    }
    reader.endObject()
    // Required keys are checked in declaration order after the object closes; with both city and
    // zipCode absent, only city is reported.
    if (addressLine1 == null) {
      throw Util.missingProperty("addressLine1", "addressLine1", reader)
    }
    if (addressType == null) {
      throw Util.missingProperty("addressType", "addressType", reader)
    }
    if (city == null) {
      throw Util.missingProperty("city", "city", reader)
    }
    if (country == null) {
      throw Util.missingProperty("country", "country", reader)
    }
    if (language == null) {
      throw Util.missingProperty("language", "language", reader)
    }
    if (preferred == null) {
      throw Util.missingProperty("preferred", "preferred", reader)
    }
    if (seqNo == null) {
      throw Util.missingProperty("seqNo", "seqNo", reader)
    }
    if (status == null) {
      throw Util.missingProperty("status", "status", reader)
    }
    if (zipCode == null) {
      throw Util.missingProperty("zipCode", "zipCode", reader)
    }
    return RetrieveResp.Address(
        addressLine1 = addressLine1,
        addressType = addressType,
        city = city,
        country = country,
        language = language,
        preferred = preferred,
        seqNo = seqNo,
        status = status,
        zipCode = zipCode,
        state = state,
    )
  }

  /**
   * A null Address is rejected outright; otherwise each key is emitted in options order, so output
   * read back by fromJson fills the same properties.
   */
  override fun toJson(writer: JsonWriter, value_: RetrieveResp.Address?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("addressLine1")
    stringAdapter.toJson(writer, value_.addressLine1)
    writer.name("addressType")
    stringAdapter.toJson(writer, value_.addressType)
    writer.name("city")
    stringAdapter.toJson(writer, value_.city)
    writer.name("country")
    stringAdapter.toJson(writer, value_.country)
    writer.name("language")
    stringAdapter.toJson(writer, value_.language)
    writer.name("preferred")
    stringAdapter.toJson(writer, value_.preferred)
    writer.name("seqNo")
    intAdapter.toJson(writer, value_.seqNo)
    writer.name("status")
    stringAdapter.toJson(writer, value_.status)
    writer.name("zipCode")
    stringAdapter.toJson(writer, value_.zipCode)
    writer.name("state")
    nullableStringAdapter.toJson(writer, value_.state)
    writer.endObject()
  }
}

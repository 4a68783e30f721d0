/*
 * Converts RetrieveResp.Phone between JSON and objects through Moshi. All five fields are nullable
 * strings, so one adapter handles every key. Reading never fails for a missing or null key: absent
 * keys just stay null. Unknown keys are skipped, and writing emits the five keys in a fixed order.
 */
package com.prinodex.mazu.core.model.remote.obtenix

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class RetrieveResp_PhoneJsonAdapter(
  moshi: Moshi,
):JsonAdapter<RetrieveResp.Phone>() {
  /**
   * The index selectName returns is a key's position here, so branches 0 to 4 in fromJson must
   * keep this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("phoneIntCode", "phoneNumber",
      "phonePreferred", "phoneType", "valid")

  /**
   * Shared by all five fields, because each one may be null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "phoneIntCode")

  /**
   * 40 characters: 21 for "GeneratedJsonAdapter(", 18 for "RetrieveResp.Phone" and 1 for ")".
   */
  public override fun toString(): String = buildString(40) {append("GeneratedJsonAdapter(").append("RetrieveResp.Phone").append(')') }

  public override fun fromJson(reader: JsonReader): RetrieveResp.Phone {
    var phoneIntCode: String? = null
    var phoneNumber: String? = null
    var phonePreferred: String? = null
    var phoneType: String? = null
    var valid: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites its local, so the last value wins.
      when (reader.selectName(options)) {
        0 -> phoneIntCode = nullableStringAdapter.fromJson(reader)
        1 -> phoneNumber = nullableStringAdapter.fromJson(reader)
        2 -> phonePreferred = nullableStringAdapter.fromJson(reader)
        3 -> phoneType = nullableStringAdapter.fromJson(reader)
        4 -> valid = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skips the whole value of an unknown key, nested content included.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // No required checks: an empty JSON object gives a Phone with all five fields null.
    return RetrieveResp.Phone(
        phoneIntCode = phoneIntCode,
        phoneNumber = phoneNumber,
        phonePreferred = phonePreferred,
        phoneType = phoneType,
        valid = valid
    )
  }

  /**
   * Rejects a null Phone. Use nullSafe() to write JSON null instead.
   */
  public override fun toJson(writer: JsonWriter, value_: RetrieveResp.Phone?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("phoneIntCode")
    nullableStringAdapter.toJson(writer, value_.phoneIntCode)
    writer.name("phoneNumber")
    nullableStringAdapter.toJson(writer, value_.phoneNumber)
    writer.name("phonePreferred")
    nullableStringAdapter.toJson(writer, value_.phonePreferred)
    writer.name("phoneType")
    nullableStringAdapter.toJson(writer, value_.phoneType)
    writer.name("valid")
    nullableStringAdapter.toJson(writer, value_.valid)
    writer.endObject()
  }
}

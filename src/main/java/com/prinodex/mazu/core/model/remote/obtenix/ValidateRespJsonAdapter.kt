/*
 * Reads and writes ValidateResp JSON through Moshi. fromJson collects flyerId, tier and type into
 * locals while scanning keys in any order, skips unknown keys, and builds the response after the
 * object closes. All three fields are required: a JSON null fails at once, and a missing key fails
 * after endObject. toJson writes the same three keys in a fixed order.
 */
package com.prinodex.mazu.core.model.remote.obtenix

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

public class ValidateRespJsonAdapter(
  moshi: Moshi,
):JsonAdapter<ValidateResp>() {
  /**
   * Branches 0 to 2 in fromJson depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("flyerId", "tier", "type")

  /**
   * One non-null string adapter serves all three fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "flyerId")

  /**
   * 34 characters: 21 for "GeneratedJsonAdapter(", 12 for "ValidateResp" and 1 for ")".
   */
  public override fun toString(): String = buildString(34) {append("GeneratedJsonAdapter(").append("ValidateResp").append(')') }

  public override fun fromJson(reader: JsonReader): ValidateResp {
    var flyerId: String? = null
    var tier: String? = null
    var type: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null value for any of the three keys fails here with unexpectedNull.
        0 -> flyerId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("flyerId", "flyerId",
            reader)
        1 -> tier = stringAdapter.fromJson(reader) ?: throw unexpectedNull("tier", "tier", reader)
        2 -> type = stringAdapter.fromJson(reader) ?: throw unexpectedNull("type", "type", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Consumes an unknown key's value so scanning resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared fails here. For example, {"flyerId":"a","tier":"b"} reads cleanly
    // and then fails on type.
    return ValidateResp(
        flyerId = flyerId ?: throw missingProperty("flyerId", "flyerId", reader),
        tier = tier ?: throw missingProperty("tier", "tier", reader),
        type = type ?: throw missingProperty("type", "type", reader)
    )
  }

  /**
   * Rejects a null response. Wrap in nullSafe() to write JSON null instead.
   */
  public override fun toJson(writer: JsonWriter, value_: ValidateResp?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("flyerId")
    stringAdapter.toJson(writer, value_.flyerId)
    writer.name("tier")
    stringAdapter.toJson(writer, value_.tier)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.endObject()
  }
}

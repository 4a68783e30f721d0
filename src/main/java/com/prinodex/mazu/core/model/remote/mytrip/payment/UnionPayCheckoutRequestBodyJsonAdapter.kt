/*
 * Converts UnionPayCheckoutRequestBody to and from a two-key JSON object, following the same rules
 * as the PayPal body. Both checkoutId and fingerprintSessionId must be present and non-null, and
 * one shared String adapter handles them. Keys outside the options list are skipped. A null value
 * and an absent key raise different errors, so a caller can see which case failed.
 */
package com.prinodex.mazu.core.model.remote.mytrip.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
/**
 * JsonAdapter for UnionPayCheckoutRequestBody.
 */
@Suppress(
  "LocalVariableName",
  "LocalVariableName",
  "LocalVariableName",
  "LocalVariableName",
  "LocalVariableName",
  "RedundantVisibilityModifier",
  "RedundantUnitReturnType",
  "RemoveRedundantQualifierName",
  "PARAMETER_NAME_CHANGED_ON_OVERRIDE",
  "INTERNAL_ERROR",
  "RemoveExplicitTypeArguments",
)
public class UnionPayCheckoutRequestBodyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UnionPayCheckoutRequestBody>() {
  /**
   * Index 0 is checkoutId and index 1 is fingerprintSessionId; the when branches in fromJson
   * depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("checkoutId",
      "fingerprintSessionId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "checkoutId")

  public override fun toJson(writer: JsonWriter, value_: UnionPayCheckoutRequestBody?) {
    if (value_ == null) {
      // The body is rejected here because toJson has no null form to write.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("checkoutId")
    stringAdapter.toJson(writer, value_.checkoutId)
    writer.name("fingerprintSessionId")
    stringAdapter.toJson(writer, value_.fingerprintSessionId)
    writer.endObject()
  }

  public override fun fromJson(reader: JsonReader): UnionPayCheckoutRequestBody {
    reader.beginObject()
    var checkoutId: String? = null
    var fingerprintSessionId: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The unknown key's value is skipped too, keeping the reader positioned on the next
          // name.
          reader.skipValue()
        }
        0 -> {
          checkoutId = stringAdapter.fromJson(reader)
          // An explicit JSON null ends parsing at once with unexpectedNull rather than being left
          // for the final check.
          if (checkoutId == null) {
            throw Util.unexpectedNull("checkoutId", "checkoutId", reader)
          }
        }
        1 -> {
          fingerprintSessionId = stringAdapter.fromJson(reader)
          if (fingerprintSessionId == null) {
            throw Util.unexpectedNull("fingerprintSessionId", "fingerprintSessionId", reader)
          }
        }
        else -> {}
      }
    }
    reader.endObject()
    // A null here can only mean the key was absent, because explicit nulls were already rejected
    // in the loop; for example, {} fails on checkoutId first.
    return UnionPayCheckoutRequestBody(
      checkoutId = checkoutId ?: throw Util.missingProperty("checkoutId", "checkoutId", reader),
      fingerprintSessionId = fingerprintSessionId ?: throw
          Util.missingProperty("fingerprintSessionId",
      "fingerprintSessionId", reader),
    )
  }

  /**
   * Capacity 49 is 21 prefix characters, plus 27 for the type name, plus 1 for the closing
   * parenthesis.
   */
  public override fun toString(): kotlin.String = buildString(49) {
    append("GeneratedJsonAdapter(").append("UnionPayCheckoutRequestBody").append(')')
  }
}

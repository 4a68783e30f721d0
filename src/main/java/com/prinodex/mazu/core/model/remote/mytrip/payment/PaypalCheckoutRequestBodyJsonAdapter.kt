/*
 * Converts PaypalCheckoutRequestBody to and from a JSON object whose two keys are both required
 * and must not be null. A single String adapter reads and writes both values. fromJson tells the
 * two failure kinds apart: an explicit null is rejected inside the loop, and a missing key is
 * rejected only after the object closes.
 */
package com.prinodex.mazu.core.model.remote.mytrip.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
/**
 * JsonAdapter for PaypalCheckoutRequestBody.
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
public class PaypalCheckoutRequestBodyJsonAdapter(
	moshi: Moshi
) : JsonAdapter<PaypalCheckoutRequestBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("checkoutId",
      "fingerprintSessionId")

  /**
   * The adapter is declared non-null, yet fromJson still checks its result, because a JSON null
   * reaches the code as null.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "checkoutId")

  public override fun toJson(writer: JsonWriter, value_: PaypalCheckoutRequestBody?) {
    if (value_ == null) {
      // Writing needs a non-null body, since both keys are always written.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("checkoutId")
    stringAdapter.toJson(writer, value_.checkoutId)
    writer.name("fingerprintSessionId")
    stringAdapter.toJson(writer, value_.fingerprintSessionId)
    writer.endObject()
  }

  public override fun fromJson(reader: JsonReader): PaypalCheckoutRequestBody {
    reader.beginObject()
    var checkoutId: String? = null
    var fingerprintSessionId: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          checkoutId = stringAdapter.fromJson(reader)
          // An input such as {"checkoutId":null} fails here, at the reader's current path, before
          // any later key is read.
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
    // Reaching this point with a null value means the key never appeared; for example,
    // {"checkoutId":"a"} throws missingProperty for fingerprintSessionId.
    return PaypalCheckoutRequestBody(
      checkoutId = checkoutId ?: throw Util.missingProperty("checkoutId", "checkoutId", reader),
      fingerprintSessionId = fingerprintSessionId ?: throw
          Util.missingProperty("fingerprintSessionId",
      "fingerprintSessionId", reader),
    )
  }

  /**
   * Capacity 47 is 21 prefix characters, plus 25 for the type name, plus 1 for the parenthesis.
   */
  public override fun toString(): kotlin.String = buildString(47) {
    append("GeneratedJsonAdapter(").append("PaypalCheckoutRequestBody").append(')')
  }
}

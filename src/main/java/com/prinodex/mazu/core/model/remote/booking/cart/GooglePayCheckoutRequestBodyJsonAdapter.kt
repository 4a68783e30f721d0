/*
 * Moshi adapter for the checkout request body. fromJson reads known keys, skips the others, and
 * tracks only milesPaymentSplitId in a bit mask because it is the sole parameter with a default.
 * Required strings are checked for presence when the object is built. A missing key therefore
 * fails with missingProperty, while an explicit JSON null fails earlier with unexpectedNull.
 */
package com.prinodex.mazu.core.model.remote.booking.cart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class GooglePayCheckoutRequestBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GooglePayCheckoutRequestBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("token", "milesPaymentSplitId",
      "fingerprintSessionId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "token")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "milesPaymentSplitId")

  /**
   * Resolved on the first body that omits milesPaymentSplitId and reused afterwards.
   */
  @Volatile
  private var constructorRef: Constructor<GooglePayCheckoutRequestBody>? = null

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("GooglePayCheckoutRequestBody").append(')') }

  override fun fromJson(reader: JsonReader): GooglePayCheckoutRequestBody {
    val localReader = reader
    localReader.beginObject()
    // Only bit 1 is used; it stays set while milesPaymentSplitId is absent from the JSON.
    var mask = -1
    var token: String? = null
    var milesPaymentSplitId: String? = null
    var fingerprintSessionId: String? = null
    while (localReader.hasNext()) {
      when (localReader.selectName(options)) {
        // token and fingerprintSessionId never touch the mask, since they have no default to fall
        // back on.
        0 -> {
            // token: kotlin.String
            token = stringAdapter.fromJson(localReader) ?: throw Util.unexpectedNull("token",
                "token", localReader)
        }
        // The nullable adapter accepts an explicit JSON null, which still counts as seen.
        1 -> {
            // milesPaymentSplitId: kotlin.String?
            milesPaymentSplitId = nullableStringAdapter.fromJson(localReader)
            mask = mask and (0xffffffff - 0x2).toInt()
        }
        2 -> {
            // fingerprintSessionId: kotlin.String
            fingerprintSessionId = stringAdapter.fromJson(localReader) ?:
                throw Util.unexpectedNull("fingerprintSessionId", "fingerprintSessionId", localReader)
        }
        -1 -> {
            // Unknown name, skip it.
            localReader.skipName()
            localReader.skipValue()
        }
      }
    }
    localReader.endObject()
    // 0xfffffffd is -1 with bit 1 cleared. For {"token":"a","fingerprintSessionId":"b"} the mask
    // stays -1, so the reflective branch runs and the constructor supplies the null default.
    return if (mask == 0xfffffffd.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      GooglePayCheckoutRequestBody(
          token = token ?: throw Util.missingProperty("token", "token", localReader),
          milesPaymentSplitId = milesPaymentSplitId,
          fingerprintSessionId = fingerprintSessionId ?: throw Util.missingProperty("fingerprintSessionId",
              "fingerprintSessionId", localReader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          GooglePayCheckoutRequestBody::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Required fields are checked here as well, before the mask and the null marker are passed.
      localConstructor.newInstance(
          token ?: throw Util.missingProperty("token", "token", localReader),
          milesPaymentSplitId,
          fingerprintSessionId ?: throw Util.missingProperty("fingerprintSessionId",
              "fingerprintSessionId", localReader),
          mask,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: GooglePayCheckoutRequestBody?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("token")
    stringAdapter.toJson(writer, value.token)
    // Always written; whether a null value appears in the output depends on the writer's
    // serializeNulls setting.
    writer.name("milesPaymentSplitId")
    nullableStringAdapter.toJson(writer, value.milesPaymentSplitId)
    writer.name("fingerprintSessionId")
    stringAdapter.toJson(writer, value.fingerprintSessionId)
    writer.endObject()
  }
}

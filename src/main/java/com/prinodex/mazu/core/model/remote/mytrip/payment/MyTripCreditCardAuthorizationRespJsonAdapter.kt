/*
 * Reads and writes MyTripCreditCardAuthorizationResp as a JSON object with three nullable string
 * keys, all handled by one shared string adapter. fromJson accepts the keys in any order and
 * tracks which ones appeared in a bit mask. When all three appeared it calls the plain
 * constructor; otherwise it finds a constructor that takes the mask by reflection and caches it.
 * toJson writes the keys in a fixed order.
 */
package com.prinodex.mazu.core.model.remote.mytrip.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MyTripCreditCardAuthorizationRespJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MyTripCreditCardAuthorizationResp>() {
  private val options: JsonReader.Options = JsonReader.Options.of("acsRedirectionUrl",
      "transactionId", "payload")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "acsRedirectionUrl")

  @Volatile
  private var constructorRef: Constructor<MyTripCreditCardAuthorizationResp>? = null

  /**
   * Capacity 55 is the exact length: 21 for the prefix, 33 for the class name and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("MyTripCreditCardAuthorizationResp").append(')')
  }

  override fun fromJson(reader: JsonReader): MyTripCreditCardAuthorizationResp {
    reader.beginObject()
    var acsRedirectionUrl: String? = null
    var transactionId: String? = null
    var payload: String? = null
    // Each cleared bit marks a property that was read from the JSON
    var mask0 = -1
    while (reader.hasNext()) {
      // selectName gives the key's index in options, or -1 for any other key; a repeated key
      // overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> {
          acsRedirectionUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          transactionId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          payload = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reading all three keys clears bits 0 to 2 of -1, giving 0xfffffff8; if only transactionId
    // came, mask0 is 0xfffffffd and the else branch runs.
    if (mask0 == 0xfffffff8.toInt()) {
      return MyTripCreditCardAuthorizationResp(
          acsRedirectionUrl = acsRedirectionUrl,
          transactionId = transactionId,
          payload = payload
      )
    } else {
      // Some properties were absent: use the defaults constructor with the mask
      @Suppress("RemoveRedundantQualifierName")
      var localConstructor: Constructor<MyTripCreditCardAuthorizationResp>? = constructorRef
      // The lookup normally happens once per adapter; two threads racing here only repeat the
      // lookup and store an equivalent constructor.
      if (localConstructor == null) {
        localConstructor = MyTripCreditCardAuthorizationResp::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructor
      }
      // The set bits of mask0 mark the parameters that were absent, and the trailing null fills
      // the marker parameter.
      val resultInstance = localConstructor!!.newInstance(acsRedirectionUrl, transactionId, payload,
          mask0, null)
      return resultInstance
    }
  }

  override fun toJson(writer: JsonWriter, value: MyTripCreditCardAuthorizationResp?) {
    if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("acsRedirectionUrl")
    nullableStringAdapter.toJson(writer, value.acsRedirectionUrl)
    writer.name("transactionId")
    nullableStringAdapter.toJson(writer, value.transactionId)
    writer.name("payload")
    nullableStringAdapter.toJson(writer, value.payload)
    writer.endObject()
  }
}

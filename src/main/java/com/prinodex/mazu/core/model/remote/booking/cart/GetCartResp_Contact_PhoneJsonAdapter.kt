/*
 * Reads and writes a phone object as JSON with nullable countryCode and number strings, using one
 * string adapter for both. toJson always writes both keys. fromJson tracks in mask0 which of the
 * two keys were present. With both present it calls the Phone constructor directly; otherwise it
 * passes the mask to the defaults-filling constructor, which is looked up once by reflection and
 * kept in constructorRef.
 */
package com.prinodex.mazu.core.model.remote.booking.cart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.prinodex.mazu.core.model.remote.booking.cart.GetCartResp.Contact.Phone

import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetCartResp_Contact_PhoneJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Phone>() {
  private val options: JsonReader.Options = JsonReader.Options.of("countryCode", "number")

  private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "countryCode")

  /**
   * Volatile so that a constructor looked up on one thread is visible to others; two racing first
   * calls may both look it up, which only repeats the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<Phone>? = null

  override fun toJson(writer: JsonWriter, value_: Phone?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("countryCode")
    nullableStringAdapter.toJson(writer, value_.countryCode)
    writer.name("number")
    nullableStringAdapter.toJson(writer, value_.number)
    writer.endObject()
  }

  override fun toString(): kotlin.String = buildString(47) {
      append("GeneratedJsonAdapter(").append("GetCartResp.Contact.Phone").append(')')
  }

  override fun fromJson(reader: JsonReader): Phone {
    var countryCode: String? = null
    var number: String? = null

    // Starts with all 32 bits set, and each key read clears its own bit, so a key present with a
    // JSON null still counts as given and overrides any default with null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are consumed, name and value, so the loop can move on to the next key.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          countryCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          number = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xfffffffc.toInt()) {
      return Phone(
        countryCode = countryCode,
        number = number
      )
    }
    val localConstructor: Constructor<Phone> = this.constructorRef
        ?: Phone::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        .also { this.constructorRef = it }
    return localConstructor.newInstance(
        countryCode, number, mask0, null)
  }
}

/*
 * Converts the contact's other-contacter object to and from a JSON object with nullable firstName
 * and lastName strings, both handled by one shared string adapter. toJson writes both keys in a
 * fixed order. fromJson fills local variables and records in a bitmask which keys appeared. When
 * both keys appeared, it calls the plain constructor; otherwise it calls the constructor that
 * takes the mask, so that absent properties get their declared defaults.
 */
package com.prinodex.mazu.core.model.remote.booking.cart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.prinodex.mazu.core.model.remote.booking.cart.GetCartResp.Contact.OtherContacter

import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetCartResp_Contact_OtherContacterJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OtherContacter>() {
  /**
   * Option indexes 0 and 1 match the branches in fromJson and mask bits 0 and 1, so reordering
   * these names means reordering both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("firstName", "lastName")

  private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "firstName")

  @Volatile
  private var constructorRef: Constructor<OtherContacter>? = null

  override fun toJson(writer: JsonWriter, value_: OtherContacter?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("firstName")
    nullableStringAdapter.toJson(writer, value_.firstName)
    writer.name("lastName")
    nullableStringAdapter.toJson(writer, value_.lastName)
    writer.endObject()
  }

  /**
   * Capacity 56 is the exact length of the result: 21 for the prefix, 34 for the class name and 1
   * for the closing parenthesis.
   */
  override fun toString(): kotlin.String = buildString(56) {
      append("GeneratedJsonAdapter(").append("GetCartResp.Contact.OtherContacter").append(')')
  }

  override fun fromJson(reader: JsonReader): OtherContacter {
    var firstName: String? = null
    var lastName: String? = null

    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          firstName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          lastName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc is -1 with bits 0 and 1 cleared, meaning both keys were read; with only lastName
    // present, mask0 is 0xfffffffe and the path below runs instead.
    if (mask0 == 0xfffffffc.toInt()) {
      return OtherContacter(
        firstName = firstName,
        lastName = lastName
      )
    }
    // After the first lookup this is cached in constructorRef; its parameters are the two
    // properties, the int mask whose set bits select defaults, and a marker passed as null.
    val localConstructor: Constructor<OtherContacter> = this.constructorRef
        ?: OtherContacter::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
        firstName, lastName, mask0, null)
  }
}

/*
 * Reads and writes Meta.Currency as a JSON object with the keys "code" and "decimalPlaces". Each
 * value goes through a String or Int adapter taken from the given Moshi. fromJson gathers the
 * values in locals and records which keys appeared in a bit mask. When both keys appeared it calls
 * the constructor directly; otherwise it passes the mask to the synthetic defaults constructor,
 * which is found by reflection once and then cached. toJson writes both keys in a fixed order.
 */
package com.prinodex.mazu.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class Meta_CurrencyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Meta.Currency>() {
  /**
   * selectName returns the index into this list, so the order here fixes both the branch taken in
   * fromJson and the mask bit it clears: "code" is index 0 and bit 0x1, "decimalPlaces" is index 1
   * and bit 0x2.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "decimalPlaces")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "code")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "decimalPlaces")

  @Volatile
  private var constructorRef: Constructor<Meta.Currency>? = null

  /**
   * 35 is the exact length of "GeneratedJsonAdapter(Meta.Currency)": 21 characters of prefix, 13
   * of name and 1 closing parenthesis.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("Meta.Currency").append(')') }

  override fun fromJson(reader: JsonReader): Meta.Currency {
    var code: String? = null
    // Starts at 0 rather than null because the defaults constructor takes a primitive int in this
    // slot. When the key is absent, this 0 is passed with bit 1 still set in the mask, so the
    // constructor applies its default instead.
    var decimalPlaces: Int? = 0
    // -1 has every bit set; each key that is found clears its own bit, so a low bit that is still
    // set later marks a parameter left to its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are consumed together with their values, nested content included, so
          // extra fields are ignored.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          code = stringAdapter.fromJson(reader)
          // A JSON null for "code" fails here with a JsonDataException that names the field, so it
          // never reaches the constructor.
          if (code == null) {
            throw Util.unexpectedNull("code", "code", reader)
          }
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          decimalPlaces = intAdapter.fromJson(reader)
          if (decimalPlaces == null) {
            throw Util.unexpectedNull("decimalPlaces", "decimalPlaces",
                reader)
          }
          mask0 = mask0 and 0x2.inv()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc is a Long literal, so toInt() gives -4, which is -1 with bits 0 and 1 cleared. An
    // object with only "code" leaves -2 and takes the reflective branch.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return Meta.Currency(
        code = code!!,
        decimalPlaces = decimalPlaces!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST", "RECEIVER_NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
      val localConstructor: Constructor<Meta.Currency> =
          this.constructorRef ?:
          Meta.Currency::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments follow the looked-up parameter types in order: the two values, the int mask, and
      // null for the marker slot.
      return localConstructor.newInstance(
        code,
        decimalPlaces,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Meta.Currency?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.name("decimalPlaces")
    intAdapter.toJson(writer, value_.decimalPlaces)
    writer.endObject()
  }
}

/*
 * Maps Meta.FareProduct.FareRules to and from a flat JSON object whose four keys, "noShowFee",
 * "refundFee", "reissueFee" and "validity", hold strings or null. All four are read and written
 * through one shared nullable String adapter. fromJson marks each key it meets in a bit mask. It
 * builds the object directly when all four keys appeared, and otherwise through the reflective
 * defaults constructor cached in constructorRef. toJson emits the keys in the same order as the
 * options list.
 */
package com.prinodex.mazu.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class Meta_FareProduct_FareRulesJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Meta.FareProduct.FareRules>() {
  /**
   * Positions 0 to 3 here become mask bits 0x1, 0x2, 0x4 and 0x8 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("noShowFee", "refundFee",
      "reissueFee", "validity")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "noShowFee")

  @Volatile
  private var constructorRef: Constructor<Meta.FareProduct.FareRules>? = null

  /**
   * 48 is 21 characters of "GeneratedJsonAdapter(", 26 of the class name and the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("Meta.FareProduct.FareRules").append(')') }

  override fun fromJson(reader: JsonReader): Meta.FareProduct.FareRules {
    var noShowFee: String? = null
    var refundFee: String? = null
    var reissueFee: String? = null
    var validity: String? = null
    // Begins with all bits set; the comparison below looks at the whole int, but only the low four
    // bits are ever cleared.
    var mask0 = -1
    reader.beginObject()
    // A repeated key overwrites the earlier value, and clearing a bit that is already cleared
    // changes nothing.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          noShowFee = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          refundFee = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          reissueFee = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          validity = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
      }
    }
    reader.endObject()
    // Example: without "validity", bit 0x8 stays set and mask0 is 0xfffffff8 (-8), so this test
    // fails and the reflective branch runs.
    if (mask0 == 0xfffffff0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return Meta.FareProduct.FareRules(
        noShowFee = noShowFee,
        refundFee = refundFee,
        reissueFee = reissueFee,
        validity = validity
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST", "RECEIVER_NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
      val localConstructor: Constructor<Meta.FareProduct.FareRules> =
          this.constructorRef ?:
          Meta.FareProduct.FareRules::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // newInstance receives the four values, the mask and null for the marker, in the order of
      // the parameter types looked up above; getDeclaredConstructor throws NoSuchMethodException
      // if no constructor has that signature.
      return localConstructor.newInstance(
        noShowFee,
        refundFee,
        reissueFee,
        validity,
        mask0,
        null
      )
    }
  }

  /**
   * A null value_ is rejected; null properties go through nullableStringAdapter, and the writer's
   * serializeNulls setting decides whether their keys appear.
   */
  override fun toJson(writer: JsonWriter, value_: Meta.FareProduct.FareRules?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("noShowFee")
    nullableStringAdapter.toJson(writer, value_.noShowFee)
    writer.name("refundFee")
    nullableStringAdapter.toJson(writer, value_.refundFee)
    writer.name("reissueFee")
    nullableStringAdapter.toJson(writer, value_.reissueFee)
    writer.name("validity")
    nullableStringAdapter.toJson(writer, value_.validity)
    writer.endObject()
  }
}

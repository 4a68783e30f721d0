/*
 * Converts Meta.FareProduct to and from a JSON object of six optional keys. The three string keys
 * share one nullable String adapter. The nested "obtenix", "fareRules" and "flightExperiences"
 * objects go to adapters looked up from the same Moshi instance for their types. fromJson accepts
 * JSON null for every key and records each key it sees in a bit mask. It then picks either the
 * plain constructor or a cached reflective defaults constructor. toJson writes all six keys in a
 * fixed order.
 */
package com.prinodex.mazu.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class Meta_FareProductJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Meta.FareProduct>() {
  /**
   * Index order must stay in step with the when branches and mask bits in fromJson: cabin 0x1,
   * obtenix 0x2, fareFamilyCode 0x4, fareRules 0x8, flightExperiences 0x10, name 0x20.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("cabin", "obtenix",
      "fareFamilyCode", "fareRules", "flightExperiences", "name")

  /**
   * One adapter instance serves cabin, fareFamilyCode and name.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "cabin")

  private val nullableObtenixAdapter: JsonAdapter<Meta.FareProduct.Obtenix?> =
      moshi.adapter(Meta.FareProduct.Obtenix::class.java, emptySet(), "obtenix")

  private val nullableFareRulesAdapter: JsonAdapter<Meta.FareProduct.FareRules?> =
      moshi.adapter(Meta.FareProduct.FareRules::class.java, emptySet(), "fareRules")

  private val nullableFlightExperiencesAdapter:
      JsonAdapter<Meta.FareProduct.FlightExperiences?> =
      moshi.adapter(Meta.FareProduct.FlightExperiences::class.java, emptySet(),
      "flightExperiences")

  @Volatile
  private var constructorRef: Constructor<Meta.FareProduct>? = null

  /**
   * 38 is 21 characters of prefix, 16 of "Meta.FareProduct" and one closing parenthesis.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("Meta.FareProduct").append(')') }

  override fun fromJson(reader: JsonReader): Meta.FareProduct {
    var cabin: String? = null
    var obtenix: Meta.FareProduct.Obtenix? = null
    var fareFamilyCode: String? = null
    var fareRules: Meta.FareProduct.FareRules? = null
    var flightExperiences: Meta.FareProduct.FlightExperiences? = null
    var name: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null is stored as null and still clears the bit, so a key sent as null yields
          // null rather than the constructor's default.
          cabin = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          // A nested object is read whole by its own adapter before the loop moves on to the next
          // key.
          obtenix = nullableObtenixAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          fareFamilyCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          fareRules = nullableFareRulesAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          flightExperiences = nullableFlightExperiencesAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
      }
    }
    // Unlike the Currency adapter, this one throws on no key: absent keys simply leave their bits
    // set.
    reader.endObject()
    // 0xffffffc0 has the low six bits cleared, so all six keys appeared, possibly with null
    // values. Missing "obtenix" alone gives 0xffffffc2.
    if (mask0 == 0xffffffc0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return Meta.FareProduct(
        cabin = cabin,
        obtenix = obtenix,
        fareFamilyCode = fareFamilyCode,
        fareRules = fareRules,
        flightExperiences = flightExperiences,
        name = name
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST", "RECEIVER_NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
      val localConstructor: Constructor<Meta.FareProduct> =
          this.constructorRef ?:
          Meta.FareProduct::class.java.getDeclaredConstructor(String::class.java,
          Meta.FareProduct.Obtenix::class.java, String::class.java,
          Meta.FareProduct.FareRules::class.java,
          Meta.FareProduct.FlightExperiences::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // Example: an object with only "cabin" and "name" leaves mask0 at 0xffffffde. Bits 0x2, 0x4,
      // 0x8 and 0x10 are still set, so obtenix, fareFamilyCode, fareRules and flightExperiences
      // take their defaults, and null fills the marker slot.
      return localConstructor.newInstance(
        cabin,
        obtenix,
        fareFamilyCode,
        fareRules,
        flightExperiences,
        name,
        mask0,
        null
      )
    }
  }

  /**
   * Only the object itself is checked for null here; null properties are handed on to their
   * adapters, and Moshi's JsonWriter drops the key for a null value unless serializeNulls is
   * enabled.
   */
  override fun toJson(writer: JsonWriter, value_: Meta.FareProduct?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cabin")
    nullableStringAdapter.toJson(writer, value_.cabin)
    writer.name("obtenix")
    nullableObtenixAdapter.toJson(writer, value_.obtenix)
    writer.name("fareFamilyCode")
    nullableStringAdapter.toJson(writer, value_.fareFamilyCode)
    writer.name("fareRules")
    nullableFareRulesAdapter.toJson(writer, value_.fareRules)
    writer.name("flightExperiences")
    nullableFlightExperiencesAdapter.toJson(writer, value_.flightExperiences)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }
}

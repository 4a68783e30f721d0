/*
 * Converts Meta.FlightCarbonEmissions.EmissionGramsPerPax to and from a JSON object of four
 * optional integers: "first", "business", "premiumEconomy" and "economy". All four keys share one
 * nullable Int adapter. fromJson clears one mask bit per key it finds. When all four keys are
 * present, the object is built with named arguments. Otherwise a cached reflective defaults
 * constructor receives the mask, so absent keys take their declared defaults. toJson always writes
 * the four keys in the same order.
 */
package com.prinodex.mazu.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class Meta_FlightCarbonEmissions_EmissionGramsPerPaxJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Meta.FlightCarbonEmissions.EmissionGramsPerPax>() {
  /**
   * selectName returns the index 0 to 3 of these names, and that index also fixes the mask bit:
   * bit 0 for first up to bit 3 for economy.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("first", "business", "premiumEconomy", "economy")

  /**
   * One adapter serves every field, because all four are Int? values.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "first")

  @Volatile
  private var constructorRef: Constructor<Meta.FlightCarbonEmissions.EmissionGramsPerPax>? = null

  override fun toString(): String = buildString(68) {
      append("GeneratedJsonAdapter(").append("Meta.FlightCarbonEmissions.EmissionGramsPerPax")
      append(')')
  }

  public override fun fromJson(reader: JsonReader): Meta.FlightCarbonEmissions.EmissionGramsPerPax
      {
      var first: Int? = null
      var business: Int? = null
      var premiumEconomy: Int? = null
      var economy: Int? = null
      // All bits start set. Each key found clears its own bit, even when its value is JSON null,
      // and a later duplicate key replaces the earlier value.
      var mask0 = -1
      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          0 -> {
            first = nullableIntAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffffe.toInt()
          }
          1 -> {
            business = nullableIntAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffffd.toInt()
          }
          2 -> {
            premiumEconomy = nullableIntAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffffb.toInt()
          }
          3 -> {
            economy = nullableIntAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffff7.toInt()
          }
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
        }
      }
      reader.endObject()

      // Example: only "economy" present gives 0xfffffff7. Bits 0 to 2 stay set, so the defaults
      // constructor fills first, business and premiumEconomy. All four present clears the low four
      // bits, giving 0xfffffff0.
      return if (mask0 == 0xfffffff0.toInt()) {
        // All parameters with defaults are set, invoke the constructor directly
        Meta.FlightCarbonEmissions.EmissionGramsPerPax(
            first = first,
            business = business,
            premiumEconomy = premiumEconomy,
            economy = economy
        )
      } else {
        @Suppress("UNCHECKED_CAST")
        val localConstructor: Constructor<Meta.FlightCarbonEmissions.EmissionGramsPerPax> =
            this.constructorRef ?:
            Meta.FlightCarbonEmissions.EmissionGramsPerPax::class.java.getDeclaredConstructor(
            Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
            Int::class.javaObjectType, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
        // The arguments follow the four values with the mask, then a null for the marker
        // parameter, matching the signature looked up above.
        localConstructor.newInstance(
            first,
            business,
            premiumEconomy,
            economy,
            mask0,
            null
        )
      }
  }

  public override fun toJson(writer: JsonWriter,
      value_: Meta.FlightCarbonEmissions.EmissionGramsPerPax?) {
      // Writing a null object is refused; wrap the adapter with nullSafe to allow it.
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("first")
      // Null counts go through the nullable adapter; whether the pair appears then depends on the
      // writer's serializeNulls setting.
      nullableIntAdapter.toJson(writer, value_.first)
      writer.name("business")
      nullableIntAdapter.toJson(writer, value_.business)
      writer.name("premiumEconomy")
      nullableIntAdapter.toJson(writer, value_.premiumEconomy)
      writer.name("economy")
      nullableIntAdapter.toJson(writer, value_.economy)
      writer.endObject()
  }
}

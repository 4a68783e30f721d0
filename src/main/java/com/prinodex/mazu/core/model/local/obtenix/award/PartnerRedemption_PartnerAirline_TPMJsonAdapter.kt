/*
 * Converts a TPM value to and from a JSON object with keys "business", "distance", "eco",
 * "ecoPremium" and "first". "distance" is required and is read through a non-null string adapter.
 * The other four keys go through a nullable adapter and are tracked in a bit mask. When all four
 * optional keys appear, the plain constructor runs. Otherwise the synthetic defaults constructor
 * is called reflectively with the mask, so the class defaults cover the absent keys.
 */
package com.prinodex.mazu.core.model.local.obtenix.award

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class PartnerRedemption_PartnerAirline_TPMJsonAdapter(moshi: Moshi) : JsonAdapter<PartnerRedemption.PartnerAirline.TPM>() {
  private val options: JsonReader.Options = JsonReader.Options.of("business", "distance", "eco",
      "ecoPremium", "first")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "business")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "distance")

  @Volatile
  private var constructorRef: Constructor<PartnerRedemption.PartnerAirline.TPM>? = null

  override fun toJson(writer: JsonWriter, value_: PartnerRedemption.PartnerAirline.TPM?) {
    if(value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("business")
    nullableStringAdapter.toJson(writer, value_.business)
    writer.name("distance")
    stringAdapter.toJson(writer, value_.distance)
    writer.name("eco")
    nullableStringAdapter.toJson(writer, value_.eco)
    writer.name("ecoPremium")
    nullableStringAdapter.toJson(writer, value_.ecoPremium)
    writer.name("first")
    nullableStringAdapter.toJson(writer, value_.first)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): PartnerRedemption.PartnerAirline.TPM {
    reader.beginObject()
    // Each optional key clears its own bit (0x1, 0x4, 0x8, 0x10). Bit 0x2, for "distance", is
    // never cleared because that key's presence is checked separately.
    var mask0 = -1
    var business: String? = null
    var distance: String? = null
    var eco: String? = null
    var ecoPremium: String? = null
    var first: String? = null
    while(reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            business = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0x1.inv()
        }

        1 -> {
            // An explicit JSON null for "distance" fails here with an unexpected-null error. A
            // missing "distance" key fails later with a missing-property error.
            distance = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("distance", "distance", reader)
        }

        2 -> {
            eco = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0x4.inv()
        }

        3 -> {
            ecoPremium = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0x8.inv()
        }

        4 -> {
            first = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0x10.inv()
        }

        -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -30 is -1 with bits 0x1, 0x4, 0x8 and 0x10 cleared, so all four optional keys were read.
    // With only "business" and "eco" present, the mask is -6 and the reflective branch runs.
    val result = if (mask0 == -30) {
        PartnerRedemption.PartnerAirline.TPM(
            business = business,
            distance = distance ?: throw Util.missingProperty("distance", "distance", reader),
            eco = eco,
            ecoPremium = ecoPremium,
            first = first
        )
    } else {
        // Reflectively invoke the synthetic defaults constructor
        @Suppress("UNCHECKED_CAST")
        val localConstructor = this.constructorRef ?:
            PartnerRedemption.PartnerAirline.TPM::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).also {
        this.constructorRef = it }
        // Arguments follow the declared constructor parameter order, then the mask, then a null
        // marker. The constructor found is kept in constructorRef for later calls.
        localConstructor.newInstance(
            business, // 0
            distance ?: throw Util.missingProperty("distance", "distance", reader), // 1
            eco, // 2
            ecoPremium, // 3
            first, // 4
            mask0, // 5
            null)
    }
    return result
  }

  override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("PartnerRedemption.PartnerAirline.TPM")
      append(')')
    }
}

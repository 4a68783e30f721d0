/*
 * Converts ChildAndInfantRule to and from a JSON object with two optional string keys, "content"
 * and "title", using one shared nullable-string adapter for both. Writing always emits both keys.
 * Reading records in a bit mask which keys appeared. When either key is missing, the object is
 * built through the synthetic defaults constructor, so the class's own default values fill the
 * gaps.
 */
package com.prinodex.mazu.core.model.local.obtenix.award

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class PartnerRedemption_PartnerAirline_ChildAndInfantRuleJsonAdapter(moshi: Moshi) : JsonAdapter<PartnerRedemption.PartnerAirline.ChildAndInfantRule>() {
  private val options: JsonReader.Options = JsonReader.Options.of("content", "title")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "content")

  @Volatile
  private var constructorRef:
      Constructor<PartnerRedemption.PartnerAirline.ChildAndInfantRule>? = null

  override fun toJson(writer: JsonWriter, value_: PartnerRedemption.PartnerAirline.ChildAndInfantRule?) {
    if(value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("content")
    nullableStringAdapter.toJson(writer, value_.content)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): PartnerRedemption.PartnerAirline.ChildAndInfantRule {
    reader.beginObject()
    var content: String? = null
    var title: String? = null
    // Starts with every bit set. Bit 0 is cleared when "content" is read and bit 1 when "title" is
    // read, so a bit that is still set marks an absent key.
    var mask0 = -1
    while(reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            content = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0x1.inv()
        }

        1 -> {
            title = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0x2.inv()
        }

        -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -4 is -1 with bits 0 and 1 cleared, meaning both keys were present. With only "title" in the
    // JSON, the mask is -3 and the reflective branch runs with bit 0 still set.
    val result = if (mask0 == -4) {
        PartnerRedemption.PartnerAirline.ChildAndInfantRule(
            content = content,
            title = title
        )
    } else {
        // Reflectively invoke the synthetic defaults constructor
        @Suppress("UNCHECKED_CAST")
        val localConstructor = this.constructorRef ?:
            PartnerRedemption.PartnerAirline.ChildAndInfantRule::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).also {
        // The constructor lookup is cached in the volatile field. Two threads may both perform the
        // lookup, but each finds the same constructor.
        this.constructorRef = it }
        localConstructor.newInstance(
            content, // 0
            title, // 1
            mask0, // 2
            null)
    }
    return result
  }

  override fun toString(): String = buildString(73) {
      append("GeneratedJsonAdapter(").append("PartnerRedemption.PartnerAirline.ChildAndInfantRule")
      append(')')
    }
}

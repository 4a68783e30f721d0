/*
 * Maps Meta.RedemptionBookingClass to and from a JSON object with optional string keys "code" and
 * "name", using one shared nullable String adapter. fromJson tracks present keys in a mask. It
 * calls the constructor directly when both keys appear, and otherwise uses a cached reflective
 * defaults constructor so that missing keys take their declared defaults. toJson writes "code"
 * then "name".
 */
package com.prinodex.mazu.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class Meta_RedemptionBookingClassJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Meta.RedemptionBookingClass>() {
  /**
   * Index 0 is "code" and index 1 is "name"; each index also names the mask bit that the matching
   * branch clears.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "name")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "code")

  /**
   * Looked up at most once per race and kept for later partial objects.
   */
  @Volatile
  private var constructorRef: Constructor<Meta.RedemptionBookingClass>? = null

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("Meta.RedemptionBookingClass").append(')')
  }

  public override fun fromJson(reader: JsonReader): Meta.RedemptionBookingClass {
      var code: String? = null
      var name: String? = null
      // Starts with every bit set. A found key clears its bit even if its value is null, and
      // duplicates keep the last value.
      var mask0 = -1
      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          0 -> {
            code = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffffe.toInt()
          }
          1 -> {
            name = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffffd.toInt()
          }
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
        }
      }
      reader.endObject()

      // Example: {"code":"X"} leaves mask0 at 0xfffffffe, so bit 1 requests the default for name.
      // Both keys present give 0xfffffffc and the direct call.
      return if (mask0 == 0xfffffffc.toInt()) {
        // All parameters with defaults are set, invoke the constructor directly
        Meta.RedemptionBookingClass(code, name)
      } else {
        @Suppress("UNCHECKED_CAST")
        val localConstructor: Constructor<Meta.RedemptionBookingClass> = this.constructorRef ?:
            Meta.RedemptionBookingClass::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
        // The final null is the value for the marker parameter after the mask.
        localConstructor.newInstance(
            code,
            name,
            mask0,
            null
        )
      }
  }

  public override fun toJson(writer: JsonWriter, value_: Meta.RedemptionBookingClass?) {
      // Nullable writes need the nullSafe wrapper; a null object throws here.
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("code")
      nullableStringAdapter.toJson(writer, value_.code)
      writer.name("name")
      nullableStringAdapter.toJson(writer, value_.name)
      writer.endObject()
  }
}

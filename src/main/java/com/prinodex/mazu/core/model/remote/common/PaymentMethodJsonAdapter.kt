/*
 * Converts PaymentMethod to and from a JSON object with keys type and vendors, passing each value
 * to an adapter taken from the Moshi instance at construction. fromJson records which keys
 * appeared in a bit mask. When either key is missing, it builds the object through the Kotlin
 * defaults constructor, found by reflection and cached in constructorRef.
 */
package com.prinodex.mazu.core.model.remote.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class PaymentMethodJsonAdapter(moshi: Moshi) : JsonAdapter<PaymentMethod>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type", "vendors")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "type")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter<List<String>?>(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "vendors")

  @Volatile
  private var constructorRef: Constructor<PaymentMethod>? = null

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("PaymentMethod").append(')') }

  override fun fromJson(reader: JsonReader): PaymentMethod {
    var type: String? = null
    var vendors: List<String>? = null
    // Starts with all bits set; clearing bit 0 marks type as seen and clearing bit 1 marks vendors
    // as seen.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          type = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          vendors = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -4 means both low bits are cleared, so both keys appeared: -1 and ~1 and ~2 gives -4. An
    // explicit JSON null still counts as present.
    if (mask0 == -4) {
      return PaymentMethod(
          type = type,
          vendors = vendors
      )
    } else {
      // Some properties were absent: use the synthetic defaults constructor with the presence mask.
      val localConstructor: Constructor<PaymentMethod> = this.constructorRef
          ?: PaymentMethod::class.java.getDeclaredConstructor(String::class.java, List::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }
      // The mask tells the synthetic constructor which arguments to replace with their declared
      // defaults; the trailing null fills the marker parameter.
      return localConstructor.newInstance(
          type,
          vendors,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: PaymentMethod?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    nullableStringAdapter.toJson(writer, value.type)
    writer.name("vendors")
    nullableListOfStringAdapter.toJson(writer, value.vendors)
    writer.endObject()
  }
}

/*
 * Reads and writes FirstClassAuthResp as a JSON object with a single token key. A bit mask records
 * whether the key appeared, so the Kotlin default can still apply when it did not.
 */
package com.prinodex.mazu.core.model.remote.mytrip.firstclass

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * ```
 * GeneratedJsonAdapter(FirstClassAuthResp)
 * ```
 */
class FirstClassAuthRespJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FirstClassAuthResp>() {
  private val options: JsonReader.Options = JsonReader.Options.of("token")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "token")

  @Volatile
  private var constructorRef: Constructor<FirstClassAuthResp>? = null

  override fun toString(): String = buildString(40) {
    append("GeneratedJsonAdapter(")
    append("FirstClassAuthResp")
    append(')')
  }

  override fun fromJson(reader: JsonReader): FirstClassAuthResp {
    var token: String? = null
    // -1 sets every bit; a set bit 0 marks token as still needing its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null clears bit 0 too, so the result holds null, not the default
          // empty string.
          token = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -2 means token was present, so the plain constructor is enough.
    if (mask0 == -2) {
      return FirstClassAuthResp(
        token = token
      )
    }
    // Looked up on first need and cached; concurrent first calls may each store the same
    // constructor.
    val localConstructor: Constructor<FirstClassAuthResp> = this.constructorRef ?:
        FirstClassAuthResp::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Here mask0 is -1, so token gets ""; the trailing null fills the marker parameter.
    return localConstructor.newInstance(
      token,
      mask0,
      null
    )
  }

  override fun toJson(writer: JsonWriter, value_: FirstClassAuthResp?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("token")
    nullableStringAdapter.toJson(writer, value_.token)
    writer.endObject()
  }
}

/*
 * Reads and writes FirstClassShuttleServiceResp as a JSON object with url and tk keys. fromJson
 * clears one mask bit for each key it sees. It falls back to the cached reflective defaults
 * constructor only when at least one key was absent.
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
 * GeneratedJsonAdapter(FirstClassShuttleServiceResp)
 * ```
 */
class FirstClassShuttleServiceRespJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FirstClassShuttleServiceResp>() {
  /**
   * Index 0 is url and 1 is tk; the bit that fromJson clears for each key depends on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("url", "tk")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "url")

  @Volatile
  private var constructorRef: Constructor<FirstClassShuttleServiceResp>? = null

  override fun toString(): String = buildString(50) {
    append("GeneratedJsonAdapter(")
    append("FirstClassShuttleServiceResp")
    append(')')
  }

  override fun fromJson(reader: JsonReader): FirstClassShuttleServiceResp {
    var url: String? = null
    var tk: String? = null
    // Bit 0 tracks url and bit 1 tracks tk; a set bit means that parameter takes its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          url = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          tk = nullableStringAdapter.fromJson(reader)
          // 0xfffffffd clears bit 1; with bit 0 also cleared, the mask becomes -4.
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
    // -4 means both keys appeared. For example, if only url is present the mask is -2, so tk goes
    // through the defaults constructor and becomes "".
    if (mask0 == -4) {
      return FirstClassShuttleServiceResp(
        url = url,
        tk = tk
      )
    }
    val localConstructor: Constructor<FirstClassShuttleServiceResp> = this.constructorRef ?:
        FirstClassShuttleServiceResp::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // A JSON null for a present key stays null here; only absent keys receive the empty-string
    // default.
    return localConstructor.newInstance(
      url,
      tk,
      mask0,
      null
    )
  }

  override fun toJson(writer: JsonWriter, value_: FirstClassShuttleServiceResp?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.name("tk")
    nullableStringAdapter.toJson(writer, value_.tk)
    writer.endObject()
  }
}

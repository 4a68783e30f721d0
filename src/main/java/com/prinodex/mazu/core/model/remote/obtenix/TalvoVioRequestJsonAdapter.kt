/*
 * Converts TalvoVioRequest to and from a JSON object with keys hash, newPin and source, all
 * handled by one shared String adapter. fromJson ignores unknown keys and rejects a JSON null for
 * any key at once, while an absent key is only detected after the object is closed. toJson writes
 * the three keys in declaration order.
 */
package com.prinodex.mazu.core.model.remote.obtenix

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
internal class TalvoVioRequestJsonAdapter(moshi: Moshi) : JsonAdapter<TalvoVioRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("hash", "newPin", "source")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "hash")

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("TalvoVioRequest").append(')') }

  override fun fromJson(reader: JsonReader): TalvoVioRequest {
    var hash: String? = null
    var newPin: String? = null
    var source: String? = null
    reader.beginObject()
    // A repeated key overwrites its earlier value, so the last occurrence wins.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> hash = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hash", "hash",
            reader)
        1 -> newPin = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("newPin",
            "newPin", reader)
        2 -> source = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("source",
            "source", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent keys are checked in argument order, so a body holding only source fails on hash
    // first.
    return TalvoVioRequest(
        hash = hash ?: throw Util.missingProperty("hash", "hash", reader),
        newPin = newPin ?: throw Util.missingProperty("newPin", "newPin", reader),
        source = source ?: throw Util.missingProperty("source", "source", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: TalvoVioRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("hash")
    stringAdapter.toJson(writer, value.hash)
    writer.name("newPin")
    stringAdapter.toJson(writer, value.newPin)
    writer.name("source")
    stringAdapter.toJson(writer, value.source)
    writer.endObject()
  }
}

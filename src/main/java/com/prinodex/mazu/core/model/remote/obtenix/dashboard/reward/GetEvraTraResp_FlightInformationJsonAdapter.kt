/*
 * Converts the FlightInformation JSON object to and from its Kotlin model, whose single field is a
 * list of Bound items. Reading walks the object's names once, passes the "bounds" array to a list
 * adapter fetched from Moshi at construction, and skips any other name. Writing emits that one
 * name, and the list adapter handles each element through the adapter Moshi supplies for Bound.
 */
package com.prinodex.mazu.core.model.remote.obtenix.dashboard.reward

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
class GetEvraTraResp_FlightInformationJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetEvraTraResp.FlightInformation>() {
  /**
   * selectName matches a name against this set and returns its index, here 0 for "bounds", or -1
   * for any name not listed.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("bounds")

  private val listOfBoundAdapter: JsonAdapter<List<GetEvraTraResp.FlightInformation.Bound>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      GetEvraTraResp.FlightInformation.Bound::class.java), emptySet(),
      "bounds")

  /**
   * The buffer is sized at 56, two characters more than the 54-character label it builds.
   */
  override fun toString(): String = buildString(56) {
    append("GeneratedJsonAdapter(").append("GetEvraTraResp.FlightInformation").append(')')
  }

  override fun fromJson(reader: JsonReader): GetEvraTraResp.FlightInformation {
    var bounds: List<GetEvraTraResp.FlightInformation.Bound>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          bounds = listOfBoundAdapter.fromJson(reader)
          // An explicit JSON null for "bounds" fails here straight away. A missing "bounds" passes
          // the loop and fails only when the model is built.
          if (bounds == null) {
            throw unexpectedNull("bounds", "bounds", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its whole value, nested or not, keeps the reader lined up
          // on the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // endObject runs first so the reader sits past this object for the caller. Then any absent
    // "bounds" is reported as a missing property.
    return GetEvraTraResp.FlightInformation(
        bounds = bounds ?: throw missingProperty("bounds", "bounds", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: GetEvraTraResp.FlightInformation?) {
    if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("bounds")
    listOfBoundAdapter.toJson(writer, value.bounds)
    writer.endObject()
  }
}

/*
 * Moshi adapter for DocDataResp, whose single member regulatoryDetails is required and non-null.
 * fromJson reads the list through a parameterized List adapter and skips unknown names. It fails
 * when the value is null or absent. toJson writes the one member back.
 */
package com.prinodex.mazu.core.model.remote.mytrip.apis

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.prinodex.mazu.core.model.remote.mytrip.apis.BaseDocData.RegulatoryDetails
import com.squareup.moshi.internal.Util
internal class DocDataRespJsonAdapter(moshi: Moshi) : JsonAdapter<DocDataResp>() {
  private val options: JsonReader.Options = JsonReader.Options.of("regulatoryDetails")

  private val listOfRegulatoryDetailsAdapter:
      JsonAdapter<List<RegulatoryDetails>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      RegulatoryDetails::class.java), emptySet(), "regulatoryDetails")

  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("DocDataResp").append(')') }

  public override fun fromJson(reader: JsonReader): DocDataResp {
    var regulatoryDetails: List<RegulatoryDetails>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null here throws unexpectedNull at once, naming the property and the reader path,
        // because the property cannot hold null.
        0 -> regulatoryDetails =
            listOfRegulatoryDetailsAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("regulatoryDetails", "regulatoryDetails", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the local is still null after the loop, the name never appeared, so missingProperty is
    // thrown instead. With a duplicate name, the last value wins.
    return DocDataResp(
        regulatoryDetails = regulatoryDetails ?: throw
            Util.missingProperty("regulatoryDetails", "regulatoryDetails", reader)
    )
  }

  /**
   * Writing a null DocDataResp throws; wrap the adapter with nullSafe to allow it.
   */
  public override fun toJson(writer: JsonWriter, value: DocDataResp?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("regulatoryDetails")
    listOfRegulatoryDetailsAdapter.toJson(writer, value.regulatoryDetails)
    writer.endObject()
  }
}

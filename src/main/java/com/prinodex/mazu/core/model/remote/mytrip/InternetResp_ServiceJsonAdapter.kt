/*
 * Maps the JSON object for InternetResp.Service, with seven keys, to and from the Kotlin type.
 * fromJson collects each recognised key into a local, using one shared string adapter for the five
 * required text fields, a nullable string adapter for serviceId and a list adapter that reads each
 * Traveler entry through whatever adapter Moshi resolves for that type. The constructor runs only
 * after the whole object is consumed, so missing keys are reported after reading. toJson writes
 * all seven names in the order of options.
 */
package com.prinodex.mazu.core.model.remote.mytrip

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
public class InternetResp_ServiceJsonAdapter(moshi: Moshi) : JsonAdapter<InternetResp.Service>() {
  /**
   * Positions 0 to 6 here are the cases of the when in fromJson; adding or reordering a name means
   * changing both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "content",
      "description",
      "parameter",
      "serviceCode",
      "serviceId",
      "travelers",
      "value",
      )

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "content")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "serviceId")

  /**
   * Built from the parameterized type List<InternetResp.Traveler>, so Moshi supplies a collection
   * adapter that reads each element through the Traveler adapter.
   */
  private val listOfTravelerAdapter: JsonAdapter<List<InternetResp.Traveler>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      InternetResp.Traveler::class.java), emptySet(), "travelers")

  public override fun fromJson(reader: JsonReader): InternetResp.Service {
    var content: String? = null
    var description: String? = null
    var parameter: String? = null
    var serviceCode: String? = null
    var serviceId: String? = null
    var travelers: List<InternetResp.Traveler>? = null
    var value: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> content = stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("content", "content", reader)

        1 -> description = stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("description", "description", reader)

        2 -> parameter = stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("parameter", "parameter", reader)

        3 -> serviceCode = stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("serviceCode", "serviceCode", reader)

        // serviceId is the one field that may be null or absent: {"serviceId": null} and an object
        // without the key both leave it null, and no missingProperty check applies to it.
        4 -> serviceId = nullableStringAdapter.fromJson(reader)
        // An empty array gives an empty list and passes; only a JSON null or a missing key fails.
        5 -> travelers = listOfTravelerAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("travelers", "travelers", reader)

        6 -> value = stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("value__", "value", reader)

        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return InternetResp.Service(
        content ?: throw Util.missingProperty("content", "content", reader),
        description ?: throw Util.missingProperty("description", "description",
            reader),
        parameter ?: throw Util.missingProperty("parameter", "parameter", reader),
        serviceCode ?: throw Util.missingProperty("serviceCode", "serviceCode",
            reader),
        serviceId,
        travelers ?: throw Util.missingProperty("travelers", "travelers", reader),
        value ?: throw Util.missingProperty("value__", "value", reader),
    )
  }

  public override fun toJson(writer: JsonWriter, value_: InternetResp.Service?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("content")
    stringAdapter.toJson(writer, value_.content)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("parameter")
    stringAdapter.toJson(writer, value_.parameter)
    writer.name("serviceCode")
    stringAdapter.toJson(writer, value_.serviceCode)
    writer.name("serviceId")
    // Whether a null serviceId appears as "serviceId":null or is dropped depends on the writer's
    // serializeNulls setting.
    nullableStringAdapter.toJson(writer, value_.serviceId)
    writer.name("travelers")
    listOfTravelerAdapter.toJson(writer, value_.travelers)
    writer.name("value")
    stringAdapter.toJson(writer, value_.value)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(InternetResp.Service)"
}

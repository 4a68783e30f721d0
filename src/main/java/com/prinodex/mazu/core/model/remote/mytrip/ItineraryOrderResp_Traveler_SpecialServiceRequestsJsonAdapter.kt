/*
 * Converts a traveler's special service request entry (airlineCode, code, flightIds) to and from
 * JSON. fromJson records in a bit mask which keys it saw. When all three appeared it calls the
 * primary constructor; otherwise it calls the constructor that takes the mask, which fills each
 * unset property with its declared default. That constructor is found by reflection the first time
 * it is needed and kept in constructorRef for later calls. toJson writes all three keys in a fixed
 * order.
 */
package com.prinodex.mazu.core.model.remote.mytrip

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("ConvertObjectLiteralToLambda")
class ItineraryOrderResp_Traveler_SpecialServiceRequestsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ItineraryOrderResp.Traveler.SpecialServiceRequests>() {
  private val options: JsonReader.Options = JsonReader.Options.of("airlineCode", "code", "flightIds")

  private val nullableStringAdapter: JsonAdapter<String?> =
    moshi.adapter(String::class.java, emptySet(), "airlineCode")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
    moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "flightIds")

  @Volatile
  private var constructorRef:
      Constructor<ItineraryOrderResp.Traveler.SpecialServiceRequests>? = null

  override fun toString(): String = buildString(72) {
      append("GeneratedJsonAdapter(").append("ItineraryOrderResp.Traveler.SpecialServiceRequests")
          .append(')') }

  override fun fromJson(reader: JsonReader): ItineraryOrderResp.Traveler.SpecialServiceRequests {
    var airlineCode: String? = null
    var code: String? = null
    var flightIds: List<String>? = null
    // Bit i stays set while property i has not been seen, and -1 starts with every bit set. A key
    // sent as JSON null still clears its bit, so null is passed rather than the default.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          airlineCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          code = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          flightIds = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All three properties present: the primary constructor can be used directly.
    if (mask0 == -8) {
      return ItineraryOrderResp.Traveler.SpecialServiceRequests(
          airlineCode = airlineCode,
          code = code,
          flightIds = flightIds
      )
    } else {
      val localConstructor: Constructor<ItineraryOrderResp.Traveler.SpecialServiceRequests>? =
          constructorRef
      val constructor =
          localConstructor ?: ItineraryOrderResp.Traveler.SpecialServiceRequests::class.java.getDeclaredConstructor(
              String::class.java, String::class.java, List::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { constructorRef = it }
      // Arguments follow the looked-up signature: the three values, then the mask, then null for
      // the marker parameter.
      return constructor.newInstance(
          airlineCode,
          code,
          flightIds,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter,
      value: ItineraryOrderResp.Traveler.SpecialServiceRequests?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("airlineCode")
    nullableStringAdapter.toJson(writer, value.airlineCode)
    writer.name("code")
    nullableStringAdapter.toJson(writer, value.code)
    writer.name("flightIds")
    nullableListOfStringAdapter.toJson(writer, value.flightIds)
    writer.endObject()
  }
}

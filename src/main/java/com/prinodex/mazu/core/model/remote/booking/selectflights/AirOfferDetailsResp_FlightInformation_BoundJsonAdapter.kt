/*
 * Maps a Bound to and from a JSON object with the keys flights and isDirect, both optional. The
 * flights list goes through a List<Flight> adapter that hands each element to the Flight adapter.
 * isDirect goes through a boxed Boolean adapter. Unknown keys are skipped, absent keys leave their
 * property null, and toJson emits flights before isDirect.
 */
package com.prinodex.mazu.core.model.remote.booking.selectflights

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class AirOfferDetailsResp_FlightInformation_BoundJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AirOfferDetailsResp.FlightInformation.Bound>() {
  /**
   * Index 0 selects flights and index 1 selects isDirect in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("flights", "isDirect")

  private val nullableListOfFlightAdapter: JsonAdapter<List<AirOfferDetailsResp.FlightInformation.Bound.Flight>?>
      = moshi.adapter(Types.newParameterizedType(List::class.java,
      AirOfferDetailsResp.FlightInformation.Bound.Flight::class.java), emptySet(), "flights")

  /**
   * javaObjectType picks java.lang.Boolean rather than the primitive boolean, so a JSON null reads
   * as null instead of failing.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isDirect")

  /**
   * 65 = 21 for the prefix + 43 for the type name + 1.
   */
  override fun toString(): String = buildString(65) {
      append("GeneratedJsonAdapter(").append("AirOfferDetailsResp.FlightInformation.Bound").append(')') }

  override fun fromJson(reader: JsonReader): AirOfferDetailsResp.FlightInformation.Bound {
    var flights: List<AirOfferDetailsResp.FlightInformation.Bound.Flight>? = null
    var isDirect: Boolean? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> flights = nullableListOfFlightAdapter.fromJson(reader)
        // A repeated isDirect key overwrites the earlier value.
        1 -> isDirect = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both properties are passed as read, so an empty JSON object gives a Bound with flights and
    // isDirect null.
    return AirOfferDetailsResp.FlightInformation.Bound(
        flights = flights,
        isDirect = isDirect
    )
  }

  override fun toJson(writer: JsonWriter, value_: AirOfferDetailsResp.FlightInformation.Bound?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("flights")
    nullableListOfFlightAdapter.toJson(writer, value_.flights)
    writer.name("isDirect")
    nullableBooleanAdapter.toJson(writer, value_.isDirect)
    writer.endObject()
  }
}

/*
 * Converts JSON objects of the form {"flights": [...]} to and from
 * OrderDataResp.FlightInformation.Bound, handing each list element to the Flight adapter that
 * Moshi supplies. Reading makes one pass over the object's names: "flights" is decoded, any other
 * name is skipped with its value, and the model is built only after endObject. Writing emits the
 * single field in the same shape.
 */
package com.prinodex.mazu.core.model.remote.booking.completed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class OrderDataResp_FlightInformation_BoundJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OrderDataResp.FlightInformation.Bound>() {
  private val options: JsonReader.Options = JsonReader.Options.of("flights")

  /**
   * Resolved once, when this adapter is constructed, from the Moshi instance passed in.
   */
  private val listOfFlightAdapter: JsonAdapter<List<OrderDataResp.FlightInformation.Bound.Flight>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      OrderDataResp.FlightInformation.Bound.Flight::class.java), emptySet(), "_flights")

  override fun toString(): String = buildString(59) {
      append("GeneratedJsonAdapter(").append("OrderDataResp.FlightInformation.Bound").append(')'
          ) }

  override fun fromJson(reader: JsonReader): OrderDataResp.FlightInformation.Bound {
    var _flights: List<OrderDataResp.FlightInformation.Bound.Flight>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for flights fails here, while an empty array is accepted and gives
        // an empty list.
        0 -> _flights = listOfFlightAdapter.fromJson(reader) ?: throw unexpectedNull(
            "_flights", "flights", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If "flights" never appeared, _flights is still null and missingProperty throws; if it
    // appeared twice, the later value wins.
    return OrderDataResp.FlightInformation.Bound(
        _flights = _flights ?: throw missingProperty("_flights", "flights", reader)
    )
  }

  override fun toJson(writer: JsonWriter,
      value_: OrderDataResp.FlightInformation.Bound?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("flights")
    listOfFlightAdapter.toJson(writer, value_._flights)
    writer.endObject()
  }
}

/*
 * Maps a traveler's travel document between JSON and the TravelDocument model, covering flight
 * ids, coupon statuses, ticket numbers, id and type, all nullable. fromJson scans the object's
 * keys once and sends each to one of three adapters obtained from Moshi at construction. It then
 * builds the document with named arguments. toJson emits the five keys in the options order. The
 * list-of-string adapter serves both flightIds and ticketNumbers, and the string adapter serves
 * both id and type.
 */
package com.prinodex.mazu.core.model.remote.mytrip

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@Suppress("ConvertObjectLiteralToLambda")
class ItineraryOrderResp_Traveler_TravelDocumentJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ItineraryOrderResp.Traveler.TravelDocument>() {
  /**
   * The when branches 0 to 4 in fromJson rely on this index order, so reordering the names without
   * the branches would put values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("flightIds", "couponStatus",
      "ticketNumbers", "id", "type")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
    moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "flightIds")

  /**
   * Each coupon status element is converted by whatever adapter Moshi resolves for CouponStatus.
   */
  private val nullableListOfCouponStatusAdapter:
      JsonAdapter<List<ItineraryOrderResp.Traveler.CouponStatus>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
          ItineraryOrderResp.Traveler.CouponStatus::class.java), emptySet(), "couponStatus")

  private val nullableStringAdapter: JsonAdapter<String?> =
    moshi.adapter(String::class.java, emptySet(), "id")

  override fun toString(): String = buildString(64) {
      append("GeneratedJsonAdapter(").append("ItineraryOrderResp.Traveler.TravelDocument")
          .append(')') }

  override fun fromJson(reader: JsonReader): ItineraryOrderResp.Traveler.TravelDocument {
    var flightIds: List<String>? = null
    var couponStatus: List<ItineraryOrderResp.Traveler.CouponStatus>? = null
    var ticketNumbers: List<String>? = null
    var id: String? = null
    var type: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> flightIds = nullableListOfStringAdapter.fromJson(reader)
        1 -> couponStatus = nullableListOfCouponStatusAdapter.fromJson(reader)
        2 -> ticketNumbers = nullableListOfStringAdapter.fromJson(reader)
        3 -> id = nullableStringAdapter.fromJson(reader)
        4 -> type = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Keys never seen, or sent as JSON null, arrive here as null, and a key repeated in the input
    // keeps its last value.
    return ItineraryOrderResp.Traveler.TravelDocument(
        flightIds = flightIds,
        couponStatus = couponStatus,
        ticketNumbers = ticketNumbers,
        id = id,
        type = type
    )
  }

  override fun toJson(writer: JsonWriter, value: ItineraryOrderResp.Traveler.TravelDocument?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("flightIds")
    nullableListOfStringAdapter.toJson(writer, value.flightIds)
    writer.name("couponStatus")
    nullableListOfCouponStatusAdapter.toJson(writer, value.couponStatus)
    writer.name("ticketNumbers")
    nullableListOfStringAdapter.toJson(writer, value.ticketNumbers)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value.id)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value.type)
    writer.endObject()
  }
}

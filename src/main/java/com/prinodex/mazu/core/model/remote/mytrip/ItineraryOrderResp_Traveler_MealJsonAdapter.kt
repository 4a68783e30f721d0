/*
 * Converts a traveler's meal entry between a JSON object and ItineraryOrderResp.Traveler.Meal,
 * with every field optional. fromJson reads keys in any order into local variables and builds the
 * Meal only after the closing brace. toJson writes all seven keys back in a fixed order. Two JSON
 * keys differ from the property names: "code" fills ssrCode and "id" fills serviceId. The
 * selections array goes through a list adapter taken from the same Moshi instance, which uses
 * Moshi's Selection adapter for each element.
 */
package com.prinodex.mazu.core.model.remote.mytrip

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ItineraryOrderResp_Traveler_MealJsonAdapter(
   moshi: Moshi,
) : JsonAdapter<ItineraryOrderResp.Traveler.Meal>() {
   /**
    * Each name's position is the index selectName returns, so the when branches in fromJson must
    * keep this order; for example "id" is index 3 and lands in serviceId.
    */
   private val options: JsonReader.Options =
       JsonReader.Options.of("code", "status", "flightId", "id", "selections", "value", "statusCode")

   /**
    * A single String adapter serves all six string fields, for both reading and writing.
    */
   private val nullableStringAdapter: JsonAdapter<String?> =
       moshi.adapter(String::class.java, emptySet(), "ssrCode")

   private val nullableListOfSelectionAdapter:
             JsonAdapter<List<ItineraryOrderResp.Traveler.Meal.Selection>?> =
       moshi.adapter(
           Types.newParameterizedType(List::class.java, ItineraryOrderResp.Traveler.Meal.Selection::class.java),
           emptySet(),
           "selections",
       )

   /**
    * The capacity 54 is the exact length of the result: 21 characters of prefix, 32 of type name
    * and 1 closing parenthesis.
    */
   override fun toString(): String =
       StringBuilder(54)
           .append("GeneratedJsonAdapter(")
           .append("ItineraryOrderResp.Traveler.Meal")
           .append(')')
           .toString()

   override fun fromJson(reader: JsonReader): ItineraryOrderResp.Traveler.Meal {
       var ssrCode: String? = null
       var status: String? = null
       var flightId: String? = null
       var serviceId: String? = null
       var selections: List<ItineraryOrderResp.Traveler.Meal.Selection>? = null
       var value: String? = null
       var statusCode: String? = null
       reader.beginObject()
       // A key that appears twice overwrites the earlier value, and a key that never appears
       // leaves its variable null.
       while (reader.hasNext()) {
           when (reader.selectName(options)) {
               0 -> ssrCode = nullableStringAdapter.fromJson(reader)
               1 -> status = nullableStringAdapter.fromJson(reader)
               2 -> flightId = nullableStringAdapter.fromJson(reader)
               3 -> serviceId = nullableStringAdapter.fromJson(reader)
               4 -> selections = nullableListOfSelectionAdapter.fromJson(reader)
               5 -> value = nullableStringAdapter.fromJson(reader)
               6 -> statusCode = nullableStringAdapter.fromJson(reader)
               -1 -> {
                   // Names not in options give -1. Skipping both the name and its whole value,
                   // however deeply nested, keeps the reader lined up on the next key.
                   reader.skipName()
                   reader.skipValue()
               }
           }
       }
       // Consumes the closing brace so the caller's reader is left just past this object.
       reader.endObject()
       return ItineraryOrderResp.Traveler.Meal(
           ssrCode = ssrCode,
           status = status,
           flightId = flightId,
           serviceId = serviceId,
           selections = selections,
           value = value,
           statusCode = statusCode,
       )
   }

   override fun toJson(writer: JsonWriter, value_: ItineraryOrderResp.Traveler.Meal?) {
       // A null Meal is rejected here, so writing one that may be null needs this adapter wrapped
       // with nullSafe().
       if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

       writer.beginObject()
       // Every property is written even when it is null; whether a null pair appears in the output
       // depends on the writer's serializeNulls setting.
       writer.name("code")
       nullableStringAdapter.toJson(writer, value_.ssrCode)
       writer.name("status")
       nullableStringAdapter.toJson(writer, value_.status)
       writer.name("flightId")
       nullableStringAdapter.toJson(writer, value_.flightId)
       writer.name("id")
       nullableStringAdapter.toJson(writer, value_.serviceId)
       writer.name("selections")
       nullableListOfSelectionAdapter.toJson(writer, value_.selections)
       writer.name("value")
       nullableStringAdapter.toJson(writer, value_.value)
       writer.name("statusCode")
       nullableStringAdapter.toJson(writer, value_.statusCode)
       writer.endObject()
   }
}

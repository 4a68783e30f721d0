/*
 * Converts a traveler's name between JSON and ItineraryOrderResp.Traveler.Name, using three
 * optional strings: firstName, lastName and title. fromJson reads the keys in any order through
 * one shared String adapter, skips unknown keys and builds the Name at the closing brace. toJson
 * writes firstName, lastName and title in that order.
 */
package com.prinodex.mazu.core.model.remote.mytrip

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ItineraryOrderResp_Traveler_NameJsonAdapter(
   moshi: Moshi,
) : JsonAdapter<ItineraryOrderResp.Traveler.Name>() {
   /**
    * Index 0 is firstName, 1 is lastName and 2 is title, matching the when branches in fromJson.
    */
   private val options: JsonReader.Options = JsonReader.Options.of("firstName", "lastName", "title")

   /**
    * All three name fields share this adapter.
    */
   private val nullableStringAdapter: JsonAdapter<String?> =
       moshi.adapter(String::class.java, emptySet(), "firstName")

   /**
    * The capacity 54 equals 21 + 32 + 1, the exact length of the result.
    */
   override fun toString(): String =
       StringBuilder(54)
           .append("GeneratedJsonAdapter(")
           .append("ItineraryOrderResp.Traveler.Name")
           .append(')')
           .toString()

   override fun fromJson(reader: JsonReader): ItineraryOrderResp.Traveler.Name {
       var firstName: String? = null
       var lastName: String? = null
       var title: String? = null
       reader.beginObject()
       // A missing key leaves its field null, and a repeated key keeps its last value.
       while (reader.hasNext()) {
           when (reader.selectName(options)) {
               0 -> firstName = nullableStringAdapter.fromJson(reader)
               1 -> lastName = nullableStringAdapter.fromJson(reader)
               2 -> title = nullableStringAdapter.fromJson(reader)
               -1 -> {
                   // Unknown keys are skipped with their values, so extra name fields from the
                   // server are ignored.
                   reader.skipName()
                   reader.skipValue()
               }
           }
       }
       reader.endObject()
       return ItineraryOrderResp.Traveler.Name(
           firstName = firstName,
           lastName = lastName,
           title = title,
       )
   }

   override fun toJson(writer: JsonWriter, value_: ItineraryOrderResp.Traveler.Name?) {
       // Throws on a null Name; wrap with nullSafe() to allow null.
       if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

       writer.beginObject()
       writer.name("firstName")
       nullableStringAdapter.toJson(writer, value_.firstName)
       writer.name("lastName")
       nullableStringAdapter.toJson(writer, value_.lastName)
       writer.name("title")
       nullableStringAdapter.toJson(writer, value_.title)
       writer.endObject()
   }
}

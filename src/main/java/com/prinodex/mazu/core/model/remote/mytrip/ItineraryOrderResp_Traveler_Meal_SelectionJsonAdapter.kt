/*
 * Maps one meal selection between JSON and ItineraryOrderResp.Traveler.Meal.Selection: two
 * strings, a nested Menu object and an integer supplySeq. fromJson collects the four keys in any
 * order, skips unknown keys and builds the Selection after the closing brace. toJson writes the
 * four keys in a fixed order. Menu parsing is handed to the adapter Moshi holds for Menu, so this
 * adapter links Meal's selection list to the Menu level.
 */
package com.prinodex.mazu.core.model.remote.mytrip

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ItineraryOrderResp_Traveler_Meal_SelectionJsonAdapter(
   moshi: Moshi,
) : JsonAdapter<ItineraryOrderResp.Traveler.Meal.Selection>() {
   /**
    * The index order matches the when branches: 0 mealType, 1 menu, 2 supplySeq, 3 tagName.
    */
   private val options: JsonReader.Options =
       JsonReader.Options.of("mealType", "menu", "supplySeq", "tagName")

   private val nullableStringAdapter: JsonAdapter<String?> =
       moshi.adapter(String::class.java, emptySet(), "mealType")

   private val nullableMenuAdapter:
             JsonAdapter<ItineraryOrderResp.Traveler.Meal.Selection.Menu?> =
       moshi.adapter(ItineraryOrderResp.Traveler.Meal.Selection.Menu::class.java, emptySet(), "menu")

   /**
    * javaObjectType requests the boxed Integer adapter, which lets supplySeq be null when the key
    * is missing or the JSON value is null.
    */
   private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "supplySeq")

   /**
    * The capacity 64 equals 21 + 42 + 1, the exact length of the returned text.
    */
   override fun toString(): String =
       StringBuilder(64)
           .append("GeneratedJsonAdapter(")
           .append("ItineraryOrderResp.Traveler.Meal.Selection")
           .append(')')
           .toString()

   override fun fromJson(reader: JsonReader): ItineraryOrderResp.Traveler.Meal.Selection {
       var mealType: String? = null
       var menu: ItineraryOrderResp.Traveler.Meal.Selection.Menu? = null
       var supplySeq: Int? = null
       var tagName: String? = null
       reader.beginObject()
       while (reader.hasNext()) {
           when (reader.selectName(options)) {
               0 -> mealType = nullableStringAdapter.fromJson(reader)
               1 -> menu = nullableMenuAdapter.fromJson(reader)
               2 -> supplySeq = nullableIntAdapter.fromJson(reader)
               3 -> tagName = nullableStringAdapter.fromJson(reader)
               -1 -> {
                   // An unknown key is skipped together with its value, so extra fields sent by
                   // the server do not break parsing.
                   reader.skipName()
                   reader.skipValue()
               }
           }
       }
       reader.endObject()
       return ItineraryOrderResp.Traveler.Meal.Selection(
           mealType = mealType,
           menu = menu,
           supplySeq = supplySeq,
           tagName = tagName,
       )
   }

   override fun toJson(writer: JsonWriter, value_: ItineraryOrderResp.Traveler.Meal.Selection?) {
       // Throws on a null Selection; callers that may hold null must wrap this adapter with
       // nullSafe().
       if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

       writer.beginObject()
       writer.name("mealType")
       nullableStringAdapter.toJson(writer, value_.mealType)
       writer.name("menu")
       nullableMenuAdapter.toJson(writer, value_.menu)
       writer.name("supplySeq")
       // supplySeq is written as a JSON number, not as a string.
       nullableIntAdapter.toJson(writer, value_.supplySeq)
       writer.name("tagName")
       nullableStringAdapter.toJson(writer, value_.tagName)
       writer.endObject()
   }
}

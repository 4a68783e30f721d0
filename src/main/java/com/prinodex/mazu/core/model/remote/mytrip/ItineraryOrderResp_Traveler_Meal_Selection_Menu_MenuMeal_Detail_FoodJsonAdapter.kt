/*
 * Converts a single food item between JSON and
 * ItineraryOrderResp.Traveler.Meal.Selection.Menu.MenuMeal.Detail.Food. The item has two optional
 * strings, freetextCode and name. fromJson reads them in any order through one String adapter and
 * ignores other keys. toJson writes both keys in a fixed order. It is the last level of the meal
 * nesting, so it calls no other model adapter.
 */
package com.prinodex.mazu.core.model.remote.mytrip

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ItineraryOrderResp_Traveler_Meal_Selection_Menu_MenuMeal_Detail_FoodJsonAdapter(
   moshi: Moshi,
) : JsonAdapter<ItineraryOrderResp.Traveler.Meal.Selection.Menu.MenuMeal.Detail.Food>() {
   /**
    * Index 0 is freetextCode and index 1 is name; the when branches rely on this order.
    */
   private val options: JsonReader.Options = JsonReader.Options.of("freetextCode", "name")

   /**
    * This adapter serves both fields, for reading and for writing.
    */
   private val nullableStringAdapter: JsonAdapter<String?> =
       moshi.adapter(String::class.java, emptySet(), "freetextCode")

   /**
    * The capacity 90 equals 21 + 68 + 1, the exact length of the returned text.
    */
   override fun toString(): String =
       StringBuilder(90)
           .append("GeneratedJsonAdapter(")
           .append("ItineraryOrderResp.Traveler.Meal.Selection.Menu.MenuMeal.Detail.Food")
           .append(')')
           .toString()

   override
   fun fromJson(reader: JsonReader): ItineraryOrderResp.Traveler.Meal.Selection.Menu.MenuMeal.Detail.Food {
       var freetextCode: String? = null
       var name: String? = null
       reader.beginObject()
       while (reader.hasNext()) {
           when (reader.selectName(options)) {
               // If freetextCode appears twice, the later value wins; if it is absent, the field
               // stays null.
               0 -> freetextCode = nullableStringAdapter.fromJson(reader)
               1 -> name = nullableStringAdapter.fromJson(reader)
               -1 -> {
                   // Any other key is skipped together with its value.
                   reader.skipName()
                   reader.skipValue()
               }
           }
       }
       reader.endObject()
       return ItineraryOrderResp.Traveler.Meal.Selection.Menu.MenuMeal.Detail.Food(
           freetextCode = freetextCode,
           name = name,
       )
   }

   override
   fun toJson(writer: JsonWriter, value_: ItineraryOrderResp.Traveler.Meal.Selection.Menu.MenuMeal.Detail.Food?) {
       // A null Food is rejected; nullable values need the nullSafe() wrapper.
       if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

       writer.beginObject()
       writer.name("freetextCode")
       nullableStringAdapter.toJson(writer, value_.freetextCode)
       writer.name("name")
       nullableStringAdapter.toJson(writer, value_.name)
       writer.endObject()
   }
}

/*
 * Converts a MenuMeal's Detail entry, which holds only a "foods" array. Each array element is
 * handled by the adapter Moshi holds for Food. fromJson skips every other key and leaves foods
 * null when the key is missing. toJson always writes the single "foods" key.
 */
package com.prinodex.mazu.core.model.remote.mytrip

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ItineraryOrderResp_Traveler_Meal_Selection_Menu_MenuMeal_DetailJsonAdapter(
   moshi: Moshi,
) : JsonAdapter<ItineraryOrderResp.Traveler.Meal.Selection.Menu.MenuMeal.Detail>() {
   private val options: JsonReader.Options = JsonReader.Options.of("foods")

   /**
    * Builds the List<Food> type so Moshi can return a collection adapter that runs the Food
    * adapter on each element.
    */
   private val nullableListOfFoodAdapter:
             JsonAdapter<List<ItineraryOrderResp.Traveler.Meal.Selection.Menu.MenuMeal.Detail.Food>?> =
       moshi.adapter(
           Types.newParameterizedType(List::class.java, ItineraryOrderResp.Traveler.Meal.Selection.Menu.MenuMeal.Detail.Food::class.java),
           emptySet(),
           "foods",
       )

   /**
    * The capacity 85 equals 21 + 63 + 1, the exact output length.
    */
   override fun toString(): String =
       StringBuilder(85)
           .append("GeneratedJsonAdapter(")
           .append("ItineraryOrderResp.Traveler.Meal.Selection.Menu.MenuMeal.Detail")
           .append(')')
           .toString()

   override
   fun fromJson(reader: JsonReader): ItineraryOrderResp.Traveler.Meal.Selection.Menu.MenuMeal.Detail {
       var foods: List<ItineraryOrderResp.Traveler.Meal.Selection.Menu.MenuMeal.Detail.Food>? = null
       reader.beginObject()
       while (reader.hasNext()) {
           when (reader.selectName(options)) {
               0 -> foods = nullableListOfFoodAdapter.fromJson(reader)
               -1 -> {
                   // Unknown keys and their values are consumed and discarded.
                   reader.skipName()
                   reader.skipValue()
               }
           }
       }
       // Consuming the end of the object here leaves an enclosing list adapter ready to read the
       // next array element.
       reader.endObject()
       return ItineraryOrderResp.Traveler.Meal.Selection.Menu.MenuMeal.Detail(foods = foods)
   }

   override
   fun toJson(writer: JsonWriter, value_: ItineraryOrderResp.Traveler.Meal.Selection.Menu.MenuMeal.Detail?) {
       // Throws for a null Detail; wrap with nullSafe() to write nullable values.
       if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

       writer.beginObject()
       writer.name("foods")
       nullableListOfFoodAdapter.toJson(writer, value_.foods)
       writer.endObject()
   }
}

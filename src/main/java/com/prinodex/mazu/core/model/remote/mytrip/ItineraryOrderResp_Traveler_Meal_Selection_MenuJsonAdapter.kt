/*
 * Converts a meal selection's menu, whose only content is the "meals" array. Each array element is
 * read and written by the adapter Moshi holds for MenuMeal. fromJson ignores every other key and
 * returns a Menu whose meals stay null when the key is absent. toJson always writes that one key.
 */
package com.prinodex.mazu.core.model.remote.mytrip

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ItineraryOrderResp_Traveler_Meal_Selection_MenuJsonAdapter(
   moshi: Moshi,
) : JsonAdapter<ItineraryOrderResp.Traveler.Meal.Selection.Menu>() {
   private val options: JsonReader.Options = JsonReader.Options.of("meals")

   /**
    * The parameterized List<MenuMeal> type lets Moshi supply a collection adapter that applies the
    * MenuMeal adapter to each array element.
    */
   private val nullableListOfMenuMealAdapter:
             JsonAdapter<List<ItineraryOrderResp.Traveler.Meal.Selection.Menu.MenuMeal>?> =
       moshi.adapter(
           Types.newParameterizedType(List::class.java, ItineraryOrderResp.Traveler.Meal.Selection.Menu.MenuMeal::class.java),
           emptySet(),
           "meals",
       )

   /**
    * The capacity 69 equals 21 + 47 + 1, the exact length of the result.
    */
   override fun toString(): String =
       StringBuilder(69)
           .append("GeneratedJsonAdapter(")
           .append("ItineraryOrderResp.Traveler.Meal.Selection.Menu")
           .append(')')
           .toString()

   override fun fromJson(reader: JsonReader): ItineraryOrderResp.Traveler.Meal.Selection.Menu {
       var meals: List<ItineraryOrderResp.Traveler.Meal.Selection.Menu.MenuMeal>? = null
       reader.beginObject()
       while (reader.hasNext()) {
           when (reader.selectName(options)) {
               0 -> meals = nullableListOfMenuMealAdapter.fromJson(reader)
               -1 -> {
                   // Any key other than "meals" is dropped along with its value.
                   reader.skipName()
                   reader.skipValue()
               }
           }
       }
       reader.endObject()
       return ItineraryOrderResp.Traveler.Meal.Selection.Menu(meals = meals)
   }

   override fun toJson(writer: JsonWriter, value_: ItineraryOrderResp.Traveler.Meal.Selection.Menu?) {
       // Only non-null Menus can be written; wrap with nullSafe() to accept null.
       if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

       writer.beginObject()
       writer.name("meals")
       nullableListOfMenuMealAdapter.toJson(writer, value_.meals)
       writer.endObject()
   }
}

/*
 * Converts one meal in a menu: a name, a station string and a list of Detail entries. Reading
 * walks the object's keys, sends "detail" to a list adapter that applies the Detail adapter to
 * each element, and sends both strings to one shared String adapter. It then builds the MenuMeal.
 * Writing emits detail, name and station in that order.
 */
package com.prinodex.mazu.core.model.remote.mytrip

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ItineraryOrderResp_Traveler_Meal_Selection_Menu_MenuMealJsonAdapter(
   moshi: Moshi,
) : JsonAdapter<ItineraryOrderResp.Traveler.Meal.Selection.Menu.MenuMeal>() {
   /**
    * Index 0 is detail, 1 is name and 2 is station, matching the when branches below.
    */
   private val options: JsonReader.Options = JsonReader.Options.of("detail", "name", "station")

   private val nullableListOfDetailAdapter:
             JsonAdapter<List<ItineraryOrderResp.Traveler.Meal.Selection.Menu.MenuMeal.Detail>?> =
       moshi.adapter(
           Types.newParameterizedType(List::class.java, ItineraryOrderResp.Traveler.Meal.Selection.Menu.MenuMeal.Detail::class.java),
           emptySet(),
           "detail",
       )

   /**
    * This adapter reads and writes both name and station.
    */
   private val nullableStringAdapter: JsonAdapter<String?> =
       moshi.adapter(String::class.java, emptySet(), "name")

   /**
    * The capacity 78 equals 21 + 56 + 1, the exact length of the result.
    */
   override fun toString(): String =
       StringBuilder(78)
           .append("GeneratedJsonAdapter(")
           .append("ItineraryOrderResp.Traveler.Meal.Selection.Menu.MenuMeal")
           .append(')')
           .toString()

   override fun fromJson(reader: JsonReader): ItineraryOrderResp.Traveler.Meal.Selection.Menu.MenuMeal {
       var detail: List<ItineraryOrderResp.Traveler.Meal.Selection.Menu.MenuMeal.Detail>? = null
       var name: String? = null
       var station: String? = null
       reader.beginObject()
       while (reader.hasNext()) {
           when (reader.selectName(options)) {
               // Each element of the detail array is parsed by Moshi's Detail adapter inside this
               // list adapter.
               0 -> detail = nullableListOfDetailAdapter.fromJson(reader)
               1 -> name = nullableStringAdapter.fromJson(reader)
               2 -> station = nullableStringAdapter.fromJson(reader)
               -1 -> {
                   // An unrecognised key is skipped with its full value so the loop stays on key
                   // boundaries.
                   reader.skipName()
                   reader.skipValue()
               }
           }
       }
       reader.endObject()
       return ItineraryOrderResp.Traveler.Meal.Selection.Menu.MenuMeal(
           detail = detail,
           name = name,
           station = station,
       )
   }

   override fun toJson(writer: JsonWriter, value_: ItineraryOrderResp.Traveler.Meal.Selection.Menu.MenuMeal?) {
       // Rejects a null MenuMeal; nullable values need the nullSafe() wrapper.
       if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

       writer.beginObject()
       writer.name("detail")
       nullableListOfDetailAdapter.toJson(writer, value_.detail)
       writer.name("name")
       nullableStringAdapter.toJson(writer, value_.name)
       writer.name("station")
       nullableStringAdapter.toJson(writer, value_.station)
       writer.endObject()
   }
}

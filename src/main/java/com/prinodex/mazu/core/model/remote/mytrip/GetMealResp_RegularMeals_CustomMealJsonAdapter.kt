/*
 * Converts GetMealResp.RegularMeals.CustomMeal to and from a JSON object whose keys are all
 * required: menu (a list of Menu), supplySeq (an Int) and typeName (a String). fromJson reads the
 * keys in any order, throws at once on an explicit null and skips unknown keys. After the object
 * closes, it throws for the first required key not seen, checking menu, then supplySeq, then
 * typeName. The menu list goes through a Moshi list adapter, so the Menu adapter reads each
 * element. toJson writes the three keys in that same order.
 */
package com.prinodex.mazu.core.model.remote.mytrip

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.prinodex.mazu.core.model.remote.mytrip.GetMealResp.RegularMeals.CustomMeal
import com.prinodex.mazu.core.model.remote.mytrip.GetMealResp.RegularMeals.Menu
import com.squareup.moshi.internal.Util
class GetMealResp_RegularMeals_CustomMealJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CustomMeal>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("menu", "supplySeq", "typeName")

    private val listOfMenuAdapter: JsonAdapter<List<Menu>> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                Menu::class.java
            ),
            emptySet(), "menu"
        )

    /**
     * Moshi's Int adapter reads a JSON number into an Int; a value such as 1.5, or one beyond the
     * Int range, makes it throw rather than round.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "supplySeq")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "typeName")

    /**
     * Capacity 57 is the exact length: 21 + 35 + 1.
     */
    override fun toString(): String = buildString(57) {
        append("GeneratedJsonAdapter(").append("GetMealResp.RegularMeals.CustomMeal")
            .append(')')
    }

    override fun fromJson(reader: JsonReader): CustomMeal {
        var menu: List<Menu>? = null
        var supplySeq: Int? = null
        var typeName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    menu = listOfMenuAdapter.fromJson(reader)
                    // An explicit null such as {"menu": null} fails here, naming the key, before
                    // any later keys are read.
                    if (menu == null) {
                        throw Util.unexpectedNull("menu", "menu", reader)
                    }
                }
                1 -> {
                    supplySeq = intAdapter.fromJson(reader)
                    if (supplySeq == null) {
                        throw Util.unexpectedNull("supplySeq", "supplySeq", reader)
                    }
                }
                2 -> {
                    typeName = stringAdapter.fromJson(reader)
                    if (typeName == null) {
                        throw Util.unexpectedNull("typeName", "typeName", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The keys are checked in declaration order, so for {"typeName":"x"} the error names menu
        // even though supplySeq is also absent.
        if (menu == null) {
            throw Util.missingProperty("menu", "menu", reader)
        }
        if (supplySeq == null) {
            throw Util.missingProperty("supplySeq", "supplySeq", reader)
        }
        // supplySeq_ holds the checked, non-null Int that goes to the constructor.
        val supplySeq_ = supplySeq
        if (typeName == null) {
            throw Util.missingProperty("typeName", "typeName", reader)
        }
        return CustomMeal(
            menu = menu,
            supplySeq = supplySeq_,
            typeName = typeName
        )
    }

    override fun toJson(writer: JsonWriter, customMeal: CustomMeal?) {
        if (customMeal == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("menu")
        listOfMenuAdapter.toJson(writer, customMeal.menu)
        writer.name("supplySeq")
        intAdapter.toJson(writer, customMeal.supplySeq)
        writer.name("typeName")
        stringAdapter.toJson(writer, customMeal.typeName)
        writer.endObject()
    }
}

/*
 * Converts UpdateTravelersRequest to and from a JSON object with a single travelers key. fromJson
 * reads the object's names, decodes travelers through a list adapter obtained from the given
 * Moshi, and skips any other names. It records in a bit mask whether travelers was seen. That mask
 * decides whether the plain constructor is used or the defaults constructor cached in
 * constructorRef. toJson writes that same one key back out.
 */
package com.prinodex.mazu.core.model.remote.booking.cart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.prinodex.mazu.core.model.remote.booking.cart.UpdateTravelersRequest.Traveler

import java.lang.reflect.Constructor

import com.squareup.moshi.internal.Util
class UpdateTravelersRequestJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateTravelersRequest>() {

    /**
     * Holds the defaults constructor after its first reflective lookup; if two threads race, the
     * lookup simply runs twice.
     */
    @Volatile
    private var constructorRef: Constructor<UpdateTravelersRequest>? = null

    /**
     * selectName returns 0 for travelers and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("travelers")

    private val listOfTravelerAdapter: JsonAdapter<List<Traveler>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            Traveler::class.java,
        ),
        emptySet(),
        "travelers",
    )

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("UpdateTravelersRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): UpdateTravelersRequest {
        reader.beginObject()
        var travelers: List<Traveler>? = null
        // Bit 0 is cleared once "travelers" has been read.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null is rejected instead of being stored, because travelers is a
                    // non-null property.
                    travelers = listOfTravelerAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "travelers",
                        "travelers",
                        reader,
                    )
                    // Clearing bit 0 turns -1 into -2, which marks travelers as provided.
                    mask0 = mask0 and 1.inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the mask is still -1, bit 0 tells the defaults constructor to use emptyList() in
        // place of the null travelers value.
        if (mask0 == -2) {
            return UpdateTravelersRequest(travelers = travelers as List<Traveler>)
        }
        // Missing properties fall back to the constructor defaults.
        val localConstructor: Constructor<UpdateTravelersRequest> = this.constructorRef
            ?: UpdateTravelersRequest::class.java.getDeclaredConstructor(
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
        return localConstructor.newInstance(travelers, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: UpdateTravelersRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("travelers")
        listOfTravelerAdapter.toJson(writer, value.travelers)
        writer.endObject()
    }
}

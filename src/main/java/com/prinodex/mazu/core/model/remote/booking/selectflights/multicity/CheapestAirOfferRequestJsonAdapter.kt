/*
 * Converts CheapestAirOfferRequest to and from JSON, handing each property to a child adapter that
 * is fetched from Moshi once, at construction. Reading goes through the object once and matches
 * names by index against options. Required properties fail on an explicit null or when absent,
 * while promotion may be null or missing. A bit mask records whether promotion appeared, and it
 * decides between the primary constructor and a defaults-aware constructor that is found by
 * reflection and cached after its first use. Writing emits the four properties in a fixed order.
 */
package com.prinodex.mazu.core.model.remote.booking.selectflights.multicity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CheapestAirOfferRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CheapestAirOfferRequest>() {
    /**
     * Volatile so that a constructor looked up on one thread is seen by others; if two threads
     * race, both only repeat the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<CheapestAirOfferRequest>? = null

    /**
     * The position of each name here is the number selectName returns in fromJson, so this order
     * must match the when branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("bounds", "cabin", "promotion", "travelers")

    /**
     * Builds the List<Bound> type so Moshi can supply an element-aware list adapter; the last
     * argument names the property in error messages.
     */
    private val listOfBoundAdapter: JsonAdapter<List<CheapestAirOfferRequest.Bound>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, CheapestAirOfferRequest.Bound::class.java),
        emptySet(),
        "bounds"
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "cabin")

    /**
     * Nullable because promotion may be absent or sent as JSON null.
     */
    private val nullablePromotionAdapter: JsonAdapter<CheapestAirOfferRequest.Promotion?> =
        moshi.adapter(CheapestAirOfferRequest.Promotion::class.java, emptySet(), "promotion")

    private val travelersAdapter: JsonAdapter<CheapestAirOfferRequest.Travelers> =
        moshi.adapter(CheapestAirOfferRequest.Travelers::class.java, emptySet(), "travelers")

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("CheapestAirOfferRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): CheapestAirOfferRequest {
        reader.beginObject()
        // Each cleared bit marks a parameter that was read and should not take its default value
        var mask = -1
        var bounds: List<CheapestAirOfferRequest.Bound>? = null
        var cabin: String? = null
        var promotion: CheapestAirOfferRequest.Promotion? = null
        var travelers: CheapestAirOfferRequest.Travelers? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> bounds = listOfBoundAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("bounds", "bounds", reader)
                1 -> cabin = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("cabin", "cabin", reader)
                // Promotion accepts an explicit null, and reading its name at all clears bit 2
                // (value 4), so the mask goes from -1 to -5.
                2 -> {
                    promotion = nullablePromotionAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> travelers = travelersAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("travelers", "travelers", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -5 is -1 with only the promotion bit cleared, so the value read, possibly null, is
        // passed directly; JSON holding only bounds, cabin and travelers leaves the mask at -1 and
        // takes the else branch.
        if (mask == -5) {
            return CheapestAirOfferRequest(
                bounds = bounds ?: throw Util.missingProperty("bounds", "bounds", reader),
                cabin = cabin ?: throw Util.missingProperty("cabin", "cabin", reader),
                promotion = promotion,
                travelers = travelers ?: throw Util.missingProperty("travelers", "travelers", reader)
            )
        } else {
            // When promotion was absent, the constructor that takes a mask and a marker is looked
            // up once and cached, and the still-set promotion bit makes the class apply its own
            // default of null.
            val localConstructor: Constructor<CheapestAirOfferRequest> = this.constructorRef
                ?: CheapestAirOfferRequest::class.java.getDeclaredConstructor(
                    List::class.java,
                    String::class.java,
                    CheapestAirOfferRequest.Promotion::class.java,
                    CheapestAirOfferRequest.Travelers::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Required properties are checked again before the call; the trailing null fills the
            // marker parameter.
            return localConstructor.newInstance(
                bounds ?: throw Util.missingProperty("bounds", "bounds", reader),
                cabin ?: throw Util.missingProperty("cabin", "cabin", reader),
                promotion,
                travelers ?: throw Util.missingProperty("travelers", "travelers", reader),
                mask,
                null
            )
        }
    }

    /**
     * A null request throws instead of being written as JSON null; callers that need null must
     * wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, request: CheapestAirOfferRequest?) {
        if (request == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("bounds")
        listOfBoundAdapter.toJson(writer, request.bounds)
        writer.name("cabin")
        stringAdapter.toJson(writer, request.cabin)
        writer.name("promotion")
        // A null promotion is handed to the nullable adapter rather than rejected.
        nullablePromotionAdapter.toJson(writer, request.promotion)
        writer.name("travelers")
        travelersAdapter.toJson(writer, request.travelers)
        writer.endObject()
    }
}

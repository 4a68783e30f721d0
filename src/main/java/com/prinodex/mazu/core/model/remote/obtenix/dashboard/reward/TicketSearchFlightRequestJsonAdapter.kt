/*
 * Converts TicketSearchFlightRequest to and from a JSON object with Moshi, handing each property
 * to an adapter built from the given Moshi instance, including the adapters for the nested
 * Itinerary list, Travelers and GoInformation. fromJson reads the names into nullable locals and
 * records in a bit mask which optional properties appeared. It then calls the constructor
 * directly, or calls the synthetic defaults constructor, found by reflection and cached in
 * constructorRef. toJson writes all six names in a fixed order.
 */
package com.prinodex.mazu.core.model.remote.obtenix.dashboard.reward

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class TicketSearchFlightRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TicketSearchFlightRequest>() {
    /**
     * selectName returns a name's position in this list, so this order must match branches 0 to 5
     * in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("cabin", "companyCode", "itineraries",
            "travelers", "goInformation", "goFareFamilyCode")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "cabin")

    private val listOfItineraryAdapter: JsonAdapter<List<TicketSearchFlightRequest.Itinerary>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            TicketSearchFlightRequest.Itinerary::class.java), emptySet(), "itineraries")

    private val travelersAdapter: JsonAdapter<TicketSearchFlightRequest.Travelers> =
            moshi.adapter(TicketSearchFlightRequest.Travelers::class.java, emptySet(),
            "travelers")

    /**
     * GoInformation and goFareFamilyCode use nullable adapters, so a JSON null for either is
     * stored rather than rejected.
     */
    private val nullableGoInformationAdapter: JsonAdapter<TicketSearchFlightRequest.GoInformation?> =
            moshi.adapter(TicketSearchFlightRequest.GoInformation::class.java, emptySet(),
            "goInformation")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "goFareFamilyCode")

    @Volatile
    private var constructorRef: Constructor<TicketSearchFlightRequest>? = null

    /**
     * The capacity 47 is the built text's length: 21 characters of prefix, 25 of class name, 1
     * parenthesis.
     */
    override fun toString(): String = buildString(47) {
            append("GeneratedJsonAdapter(").append("TicketSearchFlightRequest").append(')')
        }

    override fun fromJson(reader: JsonReader): TicketSearchFlightRequest {
        var cabin: String? = null
        var companyCode: String? = null
        var itineraries: List<TicketSearchFlightRequest.Itinerary>? = null
        var travelers: TicketSearchFlightRequest.Travelers? = null
        var goInformation: TicketSearchFlightRequest.GoInformation? = null
        var goFareFamilyCode: String? = null
        // Each bit stands for one constructor parameter by position, and a set bit means "use the
        // declared default"; -1 starts with all bits set, and only bits 4 and 5 are ever cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // A present but null required value fails here with unexpectedNull; an absent one
                // fails only after the loop with missingProperty.
                0 -> cabin = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("cabin", "cabin", reader)
                1 -> companyCode = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("companyCode", "companyCode",
                        reader)
                2 -> itineraries = listOfItineraryAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("itineraries", "itineraries",
                        reader)
                3 -> travelers = travelersAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("travelers", "travelers",
                        reader)
                4 -> {
                    goInformation = nullableGoInformationAdapter.fromJson(reader)
                    // Clears bit 4 (0x10) even when the value read is null, so an explicit JSON
                    // null reaches the constructor instead of the default.
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    goFareFamilyCode = nullableStringAdapter.fromJson(reader)
                    // Clears bit 5 (0x20), on the same terms as goInformation.
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffffcf is -1 with bits 4 and 5 cleared, so this runs only when both optional names
        // appeared; if only goInformation appeared, mask0 stays 0xffffffef and the else branch
        // lets goFareFamilyCode take its default.
        if (mask0 == 0xffffffcf.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return TicketSearchFlightRequest(
                cabin = cabin ?: throw Util.missingProperty("cabin", "cabin",
                        reader),
                companyCode = companyCode ?: throw Util.missingProperty("companyCode",
                        "companyCode", reader),
                itineraries = itineraries ?: throw Util.missingProperty("itineraries",
                        "itineraries", reader),
                travelers = travelers ?: throw Util.missingProperty("travelers",
                        "travelers", reader),
                goInformation = goInformation,
                goFareFamilyCode = goFareFamilyCode
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<TicketSearchFlightRequest> =
                this.constructorRef ?:
                    TicketSearchFlightRequest::class.java.getDeclaredConstructor(
                        String::class.java, String::class.java,
                        List::class.java, TicketSearchFlightRequest.Travelers::class.java,
                        TicketSearchFlightRequest.GoInformation::class.java, String::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // Arguments follow the declared parameter order, then mask0 to select the defaults,
            // then null for the marker parameter; absent required properties still throw before
            // the call.
            return localConstructor.newInstance(
                cabin ?: throw Util.missingProperty("cabin", "cabin", reader),
                companyCode ?: throw Util.missingProperty("companyCode", "companyCode",
                        reader),
                itineraries ?: throw Util.missingProperty("itineraries", "itineraries",
                        reader),
                travelers ?: throw Util.missingProperty("travelers", "travelers",
                        reader),
                goInformation, goFareFamilyCode, mask0,
                /*DefaultConstructorMarker*/null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: TicketSearchFlightRequest?) {
        // Null input is rejected instead of written; callers that need a JSON null must wrap this
        // adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All six names are written, the optional ones included, in the same order as options.
        writer.beginObject()
        writer.name("cabin")
        stringAdapter.toJson(writer, value_.cabin)
        writer.name("companyCode")
        stringAdapter.toJson(writer, value_.companyCode)
        writer.name("itineraries")
        listOfItineraryAdapter.toJson(writer, value_.itineraries)
        writer.name("travelers")
        travelersAdapter.toJson(writer, value_.travelers)
        writer.name("goInformation")
        nullableGoInformationAdapter.toJson(writer, value_.goInformation)
        writer.name("goFareFamilyCode")
        nullableStringAdapter.toJson(writer, value_.goFareFamilyCode)
        writer.endObject()
    }
}

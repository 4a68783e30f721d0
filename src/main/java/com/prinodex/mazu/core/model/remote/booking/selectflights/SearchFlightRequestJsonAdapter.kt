/*
 * Reads and writes SearchFlightRequest as a JSON object through Moshi, giving each property to a
 * delegate adapter fetched from the Moshi instance at construction. fromJson matches names against
 * the options table and collects values into local nullables. It also keeps an int mask recording
 * which of the four optional properties appeared. When all four appeared it calls the primary
 * constructor; otherwise it calls a reflective constructor that applies the class defaults to the
 * absent ones. toJson writes all seven properties in a fixed order.
 */
package com.prinodex.mazu.core.model.remote.booking.selectflights

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
class SearchFlightRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SearchFlightRequest>() {

    @Volatile
    private var constructorRef: Constructor<SearchFlightRequest>? = null

    /**
     * The position of each name is the branch number selectName returns in fromJson, so reordering
     * these means renumbering the branches; the mask bits follow constructor parameter positions,
     * which here coincide with these indexes.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "cabin", "goFareFamilyCode", "goInformation", "itineraries", "travelers",
        "promotion", "corporateCode",
    )

    /**
     * Non-null String adapter, used only for cabin.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "cabin",
    )

    /**
     * Shared by goFareFamilyCode and corporateCode; a JSON null comes back as null instead of
     * failing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "goFareFamilyCode",
    )

    private val nullableGoInformationAdapter: JsonAdapter<SearchFlightRequest.GoInformation?> =
        moshi.adapter(
            SearchFlightRequest.GoInformation::class.java, emptySet(), "goInformation",
        )

    /**
     * Built with Types.newParameterizedType so Moshi resolves an adapter for List<Itinerary>
     * rather than a raw List.
     */
    private val listOfItineraryAdapter: JsonAdapter<List<SearchFlightRequest.Itinerary>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, SearchFlightRequest.Itinerary::class.java),
            emptySet(), "itineraries",
        )

    private val travelersAdapter: JsonAdapter<SearchFlightRequest.Travelers> = moshi.adapter(
        SearchFlightRequest.Travelers::class.java, emptySet(), "travelers",
    )

    private val nullablePromotionAdapter: JsonAdapter<SearchFlightRequest.Promotion?> =
        moshi.adapter(
            SearchFlightRequest.Promotion::class.java, emptySet(), "promotion",
        )

    override fun toString(): String =
        StringBuilder(41).append("GeneratedJsonAdapter(").append("SearchFlightRequest")
            .append(')').toString()

    override fun fromJson(reader: JsonReader): SearchFlightRequest {
        reader.beginObject()
        // A set bit marks an optional property that was absent and takes its default value.
        var mask = -1
        var cabin: String? = null
        var goFareFamilyCode: String? = null
        var goInformation: SearchFlightRequest.GoInformation? = null
        var itineraries: List<SearchFlightRequest.Itinerary>? = null
        var travelers: SearchFlightRequest.Travelers? = null
        var promotion: SearchFlightRequest.Promotion? = null
        var corporateCode: String? = null
        // Consumes every name in the object; if a name repeats, the later value overwrites the
        // earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A required property given as JSON null fails here with unexpectedNull, while
                    // one that is absent fails after the loop with missingProperty.
                    cabin = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cabin", "cabin", reader)
                }
                1 -> {
                    goFareFamilyCode = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the value is JSON null, so an explicit null
                    // replaces the default instead of falling back to it.
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    goInformation = nullableGoInformationAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    itineraries = listOfItineraryAdapter.fromJson(reader) ?: throw Util.unexpectedNull("itineraries", "itineraries", reader)
                }
                4 -> {
                    travelers = travelersAdapter.fromJson(reader) ?: throw Util.unexpectedNull("travelers", "travelers", reader)
                }
                5 -> {
                    promotion = nullablePromotionAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    corporateCode = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }
                -1 -> {
                    // selectName returned -1 for a name outside the table, so both name and value
                    // are skipped and extra fields do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With all four optional properties present, bits 0x2, 0x4, 0x20 and 0x40 are cleared from
        // -1, giving -1 - 0x66 = -103; any other value still has a bit set for an absent optional
        // property.
        if (mask == -103) {
            return SearchFlightRequest(
                cabin = cabin ?: throw Util.missingProperty("cabin", "cabin", reader),
                goFareFamilyCode = goFareFamilyCode,
                goInformation = goInformation,
                itineraries = itineraries ?: throw Util.missingProperty("itineraries", "itineraries", reader),
                travelers = travelers ?: throw Util.missingProperty("travelers", "travelers", reader),
                promotion = promotion,
                corporateCode = corporateCode,
            )
        }
        // Some optional properties are absent: use the synthetic constructor that fills in defaults.
        val localConstructor: Constructor<SearchFlightRequest> = this.constructorRef
            ?: SearchFlightRequest::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, SearchFlightRequest.GoInformation::class.java,
                List::class.java, SearchFlightRequest.Travelers::class.java,
                SearchFlightRequest.Promotion::class.java, String::class.java, Int::class.java,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
        // If only promotion is absent, mask is -1 - 0x46 = -71 and bit 0x20 stays set, so the
        // constructor uses the default for promotion; the parameter types in the lookup must
        // follow the class's parameter order, then the Int mask and the marker, which is passed
        // here as null.
        return localConstructor.newInstance(
            cabin ?: throw Util.missingProperty("cabin", "cabin", reader),
            goFareFamilyCode,
            goInformation,
            itineraries ?: throw Util.missingProperty("itineraries", "itineraries", reader),
            travelers ?: throw Util.missingProperty("travelers", "travelers", reader),
            promotion,
            corporateCode,
            mask,
            null,
        )
    }

    /**
     * Rejects a null value with NullPointerException; callers that need to write null wrap this
     * adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: SearchFlightRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cabin")
        stringAdapter.toJson(writer, value.cabin)
        // Null optional properties go out as JSON null, and whether the name/null pair appears
        // depends on the writer's serializeNulls setting.
        writer.name("goFareFamilyCode")
        nullableStringAdapter.toJson(writer, value.goFareFamilyCode)
        writer.name("goInformation")
        nullableGoInformationAdapter.toJson(writer, value.goInformation)
        writer.name("itineraries")
        listOfItineraryAdapter.toJson(writer, value.itineraries)
        writer.name("travelers")
        travelersAdapter.toJson(writer, value.travelers)
        writer.name("promotion")
        nullablePromotionAdapter.toJson(writer, value.promotion)
        writer.name("corporateCode")
        nullableStringAdapter.toJson(writer, value.corporateCode)
        writer.endObject()
    }
}

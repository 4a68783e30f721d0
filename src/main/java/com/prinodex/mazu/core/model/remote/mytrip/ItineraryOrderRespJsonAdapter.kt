/*
 * Moshi adapter that converts ItineraryOrderResp to and from a JSON object with ten keys. fromJson
 * fills locals by option index and then builds the object in one of two ways: through the normal
 * constructor, or, when specialKeywords was missing, through a synthetic constructor found by
 * reflection that lets the class apply that parameter's default. A bit mask records whether the
 * defaulted parameter was seen, and the constructor found by that lookup is cached in a volatile
 * field across calls. One string adapter serves four keys, and the JSON key travelers maps to the
 * _travelers property in both directions.
 */
package com.prinodex.mazu.core.model.remote.mytrip

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class ItineraryOrderRespJsonAdapter(moshi: Moshi) : JsonAdapter<ItineraryOrderResp?>() {
    /**
     * Filled on first use by the path for an absent specialKeywords. It is volatile so that a
     * value stored by one thread is seen by others; concurrent first uses may each run the lookup,
     * and either result is stored.
     */
    @Volatile
    private var constructorRef: Constructor<ItineraryOrderResp>? = null

    /**
     * Positions here are the indices used in fromJson's when; index 6 is travelers and index 8,
     * specialKeywords, is the only key with a default.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("checkIn", "channel", "currentCurrencyCode", "apisRequirement", "flightInformation", "id", "travelers", "contact", "specialKeywords", "creationDateTime")

    private val nullableCheckInAdapter: JsonAdapter<ItineraryOrderResp.CheckIn?> = moshi.adapter(ItineraryOrderResp.CheckIn::class.java, emptySet(), "checkIn")

    /**
     * Shared by channel, currentCurrencyCode, id and creationDateTime.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "channel")

    private val nullableApisRequirementAdapter: JsonAdapter<ItineraryOrderResp.ApisRequirement?> = moshi.adapter(ItineraryOrderResp.ApisRequirement::class.java, emptySet(), "apisRequirement")

    private val nullableFlightInformationAdapter: JsonAdapter<ItineraryOrderResp.FlightInformation?> = moshi.adapter(ItineraryOrderResp.FlightInformation::class.java, emptySet(), "flightInformation")

    /**
     * Registered under _travelers, the constructor parameter, while the JSON key stays travelers.
     */
    private val nullableListOfTravelerAdapter: JsonAdapter<List<ItineraryOrderResp.Traveler>?> = moshi.adapter(Types.newParameterizedType(List::class.java, ItineraryOrderResp.Traveler::class.java), emptySet(), "_travelers")

    private val nullableContactAdapter: JsonAdapter<ItineraryOrderResp.Contact?> = moshi.adapter(ItineraryOrderResp.Contact::class.java, emptySet(), "contact")

    private val nullableListOfSpecialKeywordAdapter: JsonAdapter<List<ItineraryOrderResp.SpecialKeyword>?> = moshi.adapter(Types.newParameterizedType(List::class.java, ItineraryOrderResp.SpecialKeyword::class.java), emptySet(), "specialKeywords")

    override fun toString(): String = buildString(40) { append("GeneratedJsonAdapter(").append("ItineraryOrderResp").append(')') }

    /**
     * Each missing key leaves its local null; only a missing specialKeywords also changes how the
     * object is built.
     */
    override fun fromJson(reader: JsonReader): ItineraryOrderResp? {
        reader.beginObject()
        // A set bit means the parameter falls back to its default value
        var mask0 = -1
        var checkIn: ItineraryOrderResp.CheckIn? = null
        var channel: String? = null
        var currentCurrencyCode: String? = null
        var apisRequirement: ItineraryOrderResp.ApisRequirement? = null
        var flightInformation: ItineraryOrderResp.FlightInformation? = null
        var id: String? = null
        var travelers: List<ItineraryOrderResp.Traveler>? = null
        var contact: ItineraryOrderResp.Contact? = null
        var specialKeywords: List<ItineraryOrderResp.SpecialKeyword>? = null
        var creationDateTime: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> checkIn = nullableCheckInAdapter.fromJson(reader)
                1 -> channel = nullableStringAdapter.fromJson(reader)
                2 -> currentCurrencyCode = nullableStringAdapter.fromJson(reader)
                3 -> apisRequirement = nullableApisRequirementAdapter.fromJson(reader)
                4 -> flightInformation = nullableFlightInformationAdapter.fromJson(reader)
                5 -> id = nullableStringAdapter.fromJson(reader)
                6 -> travelers = nullableListOfTravelerAdapter.fromJson(reader)
                7 -> contact = nullableContactAdapter.fromJson(reader)
                8 -> {
                    specialKeywords = nullableListOfSpecialKeywordAdapter.fromJson(reader)
                    // Clearing bit 8 (0x100 = 256) marks specialKeywords as supplied even when its
                    // JSON value is null, so an explicit null is kept instead of the default.
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> creationDateTime = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // -1 with bit 8 cleared gives -257, meaning specialKeywords was present; any other value
        // means the bit is still set and the default is needed.
        if (mask0 == -257) {
            return ItineraryOrderResp(checkIn = checkIn, channel = channel, currentCurrencyCode = currentCurrencyCode, apisRequirement = apisRequirement, flightInformation = flightInformation, id = id, _travelers = travelers, contact = contact, specialKeywords = specialKeywords, creationDateTime = creationDateTime)
        }
        // specialKeywords was absent: use the synthetic constructor that applies its default
        val localConstructor: Constructor<ItineraryOrderResp> = this.constructorRef
            ?: ItineraryOrderResp::class.java.getDeclaredConstructor(
                ItineraryOrderResp.CheckIn::class.java, String::class.java, String::class.java,
                ItineraryOrderResp.ApisRequirement::class.java, ItineraryOrderResp.FlightInformation::class.java,
                String::class.java, List::class.java, ItineraryOrderResp.Contact::class.java, List::class.java,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Arguments follow the parameter order of the getDeclaredConstructor lookup, then the mask
        // (-1 here, so bit 8 is set) and a null marker; the set bit makes the class replace the
        // passed null specialKeywords with its default.
        return localConstructor.newInstance(checkIn, channel, currentCurrencyCode, apisRequirement, flightInformation, id, travelers, contact, specialKeywords, creationDateTime, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: ItineraryOrderResp?) {
        if (value_ == null)
            // The declared type is nullable, but writing requires a value unless the adapter is
            // wrapped with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("checkIn")
        nullableCheckInAdapter.toJson(writer, value_.checkIn)
        writer.name("channel")
        nullableStringAdapter.toJson(writer, value_.channel)
        writer.name("currentCurrencyCode")
        nullableStringAdapter.toJson(writer, value_.currentCurrencyCode)
        writer.name("apisRequirement")
        nullableApisRequirementAdapter.toJson(writer, value_.apisRequirement)
        writer.name("flightInformation")
        nullableFlightInformationAdapter.toJson(writer, value_.flightInformation)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        // The _travelers property is written under the travelers key, which matches option index
        // 6, so the output reads back into the same field.
        writer.name("travelers")
        nullableListOfTravelerAdapter.toJson(writer, value_._travelers)
        writer.name("contact")
        nullableContactAdapter.toJson(writer, value_.contact)
        // Written even when null. With serializeNulls off the writer omits the key, so reading
        // that output back applies the default instead of null.
        writer.name("specialKeywords")
        nullableListOfSpecialKeywordAdapter.toJson(writer, value_.specialKeywords)
        writer.name("creationDateTime")
        nullableStringAdapter.toJson(writer, value_.creationDateTime)
        writer.endObject()
    }
}

/*
 * Maps a traveler JSON object with nineteen keys onto ItineraryOrderResp.Traveler and back. The
 * constructor resolves one Moshi adapter per distinct field type. List fields go through
 * parameterized List types, so each element is handled by the adapter for its own type, and the
 * five string fields share one adapter. fromJson fills one nullable local per key as keys arrive
 * and builds the Traveler once the object ends, so no field is required and nothing is rejected
 * for being absent or null. toJson writes all nineteen names in the same order as the options
 * table.
 */
package com.prinodex.mazu.core.model.remote.mytrip

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ItineraryOrderResp_TravelerJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ItineraryOrderResp.Traveler>() {
    /**
     * The zero-based position of each name is the number its when branch in fromJson matches:
     * accompanyingTravelerId is 0, name is 8, type is 15 and freeCheckedBaggage is 18. Inserting
     * or moving a name shifts every later index, so the branches must be renumbered with it.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "accompanyingTravelerId",
            "baggage",
            "frequentFlyers",
            "dateOfBirth",
            "email",
            "id",
            "internet",
            "meals",
            "name",
            "prices",
            "promotionMail",
            "seats",
            "specialAssistance",
            "specialServiceRequests",
            "travelDocuments",
            "type",
            "hasInvalidSsrForSeat",
            "freeCarryOnBaggage",
            "freeCheckedBaggage",
        )

    /**
     * Shared by accompanyingTravelerId, dateOfBirth, email, id and type; the last argument is only
     * the field name Moshi uses in its error message if no adapter can be found.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "accompanyingTravelerId"
    )

    /**
     * The parameterized List<Baggage> type makes Moshi return a collection adapter that reads a
     * JSON array and hands each element to the adapter Moshi has for Baggage, which is looked up
     * when this field is initialised; a JSON null array becomes null, not an empty list.
     */
    private val nullableListOfBaggageAdapter: JsonAdapter<List<ItineraryOrderResp.Traveler.Baggage>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                ItineraryOrderResp.Traveler.Baggage::class.java
            ),
            emptySet(), "baggage"
        )

    /**
     * Each list field below follows the same pattern; because all of them are resolved in the
     * constructor, a nested type with no available adapter makes building this adapter fail before
     * any JSON is read.
     */
    private val nullableListOfFrequentFlyerAdapter: JsonAdapter<List<ItineraryOrderResp.Traveler.FrequentFlyer>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                ItineraryOrderResp.Traveler.FrequentFlyer::class.java
            ),
            emptySet(), "frequentFlyers"
        )

    private val nullableListOfInternetAdapter: JsonAdapter<List<ItineraryOrderResp.Traveler.Internet>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                ItineraryOrderResp.Traveler.Internet::class.java
            ),
            emptySet(), "internet"
        )

    private val nullableListOfMealAdapter: JsonAdapter<List<ItineraryOrderResp.Traveler.Meal>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                ItineraryOrderResp.Traveler.Meal::class.java
            ),
            emptySet(), "meals"
        )

    /**
     * Name and Prices are single nested objects rather than arrays, so their adapters are
     * requested by class with no List wrapper.
     */
    private val nullableNameAdapter: JsonAdapter<ItineraryOrderResp.Traveler.Name?> = moshi.adapter(
        ItineraryOrderResp.Traveler.Name::class.java,
        emptySet(), "name"
    )

    private val nullablePricesAdapter: JsonAdapter<ItineraryOrderResp.Traveler.Prices?> =
        moshi.adapter(
            ItineraryOrderResp.Traveler.Prices::class.java,
            emptySet(), "prices"
        )

    /**
     * javaObjectType requests the boxed Boolean, whose adapter can return null; the primitive
     * boolean adapter would fail on a JSON null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(), "promotionMail"
    )

    private val nullableListOfSeatAdapter: JsonAdapter<List<ItineraryOrderResp.Traveler.Seat>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                ItineraryOrderResp.Traveler.Seat::class.java
            ),
            emptySet(), "seats"
        )

    private val nullableListOfSpecialAssistanceAdapter: JsonAdapter<List<ItineraryOrderResp.Traveler.SpecialAssistance>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                ItineraryOrderResp.Traveler.SpecialAssistance::class.java
            ),
            emptySet(), "specialAssistance"
        )

    private val nullableListOfSpecialServiceRequestsAdapter: JsonAdapter<List<ItineraryOrderResp.Traveler.SpecialServiceRequests>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                ItineraryOrderResp.Traveler.SpecialServiceRequests::class.java
            ),
            emptySet(), "specialServiceRequests"
        )

    private val nullableListOfTravelDocumentAdapter: JsonAdapter<List<ItineraryOrderResp.Traveler.TravelDocument>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                ItineraryOrderResp.Traveler.TravelDocument::class.java
            ),
            emptySet(), "travelDocuments"
        )

    private val nullableListOfHasInvalidSsrForSeatAdapter: JsonAdapter<List<ItineraryOrderResp.Traveler.HasInvalidSsrForSeat>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                ItineraryOrderResp.Traveler.HasInvalidSsrForSeat::class.java
            ),
            emptySet(), "hasInvalidSsrForSeat"
        )

    private val nullableListOfFreeCarryOnBaggageAdapter: JsonAdapter<List<ItineraryOrderResp.Traveler.FreeCarryOnBaggage>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                ItineraryOrderResp.Traveler.FreeCarryOnBaggage::class.java
            ),
            emptySet(), "freeCarryOnBaggage"
        )

    private val nullableListOfFreeCheckedBaggageAdapter: JsonAdapter<List<ItineraryOrderResp.Traveler.FreeCheckedBaggage>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                ItineraryOrderResp.Traveler.FreeCheckedBaggage::class.java
            ),
            emptySet(), "freeCheckedBaggage"
        )

    override fun toJson(writer: JsonWriter, value_: ItineraryOrderResp.Traveler?) {
        // Writing a null Traveler throws instead of emitting JSON null; wrap the adapter with
        // nullSafe() when null travelers must be written.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every field is written, including null ones; a null value is either emitted as JSON null
        // or dropped together with its name, depending on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("accompanyingTravelerId")
        nullableStringAdapter.toJson(writer, value_.accompanyingTravelerId)

        writer.name("baggage")
        nullableListOfBaggageAdapter.toJson(writer, value_.baggage)

        writer.name("frequentFlyers")
        nullableListOfFrequentFlyerAdapter.toJson(writer, value_.frequentFlyers)

        writer.name("dateOfBirth")
        nullableStringAdapter.toJson(writer, value_.dateOfBirth)

        writer.name("email")
        nullableStringAdapter.toJson(writer, value_.email)

        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)

        writer.name("internet")
        nullableListOfInternetAdapter.toJson(writer, value_.internet)

        writer.name("meals")
        nullableListOfMealAdapter.toJson(writer, value_.meals)

        writer.name("name")
        // Name and Prices are written as nested objects by their own adapters, and each list field
        // is written as a JSON array.
        nullableNameAdapter.toJson(writer, value_.name)

        writer.name("prices")
        nullablePricesAdapter.toJson(writer, value_.prices)

        writer.name("promotionMail")
        nullableBooleanAdapter.toJson(writer, value_.promotionMail)

        writer.name("seats")
        nullableListOfSeatAdapter.toJson(writer, value_.seats)

        writer.name("specialAssistance")
        nullableListOfSpecialAssistanceAdapter.toJson(writer, value_.specialAssistance)

        writer.name("specialServiceRequests")
        nullableListOfSpecialServiceRequestsAdapter.toJson(writer, value_.specialServiceRequests)

        writer.name("travelDocuments")
        nullableListOfTravelDocumentAdapter.toJson(writer, value_.travelDocuments)

        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)

        writer.name("hasInvalidSsrForSeat")
        nullableListOfHasInvalidSsrForSeatAdapter.toJson(writer, value_.hasInvalidSsrForSeat)

        writer.name("freeCarryOnBaggage")
        nullableListOfFreeCarryOnBaggageAdapter.toJson(writer, value_.freeCarryOnBaggage)

        writer.name("freeCheckedBaggage")
        nullableListOfFreeCheckedBaggageAdapter.toJson(writer, value_.freeCheckedBaggage)

        writer.endObject()
    }

    /**
     * 49 is 21 for the prefix, plus 27 for the type name, plus 1 for the parenthesis: the exact
     * length of the result.
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(")
        append("ItineraryOrderResp.Traveler")
        append(')')
    }

    override fun fromJson(reader: JsonReader): ItineraryOrderResp.Traveler {
        var accompanyingTravelerId: String? = null
        var baggage: List<ItineraryOrderResp.Traveler.Baggage>? = null
        var frequentFlyers: List<ItineraryOrderResp.Traveler.FrequentFlyer>? = null
        var dateOfBirth: String? = null
        var email: String? = null
        var id: String? = null
        var internet: List<ItineraryOrderResp.Traveler.Internet>? = null
        var meals: List<ItineraryOrderResp.Traveler.Meal>? = null
        var name: ItineraryOrderResp.Traveler.Name? = null
        var prices: ItineraryOrderResp.Traveler.Prices? = null
        var promotionMail: Boolean? = null
        var seats: List<ItineraryOrderResp.Traveler.Seat>? = null
        var specialAssistance: List<ItineraryOrderResp.Traveler.SpecialAssistance>? = null
        var specialServiceRequests: List<ItineraryOrderResp.Traveler.SpecialServiceRequests>? = null
        var travelDocuments: List<ItineraryOrderResp.Traveler.TravelDocument>? = null
        var type: String? = null
        var hasInvalidSsrForSeat: List<ItineraryOrderResp.Traveler.HasInvalidSsrForSeat>? = null
        var freeCarryOnBaggage: List<ItineraryOrderResp.Traveler.FreeCarryOnBaggage>? = null
        var freeCheckedBaggage: List<ItineraryOrderResp.Traveler.FreeCheckedBaggage>? = null

        // Worked example: for an object with keys id, extra and type, id matches 5, extra returns
        // -1 and is skipped together with its whole value, type matches 15, and the other
        // seventeen fields stay null.
        reader.beginObject()
        while (reader.hasNext()) {
            // The number returned is the name's position in options; a repeated key simply
            // overwrites the earlier local with its later value.
            when (reader.selectName(options)) {
                0 -> accompanyingTravelerId = nullableStringAdapter.fromJson(reader)
                // The list adapter consumes the entire array, so the reader is left at the next
                // key, or at the closing brace if there are no more keys.
                1 -> baggage = nullableListOfBaggageAdapter.fromJson(reader)
                2 -> frequentFlyers = nullableListOfFrequentFlyerAdapter.fromJson(reader)
                3 -> dateOfBirth = nullableStringAdapter.fromJson(reader)
                4 -> email = nullableStringAdapter.fromJson(reader)
                5 -> id = nullableStringAdapter.fromJson(reader)
                6 -> internet = nullableListOfInternetAdapter.fromJson(reader)
                7 -> meals = nullableListOfMealAdapter.fromJson(reader)
                8 -> name = nullableNameAdapter.fromJson(reader)
                9 -> prices = nullablePricesAdapter.fromJson(reader)
                // A JSON null here stores null, which callers can tell apart from an explicit
                // false.
                10 -> promotionMail = nullableBooleanAdapter.fromJson(reader)
                11 -> seats = nullableListOfSeatAdapter.fromJson(reader)
                12 -> specialAssistance = nullableListOfSpecialAssistanceAdapter.fromJson(reader)
                13 -> specialServiceRequests = nullableListOfSpecialServiceRequestsAdapter.fromJson(reader)
                14 -> travelDocuments = nullableListOfTravelDocumentAdapter.fromJson(reader)
                15 -> type = nullableStringAdapter.fromJson(reader)
                16 -> hasInvalidSsrForSeat = nullableListOfHasInvalidSsrForSeatAdapter.fromJson(reader)
                17 -> freeCarryOnBaggage = nullableListOfFreeCarryOnBaggageAdapter.fromJson(reader)
                18 -> freeCheckedBaggage = nullableListOfFreeCheckedBaggageAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the whole value, including any nested object or array, so
                    // an unknown key of any shape leaves the reader at the next name.
                    reader.skipValue()
                }
            }
        }
        // The Traveler is built only after the closing brace is consumed, so the reader is left
        // just past this object for the caller that is reading the surrounding JSON.
        reader.endObject()
        return ItineraryOrderResp.Traveler(
            accompanyingTravelerId = accompanyingTravelerId,
            baggage = baggage,
            frequentFlyers = frequentFlyers,
            dateOfBirth = dateOfBirth,
            email = email,
            id = id,
            internet = internet,
            meals = meals,
            name = name,
            prices = prices,
            promotionMail = promotionMail,
            seats = seats,
            specialAssistance = specialAssistance,
            specialServiceRequests = specialServiceRequests,
            travelDocuments = travelDocuments,
            type = type,
            hasInvalidSsrForSeat = hasInvalidSsrForSeat,
            freeCarryOnBaggage = freeCarryOnBaggage,
            freeCheckedBaggage = freeCheckedBaggage,
        )
    }
}

/*
 * Converts between JSON objects and Flight values. A flight carries lists of offers, details,
 * flight numbers and price info, plus an isDirect flag and a ranking. fromJson reads each of six
 * known keys through its own nullable adapter and clears one mask bit per key seen, skipping
 * unknown keys. After the object ends, the mask decides between the plain constructor and a cached
 * reflective constructor that applies defaults for missing keys. toJson writes all six keys back
 * in the same order.
 */
package com.prinodex.mazu.core.model.remote.booking.selectflights

import com.prinodex.mazu.core.model.remote.booking.selectflights.SearchFlightResp.Flight
import com.prinodex.mazu.core.model.remote.booking.selectflights.SearchFlightResp.Flight.AirOffer
import com.prinodex.mazu.core.model.remote.booking.selectflights.SearchFlightResp.Flight.FlightDetail
import com.prinodex.mazu.core.model.remote.booking.selectflights.SearchFlightResp.Flight.PriceInfo
import com.squareup.moshi.internal.Util
class SearchFlightResp_FlightJsonAdapter(
    moshi: com.squareup.moshi.Moshi,
) : com.squareup.moshi.JsonAdapter<Flight>() {
    /**
     * The JSON key flightNo is read into the property flightsNoList; the position of each key here
     * is the branch index used in fromJson.
     */
    private val options: com.squareup.moshi.JsonReader.Options = com.squareup.moshi.JsonReader.Options.of("airOffers", "flightDetails", "flightNo", "isDirect", "priceInfo", "ranking")
    private val nullableListOfAirOfferAdapter: com.squareup.moshi.JsonAdapter<List<AirOffer>?> = moshi.adapter(com.squareup.moshi.Types.newParameterizedType(List::class.java, AirOffer::class.java), emptySet(), "airOffers")
    private val nullableListOfFlightDetailAdapter: com.squareup.moshi.JsonAdapter<List<FlightDetail>?> = moshi.adapter(com.squareup.moshi.Types.newParameterizedType(List::class.java, FlightDetail::class.java), emptySet(), "flightDetails")
    private val nullableListOfStringAdapter: com.squareup.moshi.JsonAdapter<List<String>?> = moshi.adapter(com.squareup.moshi.Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "flightsNoList")
    /**
     * The boxed Boolean and Integer types let both a missing key and a JSON null become null
     * instead of failing.
     */
    private val nullableBooleanAdapter: com.squareup.moshi.JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isDirect")
    private val nullableListOfPriceInfoAdapter: com.squareup.moshi.JsonAdapter<List<PriceInfo>?> = moshi.adapter(com.squareup.moshi.Types.newParameterizedType(List::class.java, PriceInfo::class.java), emptySet(), "priceInfo")
    private val nullableIntAdapter: com.squareup.moshi.JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "ranking")

    @Volatile
    private var constructorRef: java.lang.reflect.Constructor<Flight>? = null

    override fun fromJson(reader: com.squareup.moshi.JsonReader): Flight {
        var airOffers: List<AirOffer>? = null
        var flightDetails: List<FlightDetail>? = null
        var flightsNoList: List<String>? = null
        var isDirect: Boolean? = null
        var priceInfo: List<PriceInfo>? = null
        var ranking: Int? = null
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> airOffers = nullableListOfAirOfferAdapter.fromJson(reader).also { mask0 = mask0 and 1.inv() }
                1 -> flightDetails = nullableListOfFlightDetailAdapter.fromJson(reader).also { mask0 = mask0 and 2.inv() }
                // Index 2 is the JSON key flightNo, stored as flightsNoList.
                2 -> flightsNoList = nullableListOfStringAdapter.fromJson(reader).also { mask0 = mask0 and 4.inv() }
                3 -> isDirect = nullableBooleanAdapter.fromJson(reader).also { mask0 = mask0 and 8.inv() }
                4 -> priceInfo = nullableListOfPriceInfoAdapter.fromJson(reader).also { mask0 = mask0 and 16.inv() }
                // Bits 0 to 5 follow the key order in options, so bit value 32 marks ranking; a
                // JSON null here still clears it.
                5 -> ranking = nullableIntAdapter.fromJson(reader).also { mask0 = mask0 and 32.inv() }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()

        // Example: if only ranking is missing, bit 5 stays set and the mask is -64 or 32 = -32, so
        // the reflective path supplies ranking's default.
        if (mask0 == -64) { // 111111...1000000
             return Flight(airOffers, flightDetails, flightsNoList, isDirect, priceInfo, ranking)
        }
        
        val currentConstructorRef = this.constructorRef ?: run {
            // Parameter types follow the six properties in order, with Boolean and Int boxed to
            // match the nullable properties, then the primitive mask and the marker class.
            val ref = Flight::class.java.getDeclaredConstructor(
                List::class.java,
                List::class.java,
                List::class.java,
                Boolean::class.javaObjectType,
                List::class.java,
                Int::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            constructorRef = ref
            ref
        }
        // The trailing null fills the marker parameter; the mask tells the constructor which of
        // the six values to replace with defaults.
        return currentConstructorRef.newInstance(airOffers, flightDetails, flightsNoList, isDirect, priceInfo, ranking, mask0, null)
    }

    override fun toJson(writer: com.squareup.moshi.JsonWriter, value: Flight?) {
        if (value == null) { throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.") }
        writer.beginObject()
        writer.name("airOffers"); nullableListOfAirOfferAdapter.toJson(writer, value.airOffers)
        writer.name("flightDetails"); nullableListOfFlightDetailAdapter.toJson(writer, value.flightDetails)
        // flightsNoList goes back out under flightNo, the same name it was read from, so a round
        // trip keeps the key.
        writer.name("flightNo"); nullableListOfStringAdapter.toJson(writer, value.flightsNoList)
        writer.name("isDirect"); nullableBooleanAdapter.toJson(writer, value.isDirect)
        writer.name("priceInfo"); nullableListOfPriceInfoAdapter.toJson(writer, value.priceInfo)
        writer.name("ranking"); nullableIntAdapter.toJson(writer, value.ranking)
        writer.endObject()
    }

    override fun toString(): String {
        // 45 = 21 prefix characters + 23 for the type name + 1 bracket.
        return buildString(45) { append("GeneratedJsonAdapter(").append("SearchFlightResp.Flight").append(')') }
    }
}

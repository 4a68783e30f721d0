/*
 * Converts between JSON objects and AirOffer values, covering cabin, fare family code, id,
 * sold-out flag, price, booking-class flights and quota. cabin and price use non-null adapters: a
 * JSON null for either throws during reading, while a missing key leaves its mask bit set.
 * fromJson clears one bit per key read. It takes the plain constructor only when all seven
 * appeared. Otherwise it calls a cached reflective default-argument constructor. toJson writes all
 * seven keys in options order.
 */
package com.prinodex.mazu.core.model.remote.booking.selectflights

import com.prinodex.mazu.core.model.remote.booking.selectflights.SearchFlightResp.Flight.AirOffer
import com.prinodex.mazu.core.model.remote.booking.selectflights.SearchFlightResp.Flight.AirOffer.FlightBookingClass
import com.prinodex.mazu.core.model.remote.booking.selectflights.SearchFlightResp.Flight.AirOffer.Price
import com.squareup.moshi.internal.Util
class SearchFlightResp_Flight_AirOfferJsonAdapter(
    moshi: com.squareup.moshi.Moshi,
) : com.squareup.moshi.JsonAdapter<AirOffer>() {
    /**
     * The position of each key fixes the index selectName returns, so bit n in the mask belongs to
     * the key at position n.
     */
    private val options: com.squareup.moshi.JsonReader.Options = com.squareup.moshi.JsonReader.Options.of("cabin", "fareFamilyCode", "id", "isSoldOut", "price", "flights", "quota")
    /**
     * A non-null adapter, so fromJson below must turn a null result into an error rather than
     * store it.
     */
    private val stringAdapter: com.squareup.moshi.JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "cabin")
    private val nullableStringAdapter: com.squareup.moshi.JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "fareFamilyCode")
    private val nullableBooleanAdapter: com.squareup.moshi.JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isSoldOut")
    private val priceAdapter: com.squareup.moshi.JsonAdapter<Price> = moshi.adapter(Price::class.java, emptySet(), "price")
    private val nullableListOfFlightBookingClassAdapter: com.squareup.moshi.JsonAdapter<List<FlightBookingClass>?> = moshi.adapter(com.squareup.moshi.Types.newParameterizedType(List::class.java, FlightBookingClass::class.java), emptySet(), "flights")
    private val nullableIntAdapter: com.squareup.moshi.JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "quota")

    @Volatile
    private var constructorRef: java.lang.reflect.Constructor<AirOffer>? = null

    override fun fromJson(reader: com.squareup.moshi.JsonReader): AirOffer {
        var cabin: String? = null
        var fareFamilyCode: String? = null
        var id: String? = null
        var isSoldOut: Boolean? = null
        var price: Price? = null
        var flights: List<FlightBookingClass>? = null
        var quota: Int? = null
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Util.unexpectedNull builds a JsonDataException naming the property, the JSON key
                // and the reader path; it is thrown here, so the bit is never cleared for a null
                // cabin.
                0 -> cabin = (stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cabin", "cabin", reader)).also { mask0 = mask0 and 1.inv() }
                1 -> fareFamilyCode = nullableStringAdapter.fromJson(reader).also { mask0 = mask0 and 2.inv() }
                2 -> id = nullableStringAdapter.fromJson(reader).also { mask0 = mask0 and 4.inv() }
                3 -> isSoldOut = nullableBooleanAdapter.fromJson(reader).also { mask0 = mask0 and 8.inv() }
                // Same handling as cabin: a JSON null price aborts the whole read with an
                // exception.
                4 -> price = (priceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price", reader)).also { mask0 = mask0 and 16.inv() }
                // This flights key holds FlightBookingClass entries and is separate from the
                // flights list on the root response.
                5 -> flights = nullableListOfFlightBookingClassAdapter.fromJson(reader).also { mask0 = mask0 and 32.inv() }
                6 -> quota = nullableIntAdapter.fromJson(reader).also { mask0 = mask0 and 64.inv() }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        
        // Reaching here means every bit 0 to 6 was cleared, so cabin and price came through the
        // non-null branches above and the casts hold.
        if (mask0 == -128) { // All fields were present
             return AirOffer(cabin as String, fareFamilyCode, id, isSoldOut, price as Price, flights, quota)
        }
        
        // If cabin or price is missing, it is passed as null with its bit still set, so the
        // constructor substitutes the declared default.
        val currentConstructorRef = this.constructorRef ?: run {
            val ref = AirOffer::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                Boolean::class.javaObjectType,
                Price::class.java,
                List::class.java,
                Int::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            constructorRef = ref
            ref
        }
        // Example: with only quota missing the mask is -128 or 64 = -64, so quota alone is
        // defaulted.
        return currentConstructorRef.newInstance(cabin, fareFamilyCode, id, isSoldOut, price, flights, quota, mask0, null)
    }

    override fun toJson(writer: com.squareup.moshi.JsonWriter, value: AirOffer?) {
        if (value == null) { throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.") }
        writer.beginObject()
        // cabin and price are written through the non-null adapters, matching the non-null types
        // they were read with.
        writer.name("cabin"); stringAdapter.toJson(writer, value.cabin)
        writer.name("fareFamilyCode"); nullableStringAdapter.toJson(writer, value.fareFamilyCode)
        writer.name("id"); nullableStringAdapter.toJson(writer, value.id)
        writer.name("isSoldOut"); nullableBooleanAdapter.toJson(writer, value.isSoldOut)
        writer.name("price"); priceAdapter.toJson(writer, value.price)
        writer.name("flights"); nullableListOfFlightBookingClassAdapter.toJson(writer, value.flights)
        writer.name("quota"); nullableIntAdapter.toJson(writer, value.quota)
        writer.endObject()
    }

    override fun toString(): String {
        // 54 = 21 prefix characters + 32 for the type name + 1 bracket.
        return buildString(54) { append("GeneratedJsonAdapter(").append("SearchFlightResp.Flight.AirOffer").append(')') }
    }
}

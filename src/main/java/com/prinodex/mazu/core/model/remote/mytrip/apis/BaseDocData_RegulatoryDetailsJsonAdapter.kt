/*
 * Handles BaseDocData.RegulatoryDetails, which bundles a flight id, a known traveler number and
 * three nested objects: an address, a passport and a permanent resident card. Strings are read
 * through one shared adapter, and each nested object through an adapter Moshi resolves for its
 * type. Only the knownTravelerNumber key is tracked in the mask, so its presence alone decides
 * between the direct constructor and the reflective default-filling one. toJson writes all five
 * keys in table order.
 */
package com.prinodex.mazu.core.model.remote.mytrip.apis

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * Moshi adapter for [BaseDocData.RegulatoryDetails].
 */
public class BaseDocData_RegulatoryDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<BaseDocData.RegulatoryDetails>() {
    /**
     * selectName returns these positions. Index 4, knownTravelerNumber, corresponds to bit 0x10,
     * the fifth constructor parameter.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "flightId",
        "address",
        "passport",
        "permanentResidentCard",
        "knownTravelerNumber",
    )

    /**
     * Used for both flightId and knownTravelerNumber.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "flightId",
    )

    /**
     * Nested adapters are resolved once when this adapter is built, and each nested value is read
     * and written through them.
     */
    private val nullableAddressAdapter: JsonAdapter<BaseDocData.Address?> = moshi.adapter(
        BaseDocData.Address::class.java,
        emptySet(),
        "address",
    )

    private val nullablePassportAdapter: JsonAdapter<BaseDocData.Passport?> = moshi.adapter(
        BaseDocData.Passport::class.java,
        emptySet(),
        "passport",
    )

    private val nullablePermanentResidentCardAdapter:
        JsonAdapter<BaseDocData.PermanentResidentCard?> =
        moshi.adapter(
            BaseDocData.PermanentResidentCard::class.java,
            emptySet(),
            "permanentResidentCard",
        )

    @Volatile
    private var constructorRef: Constructor<BaseDocData.RegulatoryDetails>? = null

    override fun toString(): String =
        "GeneratedJsonAdapter(BaseDocData.RegulatoryDetails)"

    override fun fromJson(reader: JsonReader): BaseDocData.RegulatoryDetails {
        reader.beginObject()
        var flightId: String? = null
        var address: BaseDocData.Address? = null
        var passport: BaseDocData.Passport? = null
        var permanentResidentCard: BaseDocData.PermanentResidentCard? = null
        var knownTravelerNumber: String? = null
        // Only knownTravelerNumber has a default; its bit is cleared when present in the JSON.
        var mask1 = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys outside the table are discarded along with their values.
                    reader.skipName()
                    reader.skipValue()
                }
                // These four cases store the value without touching the mask.
                0 -> flightId = nullableStringAdapter.fromJson(reader)
                1 -> address = nullableAddressAdapter.fromJson(reader)
                2 -> passport = nullablePassportAdapter.fromJson(reader)
                3 -> permanentResidentCard = nullablePermanentResidentCardAdapter.fromJson(reader)
                4 -> {
                    knownTravelerNumber = nullableStringAdapter.fromJson(reader)
                    // Clearing bit 0x10 records that knownTravelerNumber appeared, even if its
                    // value was JSON null.
                    mask1 = mask1 and 0x10.inv()
                }
            }
        }
        reader.endObject()

        // A present knownTravelerNumber leaves exactly 0xffffffef, so the values go straight to
        // the constructor. Without that key the mask stays -1 and the else branch lets the
        // constructor supply the number's default.
        return if (mask1 == 0xffffffef.toInt()) {
            BaseDocData.RegulatoryDetails(
                flightId,
                address,
                passport,
                permanentResidentCard,
                knownTravelerNumber,
            )
        } else {
            // Missing fields fall back to their defaults through the synthetic constructor.
            val ctor = constructorRef ?: BaseDocData.RegulatoryDetails::class.java
                .getDeclaredConstructor(
                    String::class.java,
                    BaseDocData.Address::class.java,
                    BaseDocData.Passport::class.java,
                    BaseDocData.PermanentResidentCard::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    DefaultConstructorMarker::class.java,
                ).also { constructorRef = it }
            ctor.newInstance(
                flightId,
                address,
                passport,
                permanentResidentCard,
                knownTravelerNumber,
                mask1,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: BaseDocData.RegulatoryDetails?) {
        if (value_ == null) {
            // Null input is refused; wrap with nullSafe where the value may be null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("flightId")
        nullableStringAdapter.toJson(writer, value_.flightId)
        writer.name("address")
        // Each nested adapter writes its object, or a null for an absent one, under its key.
        nullableAddressAdapter.toJson(writer, value_.address)
        writer.name("passport")
        nullablePassportAdapter.toJson(writer, value_.passport)
        writer.name("permanentResidentCard")
        nullablePermanentResidentCardAdapter.toJson(writer, value_.permanentResidentCard)
        writer.name("knownTravelerNumber")
        nullableStringAdapter.toJson(writer, value_.knownTravelerNumber)
        writer.endObject()
    }
}

/*
 * Converts between JSON and PartnerRedemption, handing each element of the partnerAirline array to
 * the adapter that the Moshi instance supplies for PartnerAirline. Reading collects the one known
 * key and then builds the object, failing if that key is absent or null. Writing emits that single
 * key. The list adapter is resolved once, at construction, so the Moshi instance must already be
 * able to produce a PartnerAirline adapter.
 */
package com.prinodex.mazu.core.model.local.obtenix.award

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class PartnerRedemptionJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PartnerRedemption>() {
    /**
     * Pre-encoded key table: selectName returns 0 for partnerAirline and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("partnerAirline")

    private val listOfPartnerAirlineAdapter: JsonAdapter<List<PartnerRedemption.PartnerAirline>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                PartnerRedemption.PartnerAirline::class.java
            ),
            emptySet(),
            "partnerAirline"
        )

    override fun toString(): String = "GeneratedJsonAdapter(PartnerRedemption)"

    override fun fromJson(reader: JsonReader): PartnerRedemption {
        // Stays null until the key is seen, which lets the end of the method tell a missing key
        // from a present one.
        var partnerAirline: List<PartnerRedemption.PartnerAirline>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    // An explicit JSON null fails here at once, while an absent key fails later
                    // through missingProperty.
                    partnerAirline =
                        listOfPartnerAirlineAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "partnerAirline",
                            "partnerAirline",
                            reader
                        )
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PartnerRedemption(
            partnerAirline = partnerAirline ?: throw missingProperty(
                "partnerAirline",
                "partnerAirline",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value_: PartnerRedemption?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("partnerAirline")
        this.listOfPartnerAirlineAdapter.toJson(writer, value_.partnerAirline)
        writer.endObject()
    }
}

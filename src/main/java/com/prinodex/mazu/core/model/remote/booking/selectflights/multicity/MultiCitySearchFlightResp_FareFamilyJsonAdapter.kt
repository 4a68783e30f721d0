/*
 * Converts between JSON and MultiCitySearchFlightResp.FareFamily with Moshi: a fareFamilyCode
 * string plus a nested price object. fromJson walks the object's names once and passes each known
 * value to a delegate adapter. It builds the FareFamily only after endObject, so both fields must
 * have appeared by then. toJson writes the same two names in a fixed order through the same
 * delegates. The price object is handled by whatever adapter the Moshi instance resolves for
 * FareFamily.Price.
 */
package com.prinodex.mazu.core.model.remote.booking.selectflights.multicity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
@Suppress(
        "DEPRECATION",
        "ArrayInDataClass",
        "EnumEntryName",
        "RemoveRedundantQualifierName",
        "UnusedImport"
)
public class MultiCitySearchFlightResp_FareFamilyJsonAdapter(
        moshi: Moshi
) : JsonAdapter<MultiCitySearchFlightResp.FareFamily>() {
    /**
     * The positions here must match the when branches in fromJson: index 0 is fareFamilyCode and
     * index 1 is price. selectName returns -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("fareFamilyCode",
            "price")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "fareFamilyCode")

    private val priceAdapter: JsonAdapter<MultiCitySearchFlightResp.FareFamily.Price> =
            moshi.adapter<MultiCitySearchFlightResp.FareFamily.Price>(
            MultiCitySearchFlightResp.FareFamily.Price::class.java, emptySet(), "price")

    /**
     * The capacity 58 is the exact length of the result: 21 for the prefix, 36 for the type name
     * and 1 for the closing parenthesis.
     */
    public override fun toString(): String = buildString(58) {
            append("GeneratedJsonAdapter(").append("MultiCitySearchFlightResp.FareFamily")
            append(')')
        }

    public override fun fromJson(reader: JsonReader): MultiCitySearchFlightResp.FareFamily {
        var fareFamilyCode: String? = null
        var price: MultiCitySearchFlightResp.FareFamily.Price? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null is rejected here with an error naming the field, while an
                // absent key is caught only after the loop. A repeated key overwrites the earlier
                // value.
                0 -> fareFamilyCode = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("fareFamilyCode", "fareFamilyCode",
                        reader)
                1 -> price = priceAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("price", "price", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Required fields are checked only after the whole object has been consumed, so a missing
        // fareFamilyCode or price throws missingProperty at the reader's current path.
        reader.endObject()
        return MultiCitySearchFlightResp.FareFamily(
            fareFamilyCode = fareFamilyCode ?: throw
                    Util.missingProperty("fareFamilyCode", "fareFamilyCode", reader),
            price = price ?: throw Util.missingProperty("price", "price", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: MultiCitySearchFlightResp.FareFamily?) {
        // A null FareFamily is rejected rather than written as JSON null, so callers that need
        // null support wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("fareFamilyCode")
        stringAdapter.toJson(writer, value_.fareFamilyCode)
        writer.name("price")
        priceAdapter.toJson(writer, value_.price)
        writer.endObject()
    }
}

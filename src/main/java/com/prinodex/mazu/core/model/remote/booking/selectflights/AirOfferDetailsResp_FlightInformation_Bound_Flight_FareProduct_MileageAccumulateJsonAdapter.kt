/*
 * Converts the mileage-accumulation part of a fare product between JSON and MileageAccumulate,
 * reading amount as a number and percentage as a string. fromJson fills locals by key index,
 * leaves absent keys null, skips unknown ones and then builds the value. toJson throws on a null
 * value and otherwise writes both names in order.
 */
package com.prinodex.mazu.core.model.remote.booking.selectflights

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AirOfferDetailsResp_FlightInformation_Bound_Flight_FareProduct_MileageAccumulateJsonAdapter(moshi: Moshi) : JsonAdapter<AirOfferDetailsResp.FlightInformation.Bound.Flight.FareProduct.MileageAccumulate>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "amount",
        "percentage"
    )

    /**
     * javaObjectType requests the boxed Double type, which matches the nullable amount field
     * rather than a primitive double.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "amount")

    /**
     * percentage is kept as the raw string and no number parsing happens here, so a value such as
     * "12.5" stays text.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "percentage")


    override fun toString(): String = "GeneratedJsonAdapter(${"AirOfferDetailsResp.FlightInformation.Bound.Flight.FareProduct.MileageAccumulate"})"

    override fun fromJson(reader: JsonReader): AirOfferDetailsResp.FlightInformation.Bound.Flight.FareProduct.MileageAccumulate {
        var amount: Double? = null
        var percentage: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A key repeated in the input overwrites the earlier value, because each branch simply
            // reassigns its local.
            when (reader.selectName(options)) {
                0 -> {
                    amount = nullableDoubleAdapter.fromJson(reader)
                }

                1 -> {
                    percentage = nullableStringAdapter.fromJson(reader)
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AirOfferDetailsResp.FlightInformation.Bound.Flight.FareProduct.MileageAccumulate(
            amount = amount,
            percentage = percentage,
        )
    }

    override fun toJson(writer: JsonWriter, value_: AirOfferDetailsResp.FlightInformation.Bound.Flight.FareProduct.MileageAccumulate?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amount")
        nullableDoubleAdapter.toJson(writer, value_.amount)
        writer.name("percentage")
        nullableStringAdapter.toJson(writer, value_.percentage)
        writer.endObject()
    }
}

/*
 * Converts an order response between JSON and OrderDataResp, passing each nested value to an
 * adapter that is obtained from the Moshi instance when this adapter is built. fromJson reads the
 * object once, matches each key by its index in options, and keeps the values in locals. It builds
 * the result only after endObject, so the required properties can be checked at that point. toJson
 * writes the same seven keys in a fixed order. The Kotlin property pnr is carried under the JSON
 * key "id" in both directions.
 */
package com.prinodex.mazu.core.model.remote.booking.completed

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.prinodex.mazu.core.model.remote.common.BaggagePolicies

public class OrderDataRespJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OrderDataResp>() {
    /**
     * The order of these names matters because selectName returns the position of the matched
     * name, and the when branches in fromJson are keyed by those positions. Adding or reordering a
     * name means renumbering those branches, and "id" at index 3 is the key that fills pnr.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("flightInformation",
            "baggagePolicies", "contact", "id", "transactions", "travelers", "totalPrices")

    private val flightInformationAdapter: JsonAdapter<OrderDataResp.FlightInformation> =
            moshi.adapter(OrderDataResp.FlightInformation::class.java, emptySet(),
            "flightInformation")

    private val nullableBaggagePoliciesAdapter: JsonAdapter<BaggagePolicies?> =
            moshi.adapter(BaggagePolicies::class.java, emptySet(), "baggagePolicies")

    private val nullableContactAdapter: JsonAdapter<OrderDataResp.Contact?> =
            moshi.adapter(OrderDataResp.Contact::class.java, emptySet(), "contact")

    /**
     * This non-null String adapter serves only pnr. The label "pnr" passed here is the property
     * name, while the JSON key it reads and writes is "id".
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "pnr")

    private val nullableListOfNullableTransactionAdapter:
            JsonAdapter<List<OrderDataResp.Transaction>?> =
                moshi.adapter(Types.newParameterizedType(List::class.java,
                OrderDataResp.Transaction::class.java), emptySet(), "transactions")

    private val nullableListOfNullableTravelerAdapter:
            JsonAdapter<List<OrderDataResp.Traveler>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
            OrderDataResp.Traveler::class.java), emptySet(), "travelers")

    private val nullableTotalPricesAdapter: JsonAdapter<OrderDataResp.TotalPrices?> =
            moshi.adapter(OrderDataResp.TotalPrices::class.java, emptySet(), "totalPrices")

    /**
     * A capacity of 35 fits the string exactly: 21 characters for "GeneratedJsonAdapter(", 13 for
     * "OrderDataResp" and 1 for ')'.
     */
    public override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("OrderDataResp").append(')') }

    public override fun fromJson(reader: JsonReader): OrderDataResp {
        // Each local stays null until its key is seen, and a repeated key simply overwrites the
        // earlier value.
        var flightInformation: OrderDataResp.FlightInformation? = null
        var baggagePolicies: BaggagePolicies? = null
        var contact: OrderDataResp.Contact? = null
        var pnr: String? = null
        var transactions: List<OrderDataResp.Transaction>? = null
        var travelers: List<OrderDataResp.Traveler>? = null
        var totalPrices: OrderDataResp.TotalPrices? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for this key fails here with unexpectedNull, while a key
                // that is absent is caught later by missingProperty.
                0 -> {
                    // flightInformation
                    flightInformation = flightInformationAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("flightInformation",
                            "flightInformation", reader)
                }
                1 -> {
                    // baggagePolicies
                    baggagePolicies = nullableBaggagePoliciesAdapter.fromJson(reader)
                }
                2 -> {
                    // contact
                    contact = nullableContactAdapter.fromJson(reader)
                }
                // The JSON key "id" feeds pnr, so {"id": null} throws an error naming both pnr and
                // id.
                3 -> {
                    // pnr
                    pnr = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("pnr", "id", reader)
                }
                4 -> {
                    // transactions
                    transactions = nullableListOfNullableTransactionAdapter.fromJson(reader)
                }
                5 -> {
                    // travelers
                    travelers = nullableListOfNullableTravelerAdapter.fromJson(reader)
                }
                6 -> {
                    // totalPrices
                    totalPrices = nullableTotalPricesAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The object is closed before construction, so the required-property checks below run only
        // after every key, known or unknown, has been consumed.
        reader.endObject()
        // Only flightInformation and pnr are required. For example, {"id":"X"} with no
        // flightInformation throws missingProperty, while a missing baggagePolicies, contact,
        // transactions, travelers or totalPrices just leaves that property null.
        return OrderDataResp(
                flightInformation = flightInformation ?:
                        throw Util.missingProperty("flightInformation",
                        "flightInformation", reader),
                baggagePolicies = baggagePolicies,
                contact = contact,
                pnr = pnr ?: throw Util.missingProperty("pnr", "id", reader),
                transactions = transactions,
                travelers = travelers,
                totalPrices = totalPrices
        )
    }

    public override fun toJson(writer: JsonWriter, resp: OrderDataResp?) {
        // A null root value is rejected here rather than written as JSON null.
        if (resp == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written even when its value is null, in the same order as options. Because
        // pnr goes out under "id", the output reads back through fromJson into the same
        // properties.
        writer.beginObject()
        writer.name("flightInformation")
        flightInformationAdapter.toJson(writer, resp.flightInformation)
        writer.name("baggagePolicies")
        nullableBaggagePoliciesAdapter.toJson(writer, resp.baggagePolicies)
        writer.name("contact")
        nullableContactAdapter.toJson(writer, resp.contact)
        writer.name("id")
        stringAdapter.toJson(writer, resp.pnr)
        writer.name("transactions")
        nullableListOfNullableTransactionAdapter.toJson(writer, resp.transactions)
        writer.name("travelers")
        nullableListOfNullableTravelerAdapter.toJson(writer, resp.travelers)
        writer.name("totalPrices")
        nullableTotalPricesAdapter.toJson(writer, resp.totalPrices)
        writer.endObject()
    }
}

/*
 * Reads and writes the contact block of an order, in which all five properties are optional.
 * fromJson loops over the keys and matches them by index against options. It passes business, home
 * and phone to their own adapters, while email and travelerId share one nullable String adapter.
 * Unknown keys are skipped and nothing is checked as required, so {} yields a Contact with every
 * property null. toJson writes the five keys back in the same order.
 */
package com.prinodex.mazu.core.model.remote.booking.completed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class OrderDataResp_ContactJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OrderDataResp.Contact>() {
    /**
     * The when branches in fromJson are numbered by position in this list, so the list and the
     * branches must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("business",
            "email", "home", "phone", "travelerId")

    private val nullableBusinessAdapter:
            JsonAdapter<OrderDataResp.Contact.Business?> = moshi.adapter(OrderDataResp.Contact.Business::class.java, emptySet(),
            "business")

    /**
     * This adapter is shared by email and travelerId; "email" is only the label passed to
     * moshi.adapter.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "email")

    private val nullableHomeAdapter: JsonAdapter<OrderDataResp.Contact.Home?> =
            moshi.adapter(OrderDataResp.Contact.Home::class.java, emptySet(), "home")

    private val nullablePhoneAdapter: JsonAdapter<OrderDataResp.Contact.Phone?> =
            moshi.adapter(OrderDataResp.Contact.Phone::class.java, emptySet(), "phone")

    /**
     * 43 = 21 for "GeneratedJsonAdapter(" + 21 for "OrderDataResp.Contact" + 1 for ')'.
     */
    public override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("OrderDataResp.Contact").append(')') }

    public override fun fromJson(reader: JsonReader): OrderDataResp.Contact {
        var business: OrderDataResp.Contact.Business? = null
        var email: String? = null
        var home: OrderDataResp.Contact.Home? = null
        var phone: OrderDataResp.Contact.Phone? = null
        var travelerId: String? = null
        reader.beginObject()
        // For example, {"email":"a","foo":1,"travelerId":"7"} makes selectName return 1, -1 and 4
        // in turn. That sets email and travelerId, and foo is skipped together with its value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // business
                    business = nullableBusinessAdapter.fromJson(reader)
                }
                1 -> {
                    // email
                    email = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    // home
                    home = nullableHomeAdapter.fromJson(reader)
                }
                3 -> {
                    // phone
                    phone = nullablePhoneAdapter.fromJson(reader)
                }
                4 -> {
                    // travelerId
                    travelerId = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // There are no missingProperty checks, so any absent key just leaves its property null.
        return OrderDataResp.Contact(
                business = business,
                email = email,
                home = home,
                phone = phone,
                travelerId = travelerId
        )
    }

    public override fun toJson(writer: JsonWriter, contact: OrderDataResp.Contact?) {
        // A null root value throws instead of being written as JSON null.
        if (contact == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("business")
        nullableBusinessAdapter.toJson(writer, contact.business)
        writer.name("email")
        nullableStringAdapter.toJson(writer, contact.email)
        writer.name("home")
        nullableHomeAdapter.toJson(writer, contact.home)
        writer.name("phone")
        nullablePhoneAdapter.toJson(writer, contact.phone)
        writer.name("travelerId")
        nullableStringAdapter.toJson(writer, contact.travelerId)
        writer.endObject()
    }
}

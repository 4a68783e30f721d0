/*
 * Converts GetEvraTraResp.Contact to and from JSON with Moshi. It passes the business, home and
 * phone sub-objects to their own adapters and reads email and travelerId as plain strings. All
 * five fields are optional: an absent key and a JSON null both leave the field null, and unknown
 * keys are skipped. toJson writes every key back under the name it was read from.
 */
package com.prinodex.mazu.core.model.remote.obtenix.dashboard.reward

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.prinodex.mazu.core.model.remote.obtenix.dashboard.reward.GetEvraTraResp.Contact.Business
import com.prinodex.mazu.core.model.remote.obtenix.dashboard.reward.GetEvraTraResp.Contact.Home
import com.prinodex.mazu.core.model.remote.obtenix.dashboard.reward.GetEvraTraResp.Contact.Phone

class GetEvraTraResp_ContactJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetEvraTraResp.Contact>() {
    /**
     * The index of each name in this list is the branch number in fromJson's when, so the order
     * must stay in step with those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("business", "email", "home",
        "phone", "travelerId")

    private val nullableBusinessAdapter: JsonAdapter<Business?> =
        moshi.adapter(Business::class.java, emptySet(), "business")

    /**
     * One nullable String adapter serves both "email" and "travelerId". The name argument only
     * labels lookup errors.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "email")

    private val nullableHomeAdapter: JsonAdapter<Home?> =
        moshi.adapter(Home::class.java, emptySet(), "home")

    private val nullablePhoneAdapter: JsonAdapter<Phone?> =
        moshi.adapter(Phone::class.java, emptySet(), "phone")

    override fun toString(): String {
        return "GeneratedJsonAdapter(GetEvraTraResp.Contact)"
    }

    /**
     * Reads each key into a local, with a repeated key overwriting the earlier value. It builds
     * the Contact only after endObject, so a truncated object fails before any Contact exists.
     */
    override fun fromJson(reader: JsonReader): GetEvraTraResp.Contact {
        var business: Business? = null
        var email: String? = null
        var home: Home? = null
        var phone: Phone? = null
        var travelerId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> business = this.nullableBusinessAdapter.fromJson(reader)
                1 -> email = this.nullableStringAdapter.fromJson(reader)
                2 -> home = this.nullableHomeAdapter.fromJson(reader)
                3 -> phone = this.nullablePhoneAdapter.fromJson(reader)
                4 -> travelerId = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No field is checked here. A body of {} produces a Contact whose five fields are all
        // null.
        return GetEvraTraResp.Contact(
            business = business,
            email = email,
            home = home,
            phone = phone,
            travelerId = travelerId
        )
    }

    /**
     * A null Contact throws here rather than being written as JSON null. Every key is written even
     * when its value is null.
     */
    override fun toJson(writer: JsonWriter, value: GetEvraTraResp.Contact?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("business")
        this.nullableBusinessAdapter.toJson(writer, value.business)
        writer.name("email")
        this.nullableStringAdapter.toJson(writer, value.email)
        writer.name("home")
        this.nullableHomeAdapter.toJson(writer, value.home)
        writer.name("phone")
        this.nullablePhoneAdapter.toJson(writer, value.phone)
        writer.name("travelerId")
        this.nullableStringAdapter.toJson(writer, value.travelerId)
        writer.endObject()
    }
}

/*
 * Converts UpdateAwardContactsRequest to and from JSON with Moshi by handing each property to an
 * adapter that the constructor looks up once. Reading gathers values into nullable locals in
 * whatever order the keys arrive, skips unknown keys, and only then builds the object. Building
 * fails if email or notifications is absent or null. Writing emits all six keys in a fixed order
 * and passes each optional value, null or not, to its adapter.
 */
package com.prinodex.mazu.core.model.remote.obtenix.dashboard.reward

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
class UpdateAwardContactsRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UpdateAwardContactsRequest>() {
    /**
     * The order of these names must match the when branches in fromJson: selectName returns 0 for
     * "business" through 5 for "travelerId", and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("business",
        "email", "home", "phone", "notifications", "travelerId")

    private val nullableBusinessAdapter: JsonAdapter<UpdateAwardContactsRequest.Business?> =
        moshi.adapter(UpdateAwardContactsRequest.Business::class.java, emptySet(), "business")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "email")

    private val nullableHomeAdapter: JsonAdapter<UpdateAwardContactsRequest.Home?> =
        moshi.adapter(UpdateAwardContactsRequest.Home::class.java, emptySet(), "home")

    private val nullablePhoneAdapter: JsonAdapter<UpdateAwardContactsRequest.Phone?> =
        moshi.adapter(UpdateAwardContactsRequest.Phone::class.java, emptySet(), "phone")

    /**
     * Types.newParameterizedType builds the full List<Notification> type, so Moshi resolves an
     * adapter that knows the element type rather than a raw List.
     */
    private val listOfNotificationAdapter: JsonAdapter<List<UpdateAwardContactsRequest.Notification>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            UpdateAwardContactsRequest.Notification::class.java), emptySet(), "notifications")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "travelerId")

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("UpdateAwardContactsRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): UpdateAwardContactsRequest {
        var business: UpdateAwardContactsRequest.Business? = null
        var email: String? = null
        var home: UpdateAwardContactsRequest.Home? = null
        var phone: UpdateAwardContactsRequest.Phone? = null
        var notifications: List<UpdateAwardContactsRequest.Notification>? = null
        var travelerId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown key is consumed together with its value, so extra fields are ignored
            // rather than rejected, and a repeated key keeps its last value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> business = nullableBusinessAdapter.fromJson(reader)
                // An explicit {"email":null} throws here through unexpectedNull; a missing "email"
                // key is caught only after the loop, by missingProperty.
                1 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email",
                        reader)
                2 -> home = nullableHomeAdapter.fromJson(reader)
                3 -> phone = nullablePhoneAdapter.fromJson(reader)
                4 -> notifications = listOfNotificationAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("notifications", "notifications", reader)
                // travelerId may be absent or null; either case leaves it null without error.
                5 -> travelerId = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Optional parts stay null when their keys are missing, so
        // {"email":"x","notifications":[]} yields a request with only email and an empty
        // notification list set.
        return UpdateAwardContactsRequest(
            business = business,
            email = email ?: throw Util.missingProperty("email", "email", reader),
            home = home,
            phone = phone,
            notifications = notifications ?: throw Util.missingProperty("notifications",
                    "notifications", reader),
            travelerId = travelerId
        )
    }

    override fun toJson(writer: JsonWriter, value: UpdateAwardContactsRequest?) {
        // Only a non-null request can be written; callers that need null output must wrap this
        // adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // email and notifications go through the non-null adapters because those properties can
        // never be null on a built request.
        writer.beginObject()
        writer.name("business")
        nullableBusinessAdapter.toJson(writer, value.business)
        writer.name("email")
        stringAdapter.toJson(writer, value.email)
        writer.name("home")
        nullableHomeAdapter.toJson(writer, value.home)
        writer.name("phone")
        nullablePhoneAdapter.toJson(writer, value.phone)
        writer.name("notifications")
        listOfNotificationAdapter.toJson(writer, value.notifications)
        writer.name("travelerId")
        nullableStringAdapter.toJson(writer, value.travelerId)
        writer.endObject()
    }
}

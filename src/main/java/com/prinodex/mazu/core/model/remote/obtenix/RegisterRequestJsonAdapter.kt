/*
 * Converts a RegisterRequest to and from a JSON object keyed by its nineteen property names, using
 * Moshi's streaming reader and writer. Keys are matched by their position in a single Options
 * table, so the when branches in fromJson and that table must list the names in the same order.
 * Every property except state is required. A JSON null is rejected as soon as its key is read,
 * while a missing key is rejected only after the whole object has been consumed. The String
 * adapters are fetched from the Moshi instance once, at construction, and shared by both
 * directions.
 */
package com.prinodex.mazu.core.model.remote.obtenix

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
/**
 * Holds no mutable state between calls, so one instance can serve any number of reads and writes.
 * The Moshi passed in is used only by the field initialisers below.
 */
@Suppress("unused", "UNUSED_ANONYMOUS_PARAMETER")
/**
 * Adapter for Moshi to destructure/assemble all properties of a class to a json and vice versa
 *
 * @param moshi provide necessary adapters for all properties [from, to]
 */
class RegisterRequestJsonAdapter(moshi: Moshi) : JsonAdapter<RegisterRequest>() {
    /**  Reader/writer properties and their json representations */
    private val options: Options = Options.of("address", "birthDate", "city", "commLanguage",
        "country", "email", "firstname", "gender", "lastname", "nationality", "phone",
        "phoneIntCode", "state", "title", "zipCode", "consentPromotion", "consentPartnerPromotion",
        "source", "recaptcha")

    /**
     * List of property adapters
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "address")
    /**
     * Looked up the same way as stringAdapter but typed as nullable, so a JSON null for state
     * passes through as null instead of reaching an unexpectedNull check. State is the only
     * property handled this way.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "state")

    /**
     * Reads a [RegisterRequest] from the JSON stream
     */
    override fun fromJson(reader: JsonReader): RegisterRequest {
        // Each local starts as null, meaning the key has not been seen yet. The checks after the
        // loop turn any still-null required local into a missingProperty error, while state may
        // end as null.
        var address: String? = null
        var birthDate: String? = null
        var city: String? = null
        var commLanguage: String? = null
        var country: String? = null
        var email: String? = null
        var firstname: String? = null
        var gender: String? = null
        var lastname: String? = null
        var nationality: String? = null
        var phone: String? = null
        var phoneIntCode: String? = null
        var state: String? = null
        var title: String? = null
        var zipCode: String? = null
        var consentPromotion: String? = null
        var consentPartnerPromotion: String? = null
        var source: String? = null
        var recaptcha: String? = null
        // beginObject fails if the next token is not the start of an object, so a JSON array or
        // primitive at this position is rejected before any field is read.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 when the key is not in the
            // table; for example, a key of "city" yields 2. If the same key appears twice, the
            // later value overwrites the earlier one.
            when (reader.selectName(options)) {
                // A key that is present with a JSON null value is rejected here with
                // unexpectedNull. That is reported differently from a key that never appears,
                // which is caught after the loop.
                0 -> address = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("address","address", reader)
                1 -> birthDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("birthDate","birthDate", reader)
                2 -> city = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("city","city", reader)
                3 -> commLanguage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("commLanguage","commLanguage", reader)
                4 -> country = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("country","country", reader)
                5 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email","email", reader)
                6 -> firstname = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstname","firstname", reader)
                7 -> gender = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gender","gender", reader)
                8 -> lastname = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastname","lastname", reader)
                9 -> nationality = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nationality","nationality", reader)
                10 -> phone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phone","phone", reader)
                11 -> phoneIntCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phoneIntCode","phoneIntCode", reader)
                // There is no null check here, so an explicit JSON null and an absent key both
                // leave state as null.
                12 -> state = nullableStringAdapter.fromJson(reader)
                13 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title","title", reader)
                14 -> zipCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("zipCode","zipCode", reader)
                15 -> consentPromotion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("consentPromotion","consentPromotion", reader)
                16 -> consentPartnerPromotion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("consentPartnerPromotion","consentPartnerPromotion", reader)
                17 -> source = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("source","source", reader)
                18 -> recaptcha = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("recaptcha","recaptcha", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace. Construction happens only after this, so missingProperty
        // errors are raised once the whole object has been read.
        reader.endObject()
        // Required values are unwrapped with the elvis operator. The first still-null one, in
        // argument order, decides which property the thrown error names.
        return RegisterRequest(
            address = address ?: throw Util.missingProperty("address","address", reader),
            birthDate = birthDate ?: throw Util.missingProperty("birthDate","birthDate", reader),
            city = city ?: throw Util.missingProperty("city","city", reader),
            commLanguage = commLanguage ?: throw Util.missingProperty("commLanguage","commLanguage", reader),
            country = country ?: throw Util.missingProperty("country","country", reader),
            email = email ?: throw Util.missingProperty("email","email", reader),
            firstname = firstname ?: throw Util.missingProperty("firstname","firstname", reader),
            gender = gender ?: throw Util.missingProperty("gender","gender", reader),
            lastname = lastname ?: throw Util.missingProperty("lastname","lastname", reader),
            nationality = nationality ?: throw Util.missingProperty("nationality","nationality", reader),
            phone = phone ?: throw Util.missingProperty("phone","phone", reader),
            phoneIntCode = phoneIntCode ?: throw Util.missingProperty("phoneIntCode","phoneIntCode", reader),
            state = state,
            title = title ?: throw Util.missingProperty("title","title", reader),
            zipCode = zipCode ?: throw Util.missingProperty("zipCode","zipCode", reader),
            consentPromotion = consentPromotion ?: throw Util.missingProperty("consentPromotion","consentPromotion", reader),
            consentPartnerPromotion = consentPartnerPromotion ?: throw Util.missingProperty("consentPartnerPromotion","consentPartnerPromotion", reader),
            source = source ?: throw Util.missingProperty("source","source", reader),
            recaptcha = recaptcha ?: throw Util.missingProperty("recaptcha","recaptcha", reader))
    }

    /**
     * Writes [value] to the JSON stream
     */
    override fun toJson(writer: JsonWriter, value: RegisterRequest?) {
        // Only a null RegisterRequest reaches this throw. Wrapping the adapter with nullSafe()
        // makes a null write a JSON null instead.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as the options table, and each name call must be
        // followed by exactly one value write.
        writer.beginObject()
        writer.name("address")
        stringAdapter.toJson(writer, value.address)
        writer.name("birthDate")
        stringAdapter.toJson(writer, value.birthDate)
        writer.name("city")
        stringAdapter.toJson(writer, value.city)
        writer.name("commLanguage")
        stringAdapter.toJson(writer, value.commLanguage)
        writer.name("country")
        stringAdapter.toJson(writer, value.country)
        writer.name("email")
        stringAdapter.toJson(writer, value.email)
        writer.name("firstname")
        stringAdapter.toJson(writer, value.firstname)
        writer.name("gender")
        stringAdapter.toJson(writer, value.gender)
        writer.name("lastname")
        stringAdapter.toJson(writer, value.lastname)
        writer.name("nationality")
        stringAdapter.toJson(writer, value.nationality)
        writer.name("phone")
        stringAdapter.toJson(writer, value.phone)
        writer.name("phoneIntCode")
        stringAdapter.toJson(writer, value.phoneIntCode)
        writer.name("state")
        // state is always named here. When it is null, whether the key appears in the output
        // depends on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value.state)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("zipCode")
        stringAdapter.toJson(writer, value.zipCode)
        writer.name("consentPromotion")
        stringAdapter.toJson(writer, value.consentPromotion)
        writer.name("consentPartnerPromotion")
        stringAdapter.toJson(writer, value.consentPartnerPromotion)
        writer.name("source")
        stringAdapter.toJson(writer, value.source)
        writer.name("recaptcha")
        stringAdapter.toJson(writer, value.recaptcha)
        writer.endObject()
    }

    /**
     * The capacity 37 is the exact length of the result: 21 characters for
     * "GeneratedJsonAdapter(", 15 for "RegisterRequest" and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(")
        append("RegisterRequest")
        append(')')
    }
}

/*
 * Reads and writes a Traveler JSON object with eleven keys, of which only "id" and "type" must be
 * present and non-null. Nested objects go to adapters for their own types, obtained from Moshi.
 * fromJson collects every key into a nullable local and uses mask0 to track whether frequentFlyer
 * was seen. It then either calls the primary constructor directly or calls the Kotlin
 * default-arguments constructor through reflection, so that frequentFlyer's default applies when
 * the key is absent. The reflective constructor is looked up once and cached in constructorRef,
 * and toJson writes the keys in the same order as the options table.
 */
package com.prinodex.mazu.core.model.remote.obtenix.dashboard.reward

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

import com.squareup.moshi.internal.Util
public class GetEvraTraResp_TravelerJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetEvraTraResp.Traveler>() {
    /**
     * The field is volatile so that a constructor cached by one thread is seen by the others; if
     * two threads race, each just looks up and stores an equivalent Constructor.
     */
    @Volatile
    private var constructorRef: Constructor<GetEvraTraResp.Traveler>? = null

    /**
     * The position of each name is its branch number in fromJson, from 0 for "frequentFlyer" to 10
     * for "type".
     */
    private val options: Options =
            Options.of("frequentFlyer", "accompanyingTravelerId", "dateOfBirth", "document",
            "email", "id", "name", "milesConversion", "prices", "promotionMail", "type")

    private val nullableFrequentFlyerAdapter: JsonAdapter<GetEvraTraResp.Traveler.FrequentFlyer?> =
            moshi.adapter(GetEvraTraResp.Traveler.FrequentFlyer::class.java, emptySet(), "frequentFlyer")

    /**
     * This one nullable String adapter also serves dateOfBirth and email, because all three keys
     * share the same type.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "accompanyingTravelerId")

    private val nullableDocumentAdapter: JsonAdapter<GetEvraTraResp.Traveler.Document?> =
            moshi.adapter(GetEvraTraResp.Traveler.Document::class.java, emptySet(), "document")

    /**
     * This non-null String adapter is shared by id and type, and both read paths throw when it
     * yields null.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    private val nullableNameAdapter: JsonAdapter<GetEvraTraResp.Traveler.Name?> =
            moshi.adapter(GetEvraTraResp.Traveler.Name::class.java, emptySet(), "name")

    private val nullableMilesConversionAdapter: JsonAdapter<GetEvraTraResp.Traveler.MilesConversion?> =
            moshi.adapter(GetEvraTraResp.Traveler.MilesConversion::class.java, emptySet(),
            "milesConversion")

    private val nullablePricesAdapter: JsonAdapter<GetEvraTraResp.Traveler.Prices?> =
            moshi.adapter(GetEvraTraResp.Traveler.Prices::class.java, emptySet(), "prices")

    /**
     * The boxed Boolean type lets a JSON null map to a null promotionMail instead of failing.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "promotionMail")

    public override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("GetEvraTraResp.Traveler").append(')')
    }

    public override fun fromJson(reader: JsonReader): GetEvraTraResp.Traveler {
        // Bit 0 stays set while frequentFlyer is absent, so its default value is used.
        var mask0 = -1
        // Every property starts as null, so after the loop a null means the key was absent or
        // explicitly null; only id and type treat that as an error.
        var frequentFlyer: GetEvraTraResp.Traveler.FrequentFlyer? = null
        var accompanyingTravelerId: String? = null
        var dateOfBirth: String? = null
        var document: GetEvraTraResp.Traveler.Document? = null
        var email: String? = null
        var id: String? = null
        var name: GetEvraTraResp.Traveler.Name? = null
        var milesConversion: GetEvraTraResp.Traveler.MilesConversion? = null
        var prices: GetEvraTraResp.Traveler.Prices? = null
        var promotionMail: Boolean? = null
        var type: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    frequentFlyer = nullableFrequentFlyerAdapter.fromJson(reader)
                    // Clearing bit 0 marks frequentFlyer as supplied even when its JSON value was
                    // null, so an explicit null overrides the default; for example, -1 and not 1
                    // gives -2.
                    mask0 = mask0 and 1.inv()
                }
                1 -> accompanyingTravelerId = nullableStringAdapter.fromJson(reader)
                2 -> dateOfBirth = nullableStringAdapter.fromJson(reader)
                3 -> document = nullableDocumentAdapter.fromJson(reader)
                4 -> email = nullableStringAdapter.fromJson(reader)
                5 -> {
                    // An explicit null id fails immediately with unexpectedNull, whereas an absent
                    // id fails after the loop with missingProperty.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                }
                6 -> name = nullableNameAdapter.fromJson(reader)
                7 -> milesConversion = nullableMilesConversionAdapter.fromJson(reader)
                8 -> prices = nullablePricesAdapter.fromJson(reader)
                9 -> promotionMail = nullableBooleanAdapter.fromJson(reader)
                10 -> {
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                        "type", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A value of -2 means bit 0 was cleared, so frequentFlyer was present and every argument
        // is known; the primary constructor can then be called without reflection.
        if (mask0 == -2) {
            return GetEvraTraResp.Traveler(
                frequentFlyer = frequentFlyer,
                accompanyingTravelerId = accompanyingTravelerId,
                dateOfBirth = dateOfBirth,
                document = document,
                email = email,
                id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name,
                milesConversion = milesConversion,
                prices = prices,
                promotionMail = promotionMail,
                type = type ?: throw Util.missingProperty("type", "type", reader)
            )
        }
        // This parameter list must match the defaults constructor exactly: the eleven property
        // types in declaration order, then an Int mask and the marker class. If Traveler's
        // properties change without this list changing, getDeclaredConstructor throws
        // NoSuchMethodException.
        val localConstructor: Constructor<GetEvraTraResp.Traveler> = this.constructorRef
            ?: GetEvraTraResp.Traveler::class.java.getDeclaredConstructor(
                GetEvraTraResp.Traveler.FrequentFlyer::class.java, String::class.java,
                String::class.java, GetEvraTraResp.Traveler.Document::class.java, String::class.java,
                String::class.java, GetEvraTraResp.Traveler.Name::class.java,
                GetEvraTraResp.Traveler.MilesConversion::class.java,
                GetEvraTraResp.Traveler.Prices::class.java, Boolean::class.javaObjectType,
                String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // mask0 is still -1 here, so bit 0 tells the constructor to ignore the null frequentFlyer
        // passed in and use its declared default; the trailing null fills the marker parameter.
        return localConstructor.newInstance(
            frequentFlyer,
            accompanyingTravelerId,
            dateOfBirth,
            document,
            email,
            id ?: throw Util.missingProperty("id", "id", reader),
            name,
            milesConversion,
            prices,
            promotionMail,
            type ?: throw Util.missingProperty("type", "type", reader),
            mask0,
            null
        )
    }

    /**
     * The null check and the fixed key order match the other adapters, and id and type are written
     * through the non-null String adapter.
     */
    public override fun toJson(writer: JsonWriter, value_: GetEvraTraResp.Traveler?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("frequentFlyer")
        nullableFrequentFlyerAdapter.toJson(writer, value_.frequentFlyer)
        writer.name("accompanyingTravelerId")
        nullableStringAdapter.toJson(writer, value_.accompanyingTravelerId)
        writer.name("dateOfBirth")
        nullableStringAdapter.toJson(writer, value_.dateOfBirth)
        writer.name("document")
        nullableDocumentAdapter.toJson(writer, value_.document)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value_.email)
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        nullableNameAdapter.toJson(writer, value_.name)
        writer.name("milesConversion")
        nullableMilesConversionAdapter.toJson(writer, value_.milesConversion)
        writer.name("prices")
        nullablePricesAdapter.toJson(writer, value_.prices)
        writer.name("promotionMail")
        nullableBooleanAdapter.toJson(writer, value_.promotionMail)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}

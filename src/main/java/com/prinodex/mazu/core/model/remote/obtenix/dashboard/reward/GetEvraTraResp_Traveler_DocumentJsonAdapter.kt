/*
 * Maps a traveler document JSON object to and from a Document value whose six properties are all
 * nullable strings. Reading starts every property as null and assigns whichever of the six known
 * keys appear. It skips any other key together with its value and constructs the value after
 * endObject. A missing or null key simply leaves its property null, so no property check can fail
 * here. Writing emits all six names in the options order through one shared nullable String
 * adapter.
 */
package com.prinodex.mazu.core.model.remote.obtenix.dashboard.reward

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class GetEvraTraResp_Traveler_DocumentJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetEvraTraResp.Traveler.Document>() {
    /**
     * The position of each name is the branch index that selectName returns in fromJson, so the
     * order here and the when branches must stay in step.
     */
    private val options: Options =
            Options.of("expiryDate", "issuanceLocation", "nationalityCode", "number", "type",
            "gender")

    /**
     * One adapter serves all six keys because each is a nullable String; the "expiryDate" argument
     * does not restrict it to that key.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "expiryDate")

    public override fun toString(): String = buildString(56) {
        append("GeneratedJsonAdapter(").append("GetEvraTraResp.Traveler.Document").append(')')
    }

    public override fun fromJson(reader: JsonReader): GetEvraTraResp.Traveler.Document {
        var expiryDate: String? = null
        var issuanceLocation: String? = null
        var nationalityCode: String? = null
        var number: String? = null
        var type: String? = null
        var gender: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null is stored as null without error, exactly as if the key were absent.
                0 -> expiryDate = nullableStringAdapter.fromJson(reader)
                1 -> issuanceLocation = nullableStringAdapter.fromJson(reader)
                2 -> nationalityCode = nullableStringAdapter.fromJson(reader)
                3 -> number = nullableStringAdapter.fromJson(reader)
                4 -> type = nullableStringAdapter.fromJson(reader)
                5 -> gender = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName followed by skipValue drops an unrecognised key together with its
                    // whole value, including any nested object or array, so extra server fields do
                    // not break parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Document is built with named arguments and no defaults mask, because every property is
        // simply passed as read, null included.
        return GetEvraTraResp.Traveler.Document(
            expiryDate = expiryDate,
            issuanceLocation = issuanceLocation,
            nationalityCode = nationalityCode,
            number = number,
            type = type,
            gender = gender
        )
    }

    /**
     * A null Document is refused here, so a caller holding a nullable Document must use a
     * null-safe wrapper of this adapter.
     */
    public override fun toJson(writer: JsonWriter, value_: GetEvraTraResp.Traveler.Document?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("expiryDate")
        nullableStringAdapter.toJson(writer, value_.expiryDate)
        writer.name("issuanceLocation")
        nullableStringAdapter.toJson(writer, value_.issuanceLocation)
        writer.name("nationalityCode")
        nullableStringAdapter.toJson(writer, value_.nationalityCode)
        writer.name("number")
        nullableStringAdapter.toJson(writer, value_.number)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("gender")
        nullableStringAdapter.toJson(writer, value_.gender)
        writer.endObject()
    }
}

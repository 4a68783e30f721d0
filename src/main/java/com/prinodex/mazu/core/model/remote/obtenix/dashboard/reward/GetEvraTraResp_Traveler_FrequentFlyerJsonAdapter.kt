/*
 * Reads and writes a frequent flyer JSON object with two optional strings, "companyCode" and
 * "cardNumber", each of which has a declared default in FrequentFlyer. fromJson records in mask0
 * which of the two keys appeared. When both appeared it calls the primary constructor. Otherwise
 * it calls the defaults constructor through reflection, cached in constructorRef, and passes mask0
 * so each absent key gets its default. toJson writes both keys in a fixed order.
 */
package com.prinodex.mazu.core.model.remote.obtenix.dashboard.reward

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

import com.squareup.moshi.internal.Util
public class GetEvraTraResp_Traveler_FrequentFlyerJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetEvraTraResp.Traveler.FrequentFlyer>() {
    /**
     * The field is volatile so that a constructor found by one thread is visible to others, and a
     * race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<GetEvraTraResp.Traveler.FrequentFlyer>? = null

    /**
     * Index 0 and index 1 here map to bit 0 and bit 1 of mask0 in fromJson.
     */
    private val options: Options = Options.of("companyCode", "cardNumber")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "companyCode")

    public override fun toString(): String = buildString(61) {
        append("GeneratedJsonAdapter(").append("GetEvraTraResp.Traveler.FrequentFlyer")
                .append(')')
    }

    public override fun fromJson(reader: JsonReader): GetEvraTraResp.Traveler.FrequentFlyer {
        var companyCode: String? = null
        var cardNumber: String? = null
        // Bits 0 and 1 stay set while the matching property is absent, so its default value is used.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // Clearing bit 0 (value 1) records that companyCode was present, even as JSON
                    // null, so an explicit null replaces the default.
                    companyCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    cardNumber = nullableStringAdapter.fromJson(reader)
                    // Clearing bit 1 (value 2) does the same for cardNumber.
                    mask0 = mask0 and 2.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A value of -4 is -1 with bits 0 and 1 cleared, meaning both keys were seen. If only
        // cardNumber arrives, -1 and not 2 gives -3, this branch is skipped, and companyCode takes
        // its default.
        if (mask0 == -4) {
            return GetEvraTraResp.Traveler.FrequentFlyer(
                companyCode = companyCode,
                cardNumber = cardNumber
            )
        }
        // The parameter types are two Strings, then the Int mask, then the marker class; these
        // must match FrequentFlyer's property list or the lookup throws NoSuchMethodException.
        val localConstructor: Constructor<GetEvraTraResp.Traveler.FrequentFlyer> = this.constructorRef
            ?: GetEvraTraResp.Traveler.FrequentFlyer::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The trailing null fills the marker parameter, and mask0 tells the constructor which of
        // the two passed nulls to replace with defaults.
        return localConstructor.newInstance(companyCode, cardNumber, mask0, null)
    }

    public override fun toJson(writer: JsonWriter, value_: GetEvraTraResp.Traveler.FrequentFlyer?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("companyCode")
        nullableStringAdapter.toJson(writer, value_.companyCode)
        writer.name("cardNumber")
        nullableStringAdapter.toJson(writer, value_.cardNumber)
        writer.endObject()
    }
}

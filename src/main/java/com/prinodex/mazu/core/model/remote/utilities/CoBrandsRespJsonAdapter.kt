/*
 * Turns a JSON object with an optional cobrandCardInfo array into CoBrandsResp and back, passing
 * the array to a list adapter from Moshi. fromJson records in a bit mask whether the key was seen.
 * If it was, the primary constructor is called; otherwise a reflected defaults constructor is used
 * so the Kotlin default of an empty list applies. toJson always writes the single key.
 */
package com.prinodex.mazu.core.model.remote.utilities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CoBrandsRespJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CoBrandsResp>() {

    private val options: JsonReader.Options = JsonReader.Options.of("cobrandCardInfo")

    /**
     * List adapter that Moshi builds for CoBrandResp elements, used both to read and to write the
     * array.
     */
    private val listOfCoBrandRespAdapter: JsonAdapter<List<CoBrandsResp.CoBrandResp>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            CoBrandsResp.CoBrandResp::class.java
        ), emptySet(), "cobrandCardInfo"
    )

    /**
     * Caches the reflected defaults constructor; being volatile, a value set by one thread is seen
     * by others, though concurrent first calls may each look it up.
     */
    @Volatile
    private var constructorRef: Constructor<CoBrandsResp>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(CoBrandsResp)"
    }

    override fun fromJson(reader: JsonReader): CoBrandsResp {
        var cobrandCardInfo: List<CoBrandsResp.CoBrandResp>? = null
        // Bit 0 is cleared once cobrandCardInfo is read; -1 means the default value is used
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    cobrandCardInfo = listOfCoBrandRespAdapter.fromJson(reader)
                    // An explicit JSON null for the array throws here instead of falling back to
                    // the empty-list default.
                    if (cobrandCardInfo == null) {
                        throw Util.unexpectedNull(
                            "cobrandCardInfo",
                            "cobrandCardInfo", reader
                        )
                    }
                    mask = mask and 1.inv()
                }
            }
        }
        reader.endObject()
        // A mask of -2 means only bit 0 was cleared, so the key was present and every argument is
        // known.
        if (mask == -2) {
            return CoBrandsResp(
                cobrandCardInfo!!
            )
        } else {
            val localConstructorRef = constructorRef ?: CoBrandsResp::class.java.getDeclaredConstructor(
                List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                this.constructorRef = it
            }
            // Here the key was absent: cobrandCardInfo is null and mask stays -1, and the
            // synthetic constructor treats the set bit 0 as a request for the default, giving
            // emptyList().
            return localConstructorRef.newInstance(cobrandCardInfo, mask, null)
        }
    }

    override fun toJson(
        writer: JsonWriter,
        resp: CoBrandsResp?
    ) {
        resp ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("cobrandCardInfo")
        listOfCoBrandRespAdapter.toJson(writer, resp.cobrandCardInfo)
        writer.endObject()
    }
}

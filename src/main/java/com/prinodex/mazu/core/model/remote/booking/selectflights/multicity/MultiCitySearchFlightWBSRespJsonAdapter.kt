/*
 * Converts between JSON and MultiCitySearchFlightWBSResp, a top-level object whose only known
 * field is the required bounds array. Each element of the array is read and written by the adapter
 * Moshi resolves for Bound. Any other top-level names are skipped when reading and never produced
 * when writing.
 */
package com.prinodex.mazu.core.model.remote.booking.selectflights.multicity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
@Suppress(
        "DEPRECATION",
        "ArrayInDataClass",
        "EnumEntryName",
        "RemoveRedundantQualifierName",
        "UnusedImport"
)
public class MultiCitySearchFlightWBSRespJsonAdapter(
        moshi: Moshi
) : JsonAdapter<MultiCitySearchFlightWBSResp>() {
    /**
     * Only one name is recognised, so selectName returns 0 for bounds and -1 for everything else.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("bounds")

    /**
     * Types.newParameterizedType builds List<Bound> so that Moshi can find the element adapter for
     * the list.
     */
    private val listOfBoundAdapter: JsonAdapter<List<MultiCitySearchFlightWBSResp.Bound>> =
            moshi.adapter<List<MultiCitySearchFlightWBSResp.Bound>>(Types.newParameterizedType(List::class.java,
            MultiCitySearchFlightWBSResp.Bound::class.java), emptySet(), "bounds")

    /**
     * The capacity 50 is 21 for the prefix, plus 28 for the type name, plus 1 for the closing
     * parenthesis.
     */
    public override fun toString(): String = buildString(50) {
            append("GeneratedJsonAdapter(").append("MultiCitySearchFlightWBSResp")
            append(')')
        }

    public override fun fromJson(reader: JsonReader): MultiCitySearchFlightWBSResp {
        var bounds: List<MultiCitySearchFlightWBSResp.Bound>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An empty array is accepted as an empty list. Only an explicit null or an absent
                // bounds key is rejected.
                0 -> bounds = listOfBoundAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("bounds", "bounds", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MultiCitySearchFlightWBSResp(
            bounds = bounds ?: throw Util.missingProperty("bounds", "bounds",
                    reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: MultiCitySearchFlightWBSResp?) {
        // A null response throws instead of being written as JSON null. Wrap the adapter with
        // nullSafe() if null must be written.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("bounds")
        listOfBoundAdapter.toJson(writer, value_.bounds)
        writer.endObject()
    }
}

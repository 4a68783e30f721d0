/*
 * Converts BookingClassFareProduct.MileageAccumulate, a single optional amount, to and from JSON
 * with Moshi. fromJson tracks in a bit mask whether the amount key appeared, so the class's
 * default applies only when it is absent, using a defaults constructor found by reflection and
 * cached in constructorRef. toJson always writes the amount key, as JSON null when the amount is
 * null.
 */
package com.prinodex.mazu.core.model.remote.booking.selectflights

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

class BookingClassFareProduct_MileageAccumulateJsonAdapter(moshi: Moshi) :
    JsonAdapter<BookingClassFareProduct.MileageAccumulate>() {
    @Volatile
    private var constructorRef: Constructor<BookingClassFareProduct.MileageAccumulate>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("amount")

    /**
     * javaObjectType requests the boxed Double so JSON null can be read and written as null rather
     * than failing as a primitive would.
     */
    private val nullableDoubleAdapter: JsonAdapter<kotlin.Double?> =
        moshi.adapter<kotlin.Double?>(Double::class.javaObjectType, emptySet(), "amount")

    override fun toString(): kotlin.String {
        val sb = StringBuilder(63)
        sb.append("GeneratedJsonAdapter(").append("BookingClassFareProduct.MileageAccumulate")
            .append(')')
        return sb.toString()
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): BookingClassFareProduct.MileageAccumulate {
        var amount: kotlin.Double? = null
        // Bits still set mark properties that were absent and take their defaults.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    amount = nullableDoubleAdapter.fromJson(reader)
                    // amount is parameter 0, so its bit has value 1; any occurrence of the key
                    // clears it, including an explicit JSON null that then stays null.
                    mask = mask and 1.inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -2 means the key was seen, so {"amount":12.5} builds directly, while {} keeps mask -1
        // and falls through so the constructor applies the default of 0.0.
        if (mask == -2) {
            return BookingClassFareProduct.MileageAccumulate(
                amount
            )
        }
        // Absent properties are filled in by the synthetic defaults constructor.
        val constructor = this.constructorRef
            ?: BookingClassFareProduct.MileageAccumulate::class.java.getDeclaredConstructor(
                Double::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The trailing null fills the marker parameter that sets this constructor apart from the
        // public one.
        return constructor.newInstance(amount, mask, null)
    }

    @Throws(IOException::class)
    override fun toJson(
        writer: JsonWriter,
        value_: BookingClassFareProduct.MileageAccumulate?
    ) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("amount")
        nullableDoubleAdapter.toJson(writer, value_.amount)
        writer.endObject()
    }
}

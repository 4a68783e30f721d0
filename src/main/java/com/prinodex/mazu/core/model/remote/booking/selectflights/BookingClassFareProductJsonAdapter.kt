/*
 * Converts BookingClassFareProduct to and from JSON with Moshi while honouring the class's default
 * for mileageUpgrade. fromJson reads both keys through nullable adapters and records in a bit mask
 * whether the defaulted key was present. It then calls the ordinary constructor, or, when that key
 * was absent, the Kotlin defaults constructor found by reflection and cached. toJson writes both
 * keys every time, as JSON null for null values.
 */
package com.prinodex.mazu.core.model.remote.booking.selectflights

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

class BookingClassFareProductJsonAdapter(moshi: Moshi) :
    JsonAdapter<BookingClassFareProduct>() {
    @Volatile
    private var constructorRef: Constructor<BookingClassFareProduct>? = null

    private val options: JsonReader.Options =
        JsonReader.Options.of("mileageAccumulate", "mileageUpgrade")

    /**
     * Being nullable, this adapter and the string one accept a JSON null and keep it as null
     * rather than raising an error.
     */
    private val nullableMileageAccumulateAdapter:
            JsonAdapter<BookingClassFareProduct.MileageAccumulate?> =
        moshi.adapter<BookingClassFareProduct.MileageAccumulate?>(
            BookingClassFareProduct.MileageAccumulate::class.java, emptySet(),
            "mileageAccumulate"
        )

    private val nullableStringAdapter: JsonAdapter<kotlin.String?> = moshi.adapter<kotlin.String?>(
        String::class.java,
        emptySet(), "mileageUpgrade"
    )

    override fun toString(): kotlin.String {
        val sb = StringBuilder(45)
        sb.append("GeneratedJsonAdapter(").append("BookingClassFareProduct")
            .append(')')
        return sb.toString()
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): BookingClassFareProduct {
        var mileageAccumulate: BookingClassFareProduct.MileageAccumulate? = null
        var mileageUpgrade: kotlin.String? = null
        // Bits still set mark properties that were absent and take their defaults.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // mileageAccumulate clears no bit because it declares no default; when its key is
                // absent it simply stays null.
                0 -> mileageAccumulate = nullableMileageAccumulateAdapter.fromJson(reader)
                1 -> {
                    mileageUpgrade = nullableStringAdapter.fromJson(reader)
                    // mileageUpgrade is parameter 1, so its bit has value 2; the key clears it
                    // even when its value is JSON null, which then stays null instead of taking
                    // the declared default.
                    mask = mask and 2.inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -3 is -1 with bit 1 cleared, meaning mileageUpgrade was present; {"mileageUpgrade":"X"}
        // takes this path, while {} leaves mask at -1 and goes to the reflective constructor.
        if (mask == -3) {
            return BookingClassFareProduct(
                mileageAccumulate,
                mileageUpgrade
            )
        }
        // Absent properties are filled in by the synthetic defaults constructor.
        val constructor = this.constructorRef
            ?: BookingClassFareProduct::class.java.getDeclaredConstructor(
                BookingClassFareProduct.MileageAccumulate::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The trailing null fills the marker parameter; with mask -1 the constructor substitutes
        // the declared default for mileageUpgrade.
        return constructor.newInstance(mileageAccumulate, mileageUpgrade, mask, null)
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: BookingClassFareProduct?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("mileageAccumulate")
        nullableMileageAccumulateAdapter.toJson(writer, value_.mileageAccumulate)
        writer.name("mileageUpgrade")
        nullableStringAdapter.toJson(writer, value_.mileageUpgrade)
        writer.endObject()
    }
}

/*
 * Converts the offer's total prices between JSON and TotalPrices: five required price objects, an
 * optional discount and an optional corporate value whose constructor default is honoured.
 * fromJson collects fields by key index, fails on a null or missing price, and records in a bit
 * mask whether corporate was present. When it was present, the primary constructor is called. When
 * it was absent, the Kotlin defaults constructor is found once by reflection, cached, and called
 * with the mask so that the default fills corporate. toJson writes all seven names in a fixed
 * order.
 */
package com.prinodex.mazu.core.model.remote.booking.selectflights

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.prinodex.mazu.core.model.local.common.Passenger

import java.lang.reflect.Constructor

import com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
class AirOfferDetailsResp_TotalPricesJsonAdapter(moshi: Moshi) : JsonAdapter<AirOfferDetailsResp.TotalPrices>() {

    /**
     * Cached defaults constructor. It is volatile so that a lookup made on one thread is seen by
     * others, and a race at worst repeats the reflection call.
     */
    @Volatile
    private var constructorRef: Constructor<AirOfferDetailsResp.TotalPrices>? = null

    private val options: JsonReader.Options = JsonReader.Options.of(
        "base",
        "total",
        "totalFees",
        "totalSurcharges",
        "totalTaxes",
        "discount",
        "corporate"
    )

    /**
     * One instance serves all five price fields, since they share the Passenger.Prices.Price type.
     */
    private val priceAdapter: JsonAdapter<Passenger.Prices.Price> =
        moshi.adapter(Passenger.Prices.Price::class.java, emptySet(), "base")

    /**
     * Nullable adapter, so in fromJson a JSON null or an absent key leaves discount as null.
     */
    private val nullableDiscountAdapter: JsonAdapter<Discount?> =
        moshi.adapter(Discount::class.java, emptySet(), "discount")

    private val nullableCorporateAdapter: JsonAdapter<Corporate?> =
        moshi.adapter(Corporate::class.java, emptySet(), "corporate")

    override fun toString(): String = "GeneratedJsonAdapter(${"AirOfferDetailsResp.TotalPrices"})"

    override fun fromJson(reader: JsonReader): AirOfferDetailsResp.TotalPrices {
        // Starts with every bit set (-1). Bit 6 stands for corporate and stays set while its key
        // is unseen, which means "use the default".
        var mask0 = -1
        var base: Passenger.Prices.Price? = null
        var total: Passenger.Prices.Price? = null
        var totalFees: Passenger.Prices.Price? = null
        var totalSurcharges: Passenger.Prices.Price? = null
        var totalTaxes: Passenger.Prices.Price? = null
        var discount: Discount? = null
        var corporate: Corporate? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A JSON null for a required price fails here at once with unexpectedNull
                    // naming the field, before any construction is attempted.
                    base =
                        priceAdapter.fromJson(reader) ?: throw unexpectedNull("base", "base", reader)
                }

                1 -> {
                    total =
                        priceAdapter.fromJson(reader)
                            ?: throw unexpectedNull("total", "total", reader)
                }

                2 -> {
                    totalFees =
                        priceAdapter.fromJson(reader)
                            ?: throw unexpectedNull("totalFees", "totalFees", reader)
                }

                3 -> {
                    totalSurcharges =
                        priceAdapter.fromJson(reader)
                            ?: throw unexpectedNull("totalSurcharges", "totalSurcharges", reader)
                }

                4 -> {
                    totalTaxes =
                        priceAdapter.fromJson(reader)
                            ?: throw unexpectedNull("totalTaxes", "totalTaxes", reader)
                }

                5 -> {
                    discount = nullableDiscountAdapter.fromJson(reader)
                }

                6 -> {
                    // Even "corporate": null clears the bit, so an explicit null is kept and the
                    // default is not applied.
                    corporate = nullableCorporateAdapter.fromJson(reader)
                    // Clear bit 6: "corporate" was present, so its default is not used
                    mask0 = mask0 and (1 shl 6).inv()
                }
            }
        }
        reader.endObject()
        // (1 shl 6).inv() is -65, which is every bit except bit 6. Example: when corporate is
        // present, mask0 goes from -1 to -65, this check passes and the primary constructor runs;
        // when corporate is absent, mask0 stays -1 and the defaults constructor is used.
        if (mask0 == (1 shl 6).inv()) {
            // Required prices are checked here, after the object has been read, so a key that
            // never appeared fails with missingProperty.
            return AirOfferDetailsResp.TotalPrices(
                base = base ?: throw missingProperty("base", "base", reader),
                total = total ?: throw missingProperty("total", "total", reader),
                totalFees = totalFees ?: throw missingProperty("totalFees", "totalFees", reader),
                totalSurcharges = totalSurcharges
                    ?: throw missingProperty("totalSurcharges", "totalSurcharges", reader),
                totalTaxes = totalTaxes ?: throw missingProperty("totalTaxes", "totalTaxes", reader),
                discount = discount,
                corporate = corporate,
            )
        }
        // "corporate" was absent: build through the synthetic defaults constructor so its default applies
        val localConstructor: Constructor<AirOfferDetailsResp.TotalPrices> = this.constructorRef
            ?: AirOfferDetailsResp.TotalPrices::class.java.getDeclaredConstructor(
                Passenger.Prices.Price::class.java,
                Passenger.Prices.Price::class.java,
                Passenger.Prices.Price::class.java,
                Passenger.Prices.Price::class.java,
                Passenger.Prices.Price::class.java,
                Discount::class.java,
                Corporate::class.java,
                Int::class.javaPrimitiveType,
                DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Arguments are evaluated in order, so the first missing required price is the one
        // reported. mask0 marks which defaulted parameters to fill, and the trailing null fills
        // the marker parameter.
        return localConstructor.newInstance(
            base ?: throw missingProperty("base", "base", reader),
            total ?: throw missingProperty("total", "total", reader),
            totalFees ?: throw missingProperty("totalFees", "totalFees", reader),
            totalSurcharges ?: throw missingProperty("totalSurcharges", "totalSurcharges", reader),
            totalTaxes ?: throw missingProperty("totalTaxes", "totalTaxes", reader),
            discount,
            corporate,
            mask0,
            null
        )
    }

    /**
     * Writes every field, including discount and corporate when they are null, and leaves their
     * omission to the writer's null setting. The required prices go through priceAdapter as
     * non-null values.
     */
    override fun toJson(writer: JsonWriter, value_: AirOfferDetailsResp.TotalPrices?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("base")
        priceAdapter.toJson(writer, value_.base)
        writer.name("total")
        priceAdapter.toJson(writer, value_.total)
        writer.name("totalFees")
        priceAdapter.toJson(writer, value_.totalFees)
        writer.name("totalSurcharges")
        priceAdapter.toJson(writer, value_.totalSurcharges)
        writer.name("totalTaxes")
        priceAdapter.toJson(writer, value_.totalTaxes)
        writer.name("discount")
        nullableDiscountAdapter.toJson(writer, value_.discount)
        writer.name("corporate")
        nullableCorporateAdapter.toJson(writer, value_.corporate)
        writer.endObject()
    }
}

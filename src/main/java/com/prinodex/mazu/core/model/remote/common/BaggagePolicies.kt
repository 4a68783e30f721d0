/*
 * Holds the baggage policy part of a remote response. Moshi's generated adapters build it from
 * JSON, and hand-written Parcelable code carries it between Android components. BaggagePolicies
 * holds three lists. Allowances and charges each carry a detail record. Charges also carry prices,
 * which split into total and per-unit price lists, and details hold characteristics that may carry
 * a reason code. Every writeToParcel writes its fields in the same order its CREATOR reads them,
 * and nested objects are written inline by the child's own writeToParcel, so the whole tree
 * becomes one flat stream. Any change to field order must be made on both sides at once.
 */
package com.prinodex.mazu.core.model.remote.common

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

// Parcel lists are written as a presence flag, the size, then each element without a per-element null marker.
@JsonClass(generateAdapter = true)
data class BaggagePolicies(
    val checkedBaggageAllowanceCharges: List<BaggageAllowanceCharges>? = listOf(),
    val freeCheckedBaggageAllowance: List<BaggageAllowance>? = listOf(),
    val freeCarryOnAllowance: List<BaggageAllowance>? = listOf()
) : Parcelable {
    /**
     * Reads the lists in the order writeToParcel writes them: charges, then free checked, then
     * free carry-on. A flag of 0 gives null rather than the constructor's empty-list default, so
     * null and empty both survive a round trip.
     */
    companion object CREATOR : Parcelable.Creator<BaggagePolicies> {
        override fun createFromParcel(parcel: Parcel): BaggagePolicies {
            return BaggagePolicies(
                if (parcel.readInt() == 0) null else {
                    // The stored size sets the ArrayList capacity and the loop count. For example,
                    // a size of 2 reads two BaggageAllowanceCharges records back to back, each
                    // consuming exactly the fields its own writeToParcel wrote.
                    val size = parcel.readInt()
                    ArrayList<BaggageAllowanceCharges>(size).apply {
                        for (index in 0 until size) add(BaggageAllowanceCharges.CREATOR.createFromParcel(parcel))
                    }
                },
                if (parcel.readInt() == 0) null else {
                    // The child type is not stored in the stream, so this list must be rebuilt
                    // with BaggageAllowance.CREATOR, matching what was written in this slot.
                    val size = parcel.readInt()
                    ArrayList<BaggageAllowance>(size).apply {
                        for (index in 0 until size) add(BaggageAllowance.CREATOR.createFromParcel(parcel))
                    }
                },
                if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    ArrayList<BaggageAllowance>(size).apply {
                        for (index in 0 until size) add(BaggageAllowance.CREATOR.createFromParcel(parcel))
                    }
                }
            )
        }

        /**
         * Part of the Parcelable.Creator contract: returns an empty array of the requested length
         * for the framework to fill.
         */
        override fun newArray(size: Int): Array<BaggagePolicies?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returns 0 because no field holds a file descriptor or other special object.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes 1 or 0 before each list so that the reader can tell null from empty. A null list
     * costs one int, while a list costs the flag, the size and its elements. Moving any block here
     * without moving its match in createFromParcel shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        checkedBaggageAllowanceCharges?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            for (item in it) {
                // The child writes straight into the same parcel with the same flags, so its
                // fields sit between this list's size and the next field's flag.
                item.writeToParcel(parcel, flags)
            }
        } ?: parcel.writeInt(0)
        freeCheckedBaggageAllowance?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            for (item in it) {
                item.writeToParcel(parcel, flags)
            }
        } ?: parcel.writeInt(0)
        freeCarryOnAllowance?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            for (item in it) {
                item.writeToParcel(parcel, flags)
            }
        } ?: parcel.writeInt(0)
    }

    /**
     * A free allowance entry: lists of flight and traveler IDs, an airline code and an optional
     * detail record.
     */
    @JsonClass(generateAdapter = true)
    data class BaggageAllowance(
        val flightIds: List<String>? = listOf(),
        val travelerIds: List<String>? = listOf(),
        val airlineCode: String? = "",
        val details: BaggageAllowanceDetail? = BaggageAllowanceDetail()
    ) : Parcelable {
        companion object CREATOR : Parcelable.Creator<BaggageAllowance> {
            override fun createFromParcel(parcel: Parcel): BaggageAllowance {
                // The string lists and the string rely on Parcel's own null handling, so they have
                // no flag. Only the nested detail object is preceded by a presence int.
                return BaggageAllowance(
                    parcel.createStringArrayList(),
                    parcel.createStringArrayList(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else BaggageAllowanceDetail.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<BaggageAllowance?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The write order is flightIds, travelerIds, airlineCode and then the flagged details,
         * which is exactly the order createFromParcel consumes.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeStringList(flightIds)
            parcel.writeStringList(travelerIds)
            parcel.writeString(airlineCode)
            details?.let {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            } ?: parcel.writeInt(0)
        }
    }

    /**
     * Has the same shape as BaggageAllowance plus an optional prices object, which is written
     * before details.
     */
    @JsonClass(generateAdapter = true)
    data class BaggageAllowanceCharges(
        val flightIds: List<String>? = listOf(),
        val travelerIds: List<String>? = listOf(),
        val airlineCode: String? = "",
        val prices: BaggageAllowanceChargesPrices? = BaggageAllowanceChargesPrices(),
        val details: BaggageAllowanceDetail? = BaggageAllowanceDetail()
    ) : Parcelable {
        companion object CREATOR : Parcelable.Creator<BaggageAllowanceCharges> {
            override fun createFromParcel(parcel: Parcel): BaggageAllowanceCharges {
                // The two flagged objects are read prices first, then details. Swapping them would
                // make the price reader consume detail fields.
                return BaggageAllowanceCharges(
                    parcel.createStringArrayList(),
                    parcel.createStringArrayList(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else BaggageAllowanceChargesPrices.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else BaggageAllowanceDetail.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<BaggageAllowanceCharges?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeStringList(flightIds)
            parcel.writeStringList(travelerIds)
            parcel.writeString(airlineCode)
            // Each optional object gets its own flag, so prices can be null while details is
            // present, and the reverse.
            prices?.let {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            } ?: parcel.writeInt(0)
            details?.let {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            } ?: parcel.writeInt(0)
        }
    }

    /**
     * Groups the overall price entries and the per-unit price entries. Both are optional lists
     * using the flag-and-size layout.
     */
    @JsonClass(generateAdapter = true)
    data class BaggageAllowanceChargesPrices(
        val totalPrices: List<BaggageAllowanceChargesPrice>? = listOf(),
        val unitPrices: List<BaggageAllowanceChargesUnitPrices>? = listOf()
    ) : Parcelable {
        companion object CREATOR : Parcelable.Creator<BaggageAllowanceChargesPrices> {
            override fun createFromParcel(parcel: Parcel): BaggageAllowanceChargesPrices {
                // Reads totalPrices, then unitPrices, and each element is decoded by its own
                // CREATOR in place.
                return BaggageAllowanceChargesPrices(
                    if (parcel.readInt() == 0) null else {
                        val size = parcel.readInt()
                        ArrayList<BaggageAllowanceChargesPrice>(size).apply {
                            for (index in 0 until size) add(BaggageAllowanceChargesPrice.CREATOR.createFromParcel(parcel))
                        }
                    },
                    if (parcel.readInt() == 0) null else {
                        val size = parcel.readInt()
                        ArrayList<BaggageAllowanceChargesUnitPrices>(size).apply {
                            for (index in 0 until size) add(BaggageAllowanceChargesUnitPrices.CREATOR.createFromParcel(parcel))
                        }
                    }
                )
            }

            override fun newArray(size: Int): Array<BaggageAllowanceChargesPrices?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            totalPrices?.let {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                for (item in it) {
                    item.writeToParcel(parcel, flags)
                }
            } ?: parcel.writeInt(0)
            unitPrices?.let {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                for (item in it) {
                    item.writeToParcel(parcel, flags)
                }
            } ?: parcel.writeInt(0)
        }
    }

    /**
     * Every amount is a nullable Int. In the parcel each one is written as a flag, followed by the
     * value only when present, so null stays distinct from zero.
     */
    @JsonClass(generateAdapter = true)
    data class BaggageAllowanceChargesPrice(
        val base: Int? = 0,
        val total: Int? = 0,
        val currencyCode: String? = "",
        val totalTaxes: Int? = 0,
        val totalSurcharges: Int? = 0
    ) : Parcelable {
        companion object CREATOR : Parcelable.Creator<BaggageAllowanceChargesPrice> {
            override fun createFromParcel(parcel: Parcel): BaggageAllowanceChargesPrice {
                // currencyCode sits between total and totalTaxes with no flag, because readString
                // returns null by itself when a null string was written.
                return BaggageAllowanceChargesPrice(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<BaggageAllowanceChargesPrice?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // For example, base = 120 writes the ints 1 and 120, while base = null writes only 0,
            // so the reader skips the value read.
            base?.let {
                parcel.writeInt(1)
                parcel.writeInt(it)
            } ?: parcel.writeInt(0)
            total?.let {
                parcel.writeInt(1)
                parcel.writeInt(it)
            } ?: parcel.writeInt(0)
            parcel.writeString(currencyCode)
            totalTaxes?.let {
                parcel.writeInt(1)
                parcel.writeInt(it)
            } ?: parcel.writeInt(0)
            totalSurcharges?.let {
                parcel.writeInt(1)
                parcel.writeInt(it)
            } ?: parcel.writeInt(0)
        }
    }

    /**
     * Pairs a list of prices with the traveler IDs they apply to. The prices use the flag-and-size
     * layout, and the IDs use Parcel's string list.
     */
    @JsonClass(generateAdapter = true)
    data class BaggageAllowanceChargesUnitPrices(
        val prices: List<BaggageAllowanceChargesPrice>? = listOf(),
        val travelerIds: List<String>? = listOf()
    ) : Parcelable {
        companion object CREATOR : Parcelable.Creator<BaggageAllowanceChargesUnitPrices> {
            override fun createFromParcel(parcel: Parcel): BaggageAllowanceChargesUnitPrices {
                // The price list comes first and the traveler IDs second, mirroring the order in
                // writeToParcel.
                return BaggageAllowanceChargesUnitPrices(
                    if (parcel.readInt() == 0) null else {
                        val size = parcel.readInt()
                        ArrayList<BaggageAllowanceChargesPrice>(size).apply {
                            for (index in 0 until size) add(BaggageAllowanceChargesPrice.CREATOR.createFromParcel(parcel))
                        }
                    },
                    parcel.createStringArrayList()
                )
            }

            override fun newArray(size: Int): Array<BaggageAllowanceChargesUnitPrices?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            prices?.let {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                for (item in it) {
                    item.writeToParcel(parcel, flags)
                }
            } ?: parcel.writeInt(0)
            parcel.writeStringList(travelerIds)
        }
    }

    /**
     * Describes an allowance or charge: a type, an optional quantity, a weight unit and a list of
     * characteristics.
     */
    @JsonClass(generateAdapter = true)
    data class BaggageAllowanceDetail(
        val type: String? = "",
        val quantity: Int? = 0,
        val weightUnit: String? = "",
        val characteristics: List<BaggageCharacteristic>? = listOf()
    ) : Parcelable {
        companion object CREATOR : Parcelable.Creator<BaggageAllowanceDetail> {
            override fun createFromParcel(parcel: Parcel): BaggageAllowanceDetail {
                // The read order is type, the flagged quantity, weightUnit and then the flagged
                // characteristics list. The two strings need no flag.
                return BaggageAllowanceDetail(
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else {
                        val size = parcel.readInt()
                        ArrayList<BaggageCharacteristic>(size).apply {
                            for (index in 0 until size) add(BaggageCharacteristic.CREATOR.createFromParcel(parcel))
                        }
                    }
                )
            }

            override fun newArray(size: Int): Array<BaggageAllowanceDetail?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(type)
            // quantity = 0 writes 1 and 0, which is a different stream from null, so a zero
            // quantity comes back as 0 and not null.
            quantity?.let {
                parcel.writeInt(1)
                parcel.writeInt(it)
            } ?: parcel.writeInt(0)
            parcel.writeString(weightUnit)
            characteristics?.let {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                for (item in it) {
                    item.writeToParcel(parcel, flags)
                }
            } ?: parcel.writeInt(0)
        }
    }

    /**
     * Unlike the other classes here, reasonForIssuance defaults to null, so a missing JSON key
     * leaves it absent instead of filled with empty strings.
     */
    @JsonClass(generateAdapter = true)
    data class BaggageCharacteristic(
        val description: String? = "",
        val reasonForIssuance: ReasonForIssuance? = null
    ) : Parcelable {
        companion object CREATOR : Parcelable.Creator<BaggageCharacteristic> {
            override fun createFromParcel(parcel: Parcel): BaggageCharacteristic {
                // The reason object is rebuilt only when its flag is nonzero. Otherwise nothing
                // else is read for it.
                return BaggageCharacteristic(
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else ReasonForIssuance.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<BaggageCharacteristic?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(description)
            reasonForIssuance?.let {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            } ?: parcel.writeInt(0)
        }
    }

    /**
     * Holds two optional strings. It is the innermost level of the tree, so it writes no flags and
     * nests nothing.
     */
    @JsonClass(generateAdapter = true)
    data class ReasonForIssuance(
        val code: String? = "",
        val subCode: String? = ""
    ) : Parcelable {
        companion object CREATOR : Parcelable.Creator<ReasonForIssuance> {
            override fun createFromParcel(parcel: Parcel): ReasonForIssuance {
                return ReasonForIssuance(
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<ReasonForIssuance?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes code and then subCode, the same order createFromParcel reads them.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(code)
            parcel.writeString(subCode)
        }
    }
}

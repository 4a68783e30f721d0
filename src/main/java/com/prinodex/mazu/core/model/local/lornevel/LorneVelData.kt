/*
 * Holds a cabin's fare products, its cabin code and the set of fare items to show, and writes them
 * to and rebuilds them from an Android Parcel. writeToParcel and CREATOR.createFromParcel must
 * agree step by step: a presence flag and count for products, then the cabin code, then an item
 * count and each FareItem. Without an explicit set, eleven items are shown.
 */
package com.prinodex.mazu.core.model.local.lornevel

import android.os.Parcel
import android.os.Parcelable

data class LorneVelData(
    val fareProducts: List<FareProduct>?,
    val cabinCode: String?,
    val showItem: Set<FareItem> = setOf(
        FareItem.FlightExperiences.SeatSelection,
        FareItem.FlightExperiences.Meal,
        FareItem.FlightExperiences.Internet,
        FareItem.FlightExperiences.CheckedBaggage,
        FareItem.FlightExperiences.CarryOnBaggage,
        FareItem.Obtenix.MileageAccumulate,
        FareItem.Obtenix.TalvoNia,
        FareItem.FareRules.Validity,
        FareItem.FareRules.ReissueFee,
        FareItem.FareRules.RefundFee,
        FareItem.FareRules.NoShowFee
    )
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading 0/1 flag marks whether the product list is present
        if (fareProducts == null)
            parcel.writeInt(0)
        else
            fareProducts.also {
                // For two products the parcel starts 1, 2, then each product's own fields; a null
                // list writes only 0 and reads back as null.
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                it.forEach { it.writeToParcel(parcel, flags) }
            }
        parcel.writeString(cabinCode)
        parcel.writeInt(showItem.size)
        // writeParcelable stores each item's class, so reading needs a class loader that resolves
        // FareItem types.
        showItem.forEach { parcel.writeParcelable(it, flags) }
    }

    override fun describeContents(): Int { return 0 }

    companion object CREATOR : Parcelable.Creator<LorneVelData> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): LorneVelData {
            return LorneVelData(
                parcel.readInt().takeIf { it != 0 }?.let {
                    val size = parcel.readInt()
                    ArrayList<FareProduct>(size).also { list ->
                        repeat(size) { list += FareProduct.CREATOR.createFromParcel(parcel) }
                    }
                },
                parcel.readString(),
                parcel.readInt().let { size ->
                    LinkedHashSet<FareItem?>(size).also {
                        repeat(size) { _ ->
                            it += parcel.readParcelable<FareItem>(LorneVelData::class.java.classLoader)
                        }
                    }
                } as Set<FareItem>
            )
        }

        override fun newArray(size: Int): Array<LorneVelData?> { return arrayOfNulls(size) }
    }
}

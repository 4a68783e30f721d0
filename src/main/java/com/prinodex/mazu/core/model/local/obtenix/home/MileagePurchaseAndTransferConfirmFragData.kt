/*
 * Parcels the mileage purchase or transfer confirmation data by hand. Nullable price and
 * currencies get an int flag first, 0 for null and 1 before the value, and the reader checks that
 * flag before reading anything more. The service type travels as its enum name.
 */
package com.prinodex.mazu.core.model.local.obtenix.home

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable
import com.prinodex.mazu.core.model.Meta
import com.prinodex.mazu.core.model.MileageServiceType

data class MileagePurchaseAndTransferConfirmFragData(
    val type: MileageServiceType,
    val mileage: String,
    val price: Double?,
    val currency: String?,
    val currencies: List<Meta.Currency>?,
): Parcelable {
    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<MileagePurchaseAndTransferConfirmFragData> {
            override fun createFromParcel(parcel: Parcel) = MileagePurchaseAndTransferConfirmFragData(
                MileageServiceType.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt().let { count ->
                    ArrayList<Meta.Currency>(count).apply {
                        repeat(count) {
                            add(parcelableCreator<Meta.Currency>().createFromParcel(parcel))
                        }
                    }
                }
            )
            override fun newArray(size: Int) = arrayOfNulls<MileagePurchaseAndTransferConfirmFragData>(size)
        }
    }

    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Storing the name keeps decoding valid if the constants are reordered.
        parcel.writeString(type.name)
        parcel.writeString(mileage)
        if (price == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeDouble(price)
        }
        // writeString accepts null and readString returns it, so no flag is needed.
        parcel.writeString(currency)
        if (currencies == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(currencies.size)
            currencies.forEach { it.writeToParcel(parcel, flags) }
        }
    }
}

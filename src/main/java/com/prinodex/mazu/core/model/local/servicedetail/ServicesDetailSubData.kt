/*
 * Flattens one service entry into a Parcel and restores it. The CREATOR must read fields in
 * exactly the order writeToParcel writes them, because a Parcel carries no field names.
 */
package com.prinodex.mazu.core.model.local.servicedetail

import android.os.Parcel
import android.os.Parcelable

import com.prinodex.mazu.core.model.ServiceDetailDisplayType
import com.prinodex.mazu.core.model.ServiceType

data class ServicesDetailSubData(
    val flightId: String,
    val type: ServiceType,
    val displayName: String,
    val displayType: ServiceDetailDisplayType = ServiceDetailDisplayType.CONTENT,
    val price: Double? = null,
    val currency: String? = null,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(flightId)
        // Enums travel as their names and come back through valueOf, which throws if the name no
        // longer matches a constant, for example after a rename.
        parcel.writeString(type.name)
        parcel.writeString(displayName)
        parcel.writeString(displayType.name)
        // A 0 or 1 flag goes before the price because a primitive double cannot hold null. Reading
        // checks the flag first, so a null price costs one int, while a price of 12.5 costs an int
        // and a double.
        if (price == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(price)
        }
        // The currency is written as a plain nullable string, so it needs no flag, unlike the
        // price.
        parcel.writeString(currency)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ServicesDetailSubData> = object : Parcelable.Creator<ServicesDetailSubData> {
            override fun createFromParcel(parcel: Parcel): ServicesDetailSubData {
                return ServicesDetailSubData(
                    parcel.readString()!!,
                    ServiceType.valueOf(parcel.readString()!!),
                    parcel.readString()!!,
                    ServiceDetailDisplayType.valueOf(parcel.readString()!!),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<ServicesDetailSubData?> {
                return arrayOfNulls(size)
            }
        }
    }
}

/*
 * Bundles a details view type, a booking detail, a cart id and a list of payment methods into one
 * Parcelable. The Parcel constructor reads the fields in the same order that writeToParcel writes
 * them, and CREATOR builds instances through it.
 */
package com.prinodex.mazu.core.model.local.obtenix.award

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable

import com.prinodex.mazu.core.model.local.common.AvailablePaymentMethod
import com.prinodex.mazu.core.model.local.obtenix.award.bookingdetail.NorleFenDetailData

data class NorleFenDetailsFragData(
    val type: NorleFenDetailsViewType,
    val bookingDetail: NorleFenDetailData,
    val cartId: String = "",
    val availablePaymentMethod: List<AvailablePaymentMethod> = emptyList()
) : Parcelable {

    /**
     * The enum is restored with valueOf from its written name, which throws if that name does not
     * match any constant.
     */
    constructor(parcel: Parcel) : this(
        type = NorleFenDetailsViewType.valueOf(parcel.readString()!!),
        bookingDetail = NorleFenDetailData.CREATOR.createFromParcel(parcel),
        cartId = parcel.readString()!!,
        availablePaymentMethod = parcel.let { source ->
            val size = source.readInt()
            // Builds exactly size items. For example, a written count of 2 reads two
            // AvailablePaymentMethod records in sequence.
            MutableList(size) {
                parcelableCreator<AvailablePaymentMethod>().createFromParcel(source)
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type.name)
        bookingDetail.writeToParcel(parcel, flags)
        parcel.writeString(cartId)
        // The count goes before the items so the reader knows how many to rebuild. For an empty
        // list, only 0 is written.
        parcel.writeInt(availablePaymentMethod.size)
        availablePaymentMethod.forEach { method ->
            method.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NorleFenDetailsFragData> {
        override fun createFromParcel(parcel: Parcel): NorleFenDetailsFragData {
            return NorleFenDetailsFragData(parcel)
        }

        override fun newArray(size: Int): Array<NorleFenDetailsFragData?> {
            return arrayOfNulls(size)
        }
    }
}

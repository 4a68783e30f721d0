/*
 * Carries mileage-service details (service type, mileage strings, member name and email, an
 * optional price and an optional currency list) through an Android Parcel. writeToParcel writes
 * the fields in a fixed order, and Creator.createFromParcel reads them back in exactly that order,
 * so a field added, removed or moved in one must change in the other too. Each nullable value is
 * preceded by an int presence flag.
 */
package com.prinodex.mazu.core.model.local.obtenix.mileagepurchaseandtransfer

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable

import com.prinodex.mazu.core.model.Meta
import com.prinodex.mazu.core.model.MileageServiceType
import com.prinodex.mazu.core.model.remote.obtenix.mileage.MileageCalculateResp

import java.util.ArrayList

data class MileagePurchaseAndTransferDetailsFragData(
    val type: MileageServiceType,
    val validMileage: String,
    val willExpireMileage: String,
    val obtenixId: String,
    val lastName: String,
    val firstName: String,
    val email: String,
    val mileage: String,
    val price: MileageCalculateResp.Prices.Price?,
    val currencies: List<Meta.Currency>?,
) : Parcelable {

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Written by name; createFromParcel restores it with valueOf, which throws if the name is
        // no longer a constant.
        out.writeString(type.name)
        out.writeString(validMileage)
        out.writeString(willExpireMileage)
        out.writeString(obtenixId)
        out.writeString(lastName)
        out.writeString(firstName)
        out.writeString(email)
        out.writeString(mileage)
        // Nullable values are prefixed with a presence flag (0 = null, 1 = present)
        val price = this.price
        if (price == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            price.writeToParcel(out, flags)
        }
        val currencies = this.currencies
        if (currencies == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // Size precedes the elements so the reader knows how many to read; an empty list
            // writes flag 1, then size 0.
            out.writeInt(currencies.size)
            for (currency in currencies) {
                currency.writeToParcel(out, flags)
            }
        }
    }

    class Creator : Parcelable.Creator<MileagePurchaseAndTransferDetailsFragData> {

        override fun createFromParcel(parcel: Parcel) =
            MileagePurchaseAndTransferDetailsFragData(
                type = MileageServiceType.valueOf(parcel.readString()!!),
                validMileage = parcel.readString()!!,
                willExpireMileage = parcel.readString()!!,
                obtenixId = parcel.readString()!!,
                lastName = parcel.readString()!!,
                firstName = parcel.readString()!!,
                email = parcel.readString()!!,
                mileage = parcel.readString()!!,
                price = if (parcel.readInt() == 0) null
                else parcelableCreator<MileageCalculateResp.Prices.Price>().createFromParcel(parcel),
                currencies = if (parcel.readInt() == 0) null else {
                    // Example: flag 1, size 2, then two Currency records rebuild a two-element
                    // list.
                    val size = parcel.readInt()
                    ArrayList<Meta.Currency>(size).apply {
                        repeat(size) { add(parcelableCreator<Meta.Currency>().createFromParcel(parcel)) }
                    }
                },
            )

        override fun newArray(size: Int) =
            arrayOfNulls<MileagePurchaseAndTransferDetailsFragData?>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MileagePurchaseAndTransferDetailsFragData> = Creator()
    }
}

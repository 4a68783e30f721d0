/*
 * Carries one flight segment of an award booking through BaseFlightDetail and a hand-written
 * Parcelable. writeToParcel writes the fields in a fixed order, and the Parcel constructor reads
 * them back in exactly that order. CREATOR builds instances through that constructor. Flight info
 * and both airports are written inline with no null marker, so they must never be null.
 */
package com.prinodex.mazu.core.model.local.obtenix.award

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable

import com.prinodex.mazu.core.model.local.common.BaseFlightDetail

import org.threeten.bp.LocalDateTime

data class AwardFlightDetail(
    override val flightId: String? = null,
    override val depDateTime: LocalDateTime?,
    override val arrDateTime: LocalDateTime?,
    override val flightInfo: BaseFlightDetail.FlightInfo,
    override val depAirport: BaseFlightDetail.Airport,
    override val arrAirport: BaseFlightDetail.Airport,
    override val cabin: String,
    val bookingClass: String,
    val isPendingApproval: Boolean = false,
    val carbonEmission: Int = 0
) : BaseFlightDetail, Parcelable {

    /**
     * Each read must match writeToParcel field by field. Cabin and bookingClass use !!, so a null
     * string throws here. Any nonzero int read back sets isPendingApproval to true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readSerializable() as LocalDateTime?,
        parcel.readSerializable() as LocalDateTime?,
        parcelableCreator<BaseFlightDetail.FlightInfo>().createFromParcel(parcel),
        parcelableCreator<BaseFlightDetail.Airport>().createFromParcel(parcel),
        parcelableCreator<BaseFlightDetail.Airport>().createFromParcel(parcel),
        parcel.readString()!!, parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(flightId)
        parcel.writeSerializable(depDateTime)
        parcel.writeSerializable(arrDateTime)
        // Written inline with no type header, so the reader must call the matching creator
        // directly rather than readParcelable.
        flightInfo.writeToParcel(parcel, flags)
        depAirport.writeToParcel(parcel, flags)
        arrAirport.writeToParcel(parcel, flags)
        parcel.writeString(cabin)
        parcel.writeString(bookingClass)
        parcel.writeInt(if (isPendingApproval) 1 else 0)
        parcel.writeInt(carbonEmission)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AwardFlightDetail> {
        override fun createFromParcel(parcel: Parcel): AwardFlightDetail {
            return AwardFlightDetail(parcel)
        }

        override fun newArray(size: Int): Array<AwardFlightDetail?> {
            return arrayOfNulls(size)
        }
    }

}

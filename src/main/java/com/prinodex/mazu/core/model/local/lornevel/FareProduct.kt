/*
 * Carries one fare product and parcels it by hand: three optional sections, each read back through
 * its own CREATOR, sit between nullable strings.
 */
package com.prinodex.mazu.core.model.local.lornevel

import android.os.Parcel
import android.os.Parcelable

data class FareProduct(
    val cabinCode: String?,
    val obtenix: Obtenix?,
    val fareFamilyCode: String?,
    val fareRules: FareRules?,
    val flightExperiences: FlightExperiences?,
    val name: String?
) : Parcelable {

    /**
     * Each section is written after a 0/1 presence flag.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cabinCode)
        // createFromParcel reads the fields back in exactly this order, and a 0 flag means no
        // section data follows. Reordering either side, or dropping a flag, misaligns every later
        // read.
        parcel.writeInt(if (obtenix == null) 0 else 1)
        obtenix?.writeToParcel(parcel, flags)
        parcel.writeString(fareFamilyCode)
        parcel.writeInt(if (fareRules == null) 0 else 1)
        fareRules?.writeToParcel(parcel, flags)
        parcel.writeInt(if (flightExperiences == null) 0 else 1)
        flightExperiences?.writeToParcel(parcel, flags)
        parcel.writeString(name)
    }

    override fun describeContents(): Int = 0

    /**
     * A companion object named CREATOR becomes the static CREATOR field that the Parcelable
     * framework looks up.
     */
    companion object CREATOR : Parcelable.Creator<FareProduct> {
        /**
         * For example, a null obtenix was written as the int 0, so this read returns null and the
         * next read is fareFamilyCode.
         */
        override fun createFromParcel(parcel: Parcel): FareProduct = FareProduct(
            cabinCode = parcel.readString(),
            obtenix = if (parcel.readInt() == 0) null else Obtenix.CREATOR.createFromParcel(parcel),
            fareFamilyCode = parcel.readString(),
            fareRules = if (parcel.readInt() == 0) null else FareRules.CREATOR.createFromParcel(parcel),
            flightExperiences = if (parcel.readInt() == 0) null else FlightExperiences.CREATOR.createFromParcel(parcel),
            name = parcel.readString()
        )

        override fun newArray(size: Int): Array<FareProduct?> = arrayOfNulls(size)
    }
}

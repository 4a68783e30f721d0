/*
 * Holds traveller regulatory data (a flight id, an address, a passport, a permanent resident card
 * and a known traveller number) that Moshi maps from JSON and that Android can pass between
 * components as Parcels. RegulatoryDetails contains the other three records and writes them inline
 * into its own Parcel by calling their writeToParcel. Each createFromParcel must read values in
 * exactly the order its writeToParcel wrote them. Nullable nested objects and the nullable Boolean
 * are preceded by an int presence flag, and strings carry null on their own.
 */
package com.prinodex.mazu.core.model.remote.mytrip.apis

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

sealed interface BaseDocData {

    override fun equals(other: Any?): Boolean

    @JsonClass(generateAdapter = true)
    data class RegulatoryDetails(
        val flightId: String?,
        val address: Address?,
        val passport: Passport?,
        val permanentResidentCard: PermanentResidentCard?,
        val knownTravelerNumber: String? = null,
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(
            dest: Parcel,
            flags: Int,
        ) {
            // The write order is the whole wire format, so adding or reordering a field means
            // changing createFromParcel the same way.
            dest.writeString(flightId)
            // Presence flag: 0 means null and nothing follows, and 1 means the Address fields
            // follow inline. For example, a null address with a passport present writes 0, then 1,
            // then the seven passport strings.
            if (address == null) dest.writeInt(0)
            else {
                dest.writeInt(1)
                // The nested record is written without a class name, so the reader has to call
                // Address.CREATOR directly at this same position.
                address.writeToParcel(dest, flags)
            }
            if (passport == null) dest.writeInt(0)
            else {
                dest.writeInt(1)
                passport.writeToParcel(dest, flags)
            }
            if (permanentResidentCard == null) dest.writeInt(0)
            else {
                dest.writeInt(1)
                permanentResidentCard.writeToParcel(dest, flags)
            }
            // No flag is needed here, because Parcel.writeString accepts null and readString gives
            // null back.
            dest.writeString(knownTravelerNumber)
        }

        /**
         * Naming the companion CREATOR exposes it as the static CREATOR field that the Parcelable
         * framework looks up.
         */
        companion object CREATOR : Parcelable.Creator<RegulatoryDetails> {
            override fun createFromParcel(parcel: Parcel): RegulatoryDetails {
                // Kotlin evaluates arguments left to right, so each flag is read just before the
                // nested record it guards, matching the write sequence.
                return RegulatoryDetails(
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else Address.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else Passport.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else PermanentResidentCard.CREATOR.createFromParcel(parcel),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<RegulatoryDetails?> {
                return arrayOfNulls(size)
            }
        }

    }

    @JsonClass(generateAdapter = true)
    data class Address(
        val addressLine: String? = null,
        val cityName: String? = null,
        val isTransfer: Boolean? = null,
        val stateCode: String? = null,
        val zipCode: String? = null,
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(
            dest: Parcel,
            flags: Int,
        ) {
            dest.writeString(addressLine)
            dest.writeString(cityName)
            // A three-state Boolean is stored as up to two ints: null becomes 0, true becomes 1
            // then 1, and false becomes 1 then 0.
            if (isTransfer == null) dest.writeInt(0)
            else {
                dest.writeInt(1)
                dest.writeInt(if (isTransfer) 1 else 0)
            }
            dest.writeString(stateCode)
            dest.writeString(zipCode)
        }

        companion object CREATOR : Parcelable.Creator<Address> {
            override fun createFromParcel(parcel: Parcel): Address {
                return Address(
                    parcel.readString(), parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    parcel.readString(), parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<Address?> {
                return arrayOfNulls(size)
            }
        }

    }

    @JsonClass(generateAdapter = true)
    data class Passport(
        val dateOfBirth: String? = null,
        val expiryDate: String? = null,
        val gender: String? = null,
        val issuanceLocation: String? = null,
        val nationalityCode: String? = null,
        val number: String? = null,
        val residentCountryCode: String? = null,
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(
            dest: Parcel,
            flags: Int,
        ) {
            // Seven strings are written with no flags, because null strings survive writeString
            // and readString unchanged.
            dest.writeString(dateOfBirth)
            dest.writeString(expiryDate)
            dest.writeString(gender)
            dest.writeString(issuanceLocation)
            dest.writeString(nationalityCode)
            dest.writeString(number)
            dest.writeString(residentCountryCode)
        }

        companion object CREATOR : Parcelable.Creator<Passport> {
            override fun createFromParcel(parcel: Parcel): Passport {
                // The positional arguments follow constructor order, which must also be the write
                // order, from dateOfBirth through residentCountryCode.
                return Passport(
                    parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<Passport?> {
                return arrayOfNulls(size)
            }
        }
    }

    @JsonClass(generateAdapter = true)
    data class PermanentResidentCard(
        val dateOfBirth: String? = null,
        val expiryDate: String? = null,
        val gender: String? = null,
        val issuanceLocation: String? = null,
        val nationalityCode: String? = null,
        val number: String? = null,
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(
            dest: Parcel,
            flags: Int,
        ) {
            // This is the same layout as Passport without residentCountryCode, so it is six
            // strings and a Passport reader cannot decode it.
            dest.writeString(dateOfBirth)
            dest.writeString(expiryDate)
            dest.writeString(gender)
            dest.writeString(issuanceLocation)
            dest.writeString(nationalityCode)
            dest.writeString(number)
        }

        companion object CREATOR : Parcelable.Creator<PermanentResidentCard> {
            override fun createFromParcel(parcel: Parcel): PermanentResidentCard {
                // Six reads in write order, from dateOfBirth through number.
                return PermanentResidentCard(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<PermanentResidentCard?> {
                return arrayOfNulls(size)
            }
        }
    }

}

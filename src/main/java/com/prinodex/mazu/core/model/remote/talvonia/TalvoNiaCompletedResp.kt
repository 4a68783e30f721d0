/*
 * Lets a completed-order response, parsed from JSON by a Moshi-generated adapter, travel through
 * an Android Parcel together with all of its nested records. Each class writes its fields in a
 * fixed order in writeToParcel, and its nested Creator reads them back in exactly that order. The
 * top-level object hands off to the writers and CREATORs of FlightInfo, MileageInfo and Traveler,
 * which in turn hand off to Arrival, Departure and FrequentFlyer. No state is shared between the
 * classes: the field order is the whole contract, so any field added, removed or reordered must
 * change a class's writer and reader together.
 */
package com.prinodex.mazu.core.model.remote.talvonia

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import com.prinodex.mazu.core.model.local.common.FlightInterface

/**
 * Moshi generates the JSON adapter for this class at build time, and by default each constructor
 * property name is matched against the JSON key of the same name.
 */
@JsonClass(generateAdapter = true)
data class TalvoNiaCompletedResp(
    val flightInfo: List<FlightInfo>?,
    val mileageInfo: MileageInfo?,
    val orderId: String?,
    val travelers: List<Traveler>?
) : Parcelable {

    // Nullable values are preceded by a presence flag (0 = null, 1 = present); lists then carry their size.
    override fun writeToParcel(out: Parcel, flags: Int) {
        // With two flights this writes 1, then 2, then the two FlightInfo records back to back;
        // createFromParcel consumes the same three parts in the same order.
        if (flightInfo == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(flightInfo.size)
            for (info in flightInfo) {
                // Each element is written inline with no type tag, so the reader must already know
                // the element type; it calls FlightInfo.CREATOR directly.
                info.writeToParcel(out, flags)
            }
        }
        if (mileageInfo == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            mileageInfo.writeToParcel(out, flags)
        }
        // Parcel.writeString encodes null by itself, which is why String fields carry no presence
        // flag while objects, lists and Ints do.
        out.writeString(orderId)
        if (travelers == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(travelers.size)
            for (traveler in travelers) {
                traveler.writeToParcel(out, flags)
            }
        }
    }

    /**
     * Returning 0 declares that no file descriptors are among the parcelled contents; every class
     * here returns 0.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TalvoNiaCompletedResp> = Creator()
    }

    class Creator : Parcelable.Creator<TalvoNiaCompletedResp> {
        override fun createFromParcel(parcel: Parcel): TalvoNiaCompletedResp {
            // Reads must mirror writeToParcel step for step (flightInfo, mileageInfo, orderId,
            // travelers). A single missed or extra readInt shifts every later read and corrupts
            // the rest of the object.
            val flightInfo = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                // The list is presized to the count that was written, so adding the elements never
                // forces the backing array to grow.
                val list = ArrayList<FlightInfo>(size)
                repeat(size) {
                    list.add(FlightInfo.CREATOR.createFromParcel(parcel))
                }
                list
            }
            // A flag of 0 gives null without touching the parcel further, and any other value
            // means a MileageInfo record follows immediately.
            val mileageInfo = if (parcel.readInt() == 0) null else MileageInfo.CREATOR.createFromParcel(parcel)
            val orderId = parcel.readString()
            val travelers = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<Traveler>(size)
                repeat(size) {
                    list.add(Traveler.CREATOR.createFromParcel(parcel))
                }
                list
            }
            return TalvoNiaCompletedResp(flightInfo, mileageInfo, orderId, travelers)
        }

        /**
         * Creates the typed, null-filled array the Parcelable.Creator contract requires for
         * unparcelling arrays of this type.
         */
        override fun newArray(size: Int): Array<TalvoNiaCompletedResp?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * One flight segment. Its five airline properties are overrides that satisfy FlightInterface,
     * so code written against that interface can use these objects.
     */
    data class FlightInfo(
        val aircraftCode: String?,
        val arrival: Arrival?,
        val bookingClass: String?,
        val cabin: String?,
        val departure: Departure?,
        val duration: Int?,
        val id: String?,
        override val marketingAirlineCode: String?,
        override val marketingFlightNumber: String?,
        override val operatingAirlineCode: String?,
        override val operatingAirlineFlightNumber: String?,
        override val operatingAirlineName: String?,
        val status: String?,
        val statusCode: String?
    ) : Parcelable, FlightInterface {

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(aircraftCode)
            if (arrival == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                arrival.writeToParcel(out, flags)
            }
            out.writeString(bookingClass)
            out.writeString(cabin)
            if (departure == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                departure.writeToParcel(out, flags)
            }
            // The flag keeps null apart from zero: a duration of 95 writes 1 then 95, a duration
            // of 0 writes 1 then 0, and null writes only 0.
            if (duration == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(duration)
            }
            out.writeString(id)
            out.writeString(marketingAirlineCode)
            out.writeString(marketingFlightNumber)
            out.writeString(operatingAirlineCode)
            out.writeString(operatingAirlineFlightNumber)
            out.writeString(operatingAirlineName)
            out.writeString(status)
            out.writeString(statusCode)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<FlightInfo> = Creator()
        }

        class Creator : Parcelable.Creator<FlightInfo> {
            override fun createFromParcel(parcel: Parcel): FlightInfo {
                // Kotlin evaluates named arguments in the order they appear here, and that order
                // matches the write order. Moving any of these lines would read the wrong values
                // even though the names still match.
                return FlightInfo(
                    aircraftCode = parcel.readString(),
                    arrival = if (parcel.readInt() == 0) null else Arrival.CREATOR.createFromParcel(parcel),
                    bookingClass = parcel.readString(),
                    cabin = parcel.readString(),
                    departure = if (parcel.readInt() == 0) null else Departure.CREATOR.createFromParcel(parcel),
                    duration = if (parcel.readInt() == 0) null else parcel.readInt(),
                    id = parcel.readString(),
                    marketingAirlineCode = parcel.readString(),
                    marketingFlightNumber = parcel.readString(),
                    operatingAirlineCode = parcel.readString(),
                    operatingAirlineFlightNumber = parcel.readString(),
                    operatingAirlineName = parcel.readString(),
                    status = parcel.readString(),
                    statusCode = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<FlightInfo?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Arrival and Departure share the same layout of three nullable strings, but each has its
         * own CREATOR, so a reader must pick the class that matches the slot.
         */
        data class Arrival(
            val airport: String?,
            val dateTime: String?,
            val terminal: String?
        ) : Parcelable {

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeString(airport)
                out.writeString(dateTime)
                out.writeString(terminal)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Arrival> = Creator()
            }

            class Creator : Parcelable.Creator<Arrival> {
                /**
                 * All three fields are strings, so no flags are needed; the reads follow the write
                 * order: airport, dateTime, terminal.
                 */
                override fun createFromParcel(parcel: Parcel): Arrival {
                    return Arrival(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<Arrival?> {
                    return arrayOfNulls(size)
                }
            }
        }

        data class Departure(
            val airport: String?,
            val dateTime: String?,
            val terminal: String?
        ) : Parcelable {

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeString(airport)
                out.writeString(dateTime)
                out.writeString(terminal)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Departure> = Creator()
            }

            class Creator : Parcelable.Creator<Departure> {
                /**
                 * Reads airport, dateTime and terminal in the order Departure.writeToParcel wrote
                 * them.
                 */
                override fun createFromParcel(parcel: Parcel): Departure {
                    return Departure(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<Departure?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Mileage figures for the order. The two Int fields use presence flags, so a missing balance
     * or used stays null rather than becoming 0.
     */
    data class MileageInfo(
        val balance: Int?,
        val upgradeDate: String?,
        val used: Int?
    ) : Parcelable {

        override fun writeToParcel(out: Parcel, flags: Int) {
            // A balance of 1200 writes 1 then 1200; when balance is null only 0 is written.
            if (balance == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(balance)
            }
            out.writeString(upgradeDate)
            if (used == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(used)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<MileageInfo> = Creator()
        }

        class Creator : Parcelable.Creator<MileageInfo> {
            override fun createFromParcel(parcel: Parcel): MileageInfo {
                // Positional arguments are evaluated left to right, which gives balance (flag then
                // value), upgradeDate and used (flag then value), the same order in which
                // writeToParcel wrote them.
                return MileageInfo(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<MileageInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * One traveler on the order. Only frequentFlyer needs a presence flag, because every other
     * field is a String.
     */
    data class Traveler(
        val email: String?,
        val firstName: String?,
        val frequentFlyer: FrequentFlyer?,
        val id: String?,
        val lastName: String?,
        val type: String?
    ) : Parcelable {

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(email)
            out.writeString(firstName)
            if (frequentFlyer == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                // The nested FrequentFlyer writes its two strings inline here, between firstName
                // and id, so the reader must parse it at the same position.
                frequentFlyer.writeToParcel(out, flags)
            }
            out.writeString(id)
            out.writeString(lastName)
            out.writeString(type)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Traveler> = Creator()
        }

        class Creator : Parcelable.Creator<Traveler> {
            override fun createFromParcel(parcel: Parcel): Traveler {
                return Traveler(
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else FrequentFlyer.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<Traveler?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Loyalty card data for a traveler, parcelled as two nullable strings with no flags.
         */
        data class FrequentFlyer(
            val cardNumber: String?,
            val companyCode: String?
        ) : Parcelable {

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeString(cardNumber)
                out.writeString(companyCode)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<FrequentFlyer> = Creator()
            }

            class Creator : Parcelable.Creator<FrequentFlyer> {
                override fun createFromParcel(parcel: Parcel): FrequentFlyer {
                    // Reads cardNumber then companyCode, the same order that
                    // FrequentFlyer.writeToParcel uses.
                    return FrequentFlyer(
                        parcel.readString(),
                        parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<FrequentFlyer?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}

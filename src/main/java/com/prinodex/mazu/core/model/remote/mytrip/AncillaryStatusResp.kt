/*
 * Models a JSON response describing ancillary service status per flight and traveler, and makes
 * the whole tree Parcelable by hand. Moshi generates a JSON adapter for each nested data class.
 * The parcel layout follows the nesting: the response writes its list of AncillaryStatus, each
 * status writes its travelers, each traveler writes an optional Services, and that writes five
 * optional Service records. Each nullable non-string field is preceded by an int flag (0 absent, 1
 * present), so each createFromParcel must read in exactly the order its writeToParcel writes.
 */
package com.prinodex.mazu.core.model.remote.mytrip

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AncillaryStatusResp(
    val ancillaryStatus: List<AncillaryStatus>?
) : Parcelable {
    /**
     * Finds the first status whose flightId equals the argument, then the first traveler in it
     * with a matching travelerId, and returns null if any step is missing. With == on String?, a
     * null argument matches an entry whose id is null. Only the first matching flight is searched,
     * so a traveler listed only under a later duplicate flightId is not found.
     */
    fun getTravelerService(flightId: String?, travelerId: String?): Traveler? {
        return ancillaryStatus?.find { it.flightId == flightId }
            ?.travelers
            ?.find { it.travelerId == travelerId }
    }


    @JsonClass(generateAdapter = true)
    data class AncillaryStatus(
        val boundId: String?,
        val cabin: String?,
        val departureDateTime: String?,
        val flightId: String?,
        val hoursUntilDeparture: Int?,
        val travelers: List<Traveler>?
    ) : Parcelable {
        /**
         * Write order is boundId, cabin, departureDateTime, flightId, then the hours block, then
         * the travelers block; createFromParcel below reads in this same order.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(boundId)
            parcel.writeString(cabin)
            parcel.writeString(departureDateTime)
            parcel.writeString(flightId)
            // writeInt cannot carry null, so a flag comes first: 5 hours writes 1 then 5, while
            // null writes a single 0.
            if (hoursUntilDeparture == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(hoursUntilDeparture)
            }
            if (travelers == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // The count is written before the elements so the reader knows how many Traveler
                // records follow.
                parcel.writeInt(travelers.size)
                travelers.forEach {
                    it.writeToParcel(parcel, flags)
                }
            }
        }

        /**
         * Zero means none of these objects contain file descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Naming the companion CREATOR gives the class the static CREATOR field that Parcelable
         * requires.
         */
        companion object CREATOR : Parcelable.Creator<AncillaryStatus> {
            override fun createFromParcel(parcel: Parcel): AncillaryStatus {
                val boundId = parcel.readString()
                val cabin = parcel.readString()
                val departureDateTime = parcel.readString()
                val flightId = parcel.readString()
                var hoursUntilDeparture: Int? = null
                // Any nonzero flag means a value follows; a zero flag leaves the field null and
                // reads nothing more.
                if (parcel.readInt() != 0) {
                    hoursUntilDeparture = parcel.readInt()
                }
                var travelers: ArrayList<Traveler>? = null
                if (parcel.readInt() != 0) {
                    val size = parcel.readInt()
                    travelers = arrayListOf()
                    // Flag 1 with size 2 reads two Traveler records back to back; flag 1 with size
                    // 0 yields an empty list, which is not the same as null.
                    repeat(size) {
                        travelers.add(Traveler.CREATOR.createFromParcel(parcel))
                    }
                }
                return AncillaryStatus(
                    boundId,
                    cabin,
                    departureDateTime,
                    flightId,
                    hoursUntilDeparture,
                    travelers
                )
            }

            /**
             * Allocates an all-null array for the Parcel framework when it deserializes arrays of
             * this type.
             */
            override fun newArray(size: Int): Array<AncillaryStatus?> {
                return arrayOfNulls(size)
            }
        }
    }

    @JsonClass(generateAdapter = true)
    data class Traveler(
        val passengerType: String?,
        val services: Services?,
        val travelerId: String?
    ) : Parcelable {
        /**
         * The services flag sits between the two strings, and Traveler's reader takes its
         * constructor arguments in that same order.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(passengerType)
            if (services == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                services.writeToParcel(parcel, flags)
            }
            parcel.writeString(travelerId)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Traveler> {
            override fun createFromParcel(parcel: Parcel): Traveler {
                // Kotlin evaluates arguments left to right, so the reads happen in field order:
                // passengerType, the services flag and body, then travelerId.
                return Traveler(
                    parcel.readString(),
                    if (parcel.readInt() != 0) {
                        Services.CREATOR.createFromParcel(parcel)
                    } else {
                        null
                    },
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<Traveler?> {
                return arrayOfNulls(size)
            }
        }
    }

    @JsonClass(generateAdapter = true)
    data class Services(
        val assistance: Service?,
        val baggage: Service?,
        val meal: Service?,
        val seat: Service?,
        val wifi: Service?
    ) : Parcelable {
        /**
         * Each of the five services gets its own flag, written in the fixed order assistance,
         * baggage, meal, seat, wifi.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (assistance == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                assistance.writeToParcel(parcel, flags)
            }
            if (baggage == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                baggage.writeToParcel(parcel, flags)
            }
            if (meal == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                meal.writeToParcel(parcel, flags)
            }
            if (seat == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                seat.writeToParcel(parcel, flags)
            }
            if (wifi == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                wifi.writeToParcel(parcel, flags)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Services> {
            override fun createFromParcel(parcel: Parcel): Services {
                // These arguments are positional, so their order must match both the constructor
                // and the write order above; swapping two would mix up their values.
                return Services(
                    if (parcel.readInt() != 0) {
                        Service.CREATOR.createFromParcel(parcel)
                    } else {
                        null
                    },
                    if (parcel.readInt() != 0) {
                        Service.CREATOR.createFromParcel(parcel)
                    } else {
                        null
                    },
                    if (parcel.readInt() != 0) {
                        Service.CREATOR.createFromParcel(parcel)
                    } else {
                        null
                    },
                    if (parcel.readInt() != 0) {
                        Service.CREATOR.createFromParcel(parcel)
                    } else {
                        null
                    },
                    if (parcel.readInt() != 0) {
                        Service.CREATOR.createFromParcel(parcel)
                    } else {
                        null
                    },
                )
            }

            override fun newArray(size: Int): Array<Services?> {
                return arrayOfNulls(size)
            }
        }
    }

    @JsonClass(generateAdapter = true)
    data class Service(
        val canChoose: Boolean?,
        val enableButton: Boolean?,
        val showButton: Boolean?,
        val status: String?
    ) : Parcelable {
        /**
         * Each Boolean takes up to two ints: a presence flag, then 1 or 0. canChoose false writes
         * 1, 0; null writes just 0.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (canChoose == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (canChoose) 1 else 0)
            }
            if (enableButton == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (enableButton) 1 else 0)
            }
            if (showButton == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (showButton) 1 else 0)
            }
            // status is written last, after the three Boolean blocks, and is read last.
            parcel.writeString(status)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Service> {
            override fun createFromParcel(parcel: Parcel): Service {
                return Service(
                    if (parcel.readInt() != 0) {
                        // Any nonzero value reads back as true.
                        parcel.readInt() != 0
                    } else {
                        null
                    },
                    if (parcel.readInt() != 0) {
                        parcel.readInt() != 0
                    } else {
                        null
                    },
                    if (parcel.readInt() != 0) {
                        parcel.readInt() != 0
                    } else {
                        null
                    },
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<Service?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The outermost reader takes a flag, then a count, then that many AncillaryStatus records,
     * mirroring writeToParcel below.
     */
    companion object CREATOR : Parcelable.Creator<AncillaryStatusResp> {
        override fun createFromParcel(parcel: Parcel): AncillaryStatusResp {
            var ancillaryStatus: ArrayList<AncillaryStatus>? = null
            if (parcel.readInt() != 0) {
                ancillaryStatus = arrayListOf()
                // The count is read once, as the argument to repeat, before any element is read.
                repeat(parcel.readInt()) {
                    ancillaryStatus.add(AncillaryStatus.createFromParcel(parcel))
                }
            }
            return AncillaryStatusResp(ancillaryStatus)
        }

        override fun newArray(size: Int): Array<AncillaryStatusResp?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Writes a flag, then the list size, then each status in list order; a null list writes only
     * 0, and an empty list writes 1 then 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (ancillaryStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            val size = ancillaryStatus.size
            parcel.writeInt(size)
            ancillaryStatus.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}

/*
 * Holds an additional-contact form: name, email, mobile country code and mobile inputs, plus an
 * error flag and a selected traveler id. It implements Parcelable by hand instead of through
 * generated code. validate combines the four field checks into one list and records in isError
 * whether any of them failed. writeToParcel and CREATOR must keep the same field order.
 */
package com.prinodex.mazu.data.local.booking.passengerinfo

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.prinodex.mazu.core.model.MazuEditTextType
import io.reactivex.rxjava3.core.Observable

data class AdditionalContactPassengerData(
    var isError: Boolean = false,
    var selectContactTravelerId: String? = null,
    val name: InputData = InputData(MazuEditTextType.PICKER),
    val email: InputData = InputData(MazuEditTextType.PASSENGER_INFO_EMAIL),

    val mobileCountryCode: InputData = InputData(MazuEditTextType.PICKER),
    val mobile: InputData = InputData(MazuEditTextType.MOBILE),
) : Parcelable {
    // Either an email or a complete mobile number is required; a partly filled mobile number must be completed
    fun validate() =
        Observable.zip(
                name.validate(true),
                email.validate(!(mobileCountryCode.text.isNotEmpty() && mobile.text.isNotEmpty())),
                mobileCountryCode.validate(email.text.isEmpty() or mobile.text.isNotEmpty()),
                mobile.validate(email.text.isEmpty() or mobileCountryCode.text.isNotEmpty())
            ) { name: PassengerValidData, first: PassengerValidData, second: PassengerValidData, third: PassengerValidData ->
                listOf(name, first, second, third)
                    .also {
                        // The flags passed to the four validate calls are taken from the text at
                        // the moment validate() is called. For example, if email is empty and only
                        // mobile has text, email, country code and mobile all get true, so the
                        // empty country code must be filled in. isError changes only after the
                        // Observable is subscribed and all four sources have emitted.
                        isError = it.any { (isValid) -> !isValid }
                    }
            }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AdditionalContactPassengerData> {
            // Reads back in the same order writeToParcel writes: the int flag, the id string, then
            // the four InputData in declaration order.
            override fun createFromParcel(parcel: Parcel) = AdditionalContactPassengerData(
                parcel.readInt() != 0,
                parcel.readString(),
                parcelableCreator<InputData>().createFromParcel(parcel),
                parcelableCreator<InputData>().createFromParcel(parcel),
                parcelableCreator<InputData>().createFromParcel(parcel),
                parcelableCreator<InputData>().createFromParcel(parcel)
            )

            override fun newArray(size: Int): Array<AdditionalContactPassengerData?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The boolean is stored as 1 or 0 and read back with != 0.
        parcel.writeInt(if (isError) 1 else 0)
        parcel.writeString(selectContactTravelerId)
        // Each InputData is written inline with no class name in front, which matches the direct
        // createFromParcel reads in CREATOR.
        name.writeToParcel(parcel, flags)
        email.writeToParcel(parcel, flags)
        mobileCountryCode.writeToParcel(parcel, flags)
        mobile.writeToParcel(parcel, flags)
    }

}

/*
 * Holds the contact section of a passenger-info form: InputData fields for name, email, mobile,
 * home and office phones, a list of additional contact entries, and two error flags. validate()
 * zips the Rx validation streams of four of these fields, and of every additional entry, into one
 * list of PassengerValidData, setting the flags as each combined result is built. Parcelling is
 * written by hand, so writeToParcel and CREATOR.createFromParcel must handle the same fields in
 * the same order.
 */
package com.prinodex.mazu.data.local.booking.passengerinfo

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.prinodex.mazu.core.model.MazuEditTextType
import io.reactivex.rxjava3.core.Observable

/**
 * The home and office fields are stored and parcelled but are not part of validate().
 */
data class ContactPassengerData(
    override val content: PassengerInfoContent = PassengerInfoContent.CONTACT,
    var isTotalError: Boolean = false,
    var isError: Boolean = false,

    var selectContactTravelerId: String? = null,
    val name: InputData = InputData(type = MazuEditTextType.PICKER), // The select view
    val email: InputData = InputData(type = MazuEditTextType.PASSENGER_INFO_EMAIL),
    val mobileCountryCode: InputData = InputData(type = MazuEditTextType.PICKER),
    val mobile: InputData = InputData(type = MazuEditTextType.MOBILE),

    val homeCountryCode: InputData = InputData(type = MazuEditTextType.PICKER),
    val homeAreaCode: InputData = InputData(type = MazuEditTextType.AREA_CODE),
    val home: InputData = InputData(type = MazuEditTextType.PHONE),

    val officeCountryCode: InputData = InputData(type = MazuEditTextType.PICKER),
    val officeAreaCode: InputData = InputData(type = MazuEditTextType.AREA_CODE),
    val office: InputData = InputData(type = MazuEditTextType.PHONE),
    val officeExtension: InputData = InputData(type = MazuEditTextType.PHONE_EXTENSION),

    val additionalContactInfoData: ArrayList<AdditionalContactPassengerData> = arrayListOf()
) : BasePassengerData, Parcelable {

    /**
     * Only name, email, mobileCountryCode and mobile are validated here, together with each
     * additional entry's own validate() result.
     */
    fun validate(): Observable<List<PassengerValidData>> {
        val checkData: Observable<List<PassengerValidData>> = Observable.zip(
            name.validate(),
            email.validate(),
            mobileCountryCode.validate(),
            mobile.validate()
        ) { nameResult: PassengerValidData,
            emailResult: PassengerValidData,
            mobileCountryCodeResult: PassengerValidData,
            mobileResult: PassengerValidData ->
            val validData = listOf(nameResult, mobileCountryCodeResult, mobileResult, emailResult)

            // The result list is ordered name, mobile country code, mobile, email, which differs
            // from the zip argument order.
            isTotalError = validData.any { (isValid) -> !isValid }
            // isError only ever reflects these four fields, because the later zips update
            // isTotalError alone.
            isError = validData.any { (isValid) -> !isValid }
            validData
        }

        // Observable.zip over an empty source list completes without emitting, so zipping it with
        // checkData would never produce a result.
        if (additionalContactInfoData.isEmpty()) {
            return checkData
        }

        // Each source emits a List, and the zip hands all of them over as an Array<Any>; they are
        // flattened, and only PassengerValidData elements are kept.
        val additionalCheckData = Observable
            .zip(additionalContactInfoData.map { it.validate() }) { additionalDataList: Array<Any> ->
                // The lists emitted by all sources are joined
                val result = additionalDataList.flatMap { it as List<*> }
                val data = arrayListOf<PassengerValidData>()

                result.forEach { result1 ->
                    if (result1 is PassengerValidData)
                        data.add(result1)
                }

                // This value covers only the additional entries and is replaced when the final zip
                // below combines both lists.
                isTotalError = data.any { (isValid) -> !isValid }
                data
            }

        // The combined list has the four basic results first, then the additional ones in entry
        // order. If only an additional entry is invalid, isError stays false while isTotalError
        // becomes true.
        return Observable
            .zip(checkData, additionalCheckData) { data, data2 ->
                isTotalError = (data + data2).any { (isValid) -> !isValid }
                data + data2
            }
    }

    /**
     * Returns 0 because no field is written as a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Booleans are written as 1 or 0, and the InputData fields go in declaration order;
     * createFromParcel reads back in exactly this sequence.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.content.name)
        out.writeInt(if (this.isTotalError) 1 else 0)
        out.writeInt(if (this.isError) 1 else 0)
        out.writeString(this.selectContactTravelerId)
        this.name.writeToParcel(out, flags)
        this.email.writeToParcel(out, flags)
        this.mobileCountryCode.writeToParcel(out, flags)
        this.mobile.writeToParcel(out, flags)

        this.homeCountryCode.writeToParcel(out, flags)
        this.homeAreaCode.writeToParcel(out, flags)
        this.home.writeToParcel(out, flags)

        this.officeCountryCode.writeToParcel(out, flags)
        this.officeAreaCode.writeToParcel(out, flags)
        this.office.writeToParcel(out, flags)
        this.officeExtension.writeToParcel(out, flags)

        // The count comes before the entries so the reader knows how many
        // AdditionalContactPassengerData records follow.
        out.writeInt(this.additionalContactInfoData.size)
        this.additionalContactInfoData.forEach {
            it.writeToParcel(out, flags)
        }
    }

    @Suppress("unused")
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ContactPassengerData> {
            override fun createFromParcel(parcel: Parcel): ContactPassengerData {
                // content is restored with valueOf from the enum name that was written, and the !!
                // throws if that string is null.
                return ContactPassengerData(
                    content = PassengerInfoContent.valueOf(parcel.readString()!!),
                    isTotalError = parcel.readInt() != 0,
                    isError = parcel.readInt() != 0,
                    selectContactTravelerId = parcel.readString(),
                    name = parcelableCreator<InputData>().createFromParcel(parcel),
                    email = parcelableCreator<InputData>().createFromParcel(parcel),
                    mobileCountryCode = parcelableCreator<InputData>().createFromParcel(parcel),
                    mobile = parcelableCreator<InputData>().createFromParcel(parcel),

                    homeCountryCode = parcelableCreator<InputData>().createFromParcel(parcel),
                    homeAreaCode = parcelableCreator<InputData>().createFromParcel(parcel),
                    home = parcelableCreator<InputData>().createFromParcel(parcel),

                    officeCountryCode = parcelableCreator<InputData>().createFromParcel(parcel),
                    officeAreaCode = parcelableCreator<InputData>().createFromParcel(parcel),
                    office = parcelableCreator<InputData>().createFromParcel(parcel),
                    officeExtension = parcelableCreator<InputData>().createFromParcel(parcel),

                    additionalContactInfoData = arrayListOf<AdditionalContactPassengerData>().apply {
                        // Reads the count written by writeToParcel, then decodes that many entries
                        // in order.
                        val size = parcel.readInt()
                        repeat(times = size) {
                            this.add(AdditionalContactPassengerData.CREATOR.createFromParcel(parcel))
                        }
                    }
                )
            }

            override fun newArray(size: Int): Array<ContactPassengerData?> {
                return arrayOfNulls(size)
            }
        }
    }
}

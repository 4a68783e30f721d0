/*
 * Holds the state of one passenger's booking form, made of InputData fields and plain values, and
 * can check it and pass it between Android components as a Parcel. validate chooses a set of field
 * checks from passengerType and isFamilyMember. When isAmericaLine is set, it also adds the
 * document checks from validateAmerica, and it joins all results with Observable.zip into one
 * list. Building that list also sets isError, so the flag changes only once the returned
 * Observable is subscribed and emits. writeToParcel and Creator.createFromParcel must handle the
 * fields in the same order and with the same null markers, or every later field is read from the
 * wrong bytes.
 */
package com.prinodex.mazu.data.local.booking.passengerinfo

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.prinodex.mazu.core.model.FrequentFlyerType
import com.prinodex.mazu.core.model.MazuEditTextType
import com.prinodex.mazu.core.model.PassengerType
import com.prinodex.mazu.core.model.TitleType
import com.prinodex.mazu.core.model.local.booking.paxinfo.DocumentType
import com.prinodex.mazu.core.model.local.booking.paxinfo.Gender
import io.reactivex.rxjava3.core.Observable

/**
 * Only passengerId, passengerType, isAmericaLine and email have no default; each other InputData
 * gets its own fresh instance with a set MazuEditTextType. As a data class, equals and hashCode
 * cover every constructor property, including vars such as isError that change after construction.
 */
data class InputPassengerData(
    override val content: PassengerInfoContent = PassengerInfoContent.INPUT,
    val passengerId: String,
    val passengerType: PassengerType,
    var isError: Boolean = false,
    var isFamilyMember: Boolean = false,
    var isAmericaLine: Boolean,
    var titleType: TitleType? = null,
    val title: InputData = InputData(type = MazuEditTextType.PICKER),
    val lastName: InputData = InputData(type = MazuEditTextType.BOOKING_LAST_NAME),
    val firstName: InputData = InputData(type = MazuEditTextType.BOOKING_FIRST_NAME),
    var familyTitleType: TitleType? = null,
    var familyTitle: String = "",
    var familyLastName: String = "",
    var familyFirstName: String = "",
    var familyMemberBirth: String = "",
    var familyMemberId: String = "",
    val familyMemberEmail: InputData = InputData(type = MazuEditTextType.PASSENGER_INFO_EMAIL),
    var accompanyId: String = "",
    val birth: InputData = InputData(type = MazuEditTextType.PICKER),
    val customPax: InputData = InputData(type = MazuEditTextType.PICKER),
    val frequentFlyerId: InputData = InputData(type = MazuEditTextType.OBTENIX_ID),
    var frequentFlyerType: FrequentFlyerType? = null,
    var member: InputData = InputData(type = MazuEditTextType.PICKER),
    val email: InputData,
    val accompany: InputData = InputData(type = MazuEditTextType.PICKER),
    val familyMember: InputData = InputData(type = MazuEditTextType.PICKER),
    var documentType: DocumentType? = null,
    val document: InputData = InputData(type = MazuEditTextType.PICKER),
    val region: InputData = InputData(type = MazuEditTextType.PICKER),
    var regionThreeCode: String = "",
    val issue: InputData = InputData(type = MazuEditTextType.PICKER),
    var issueThreeCode: String = "",
    val gender: InputData = InputData(type = MazuEditTextType.PICKER),
    var genderType: Gender? = null,
    val expirationDate: InputData = InputData(type = MazuEditTextType.PICKER),
    val passport: InputData = InputData(type = MazuEditTextType.PASSPORT),
    val tsaKtn: InputData = InputData(type = MazuEditTextType.APIS_KTN_NUMBER),
    var isReceive: Boolean = false
): BasePassengerData, Parcelable {

    // Yields six document checks in a fixed order: document, region, gender, issue,
    // expirationDate, passport. When isAmericaLine is false, Observable.just(emptyList()) emits
    // once, so the outer zip still fires and gains no entries; a source that never emitted would
    // keep the outer zip from emitting at all.
    private fun validateAmerica(): Observable<List<PassengerValidData>> =
        if (isAmericaLine) {
            // zip pairs the nth emission of each source, so one list is built for each round in
            // which all six checks have emitted.
            Observable.zip(
                document.validate(),
                region.validate(),
                gender.validate(),
                issue.validate(),
                expirationDate.validate(),
                passport.validate()
            ) { t1, t2, t3, t4, t5, t6 ->
                listOf(t1, t2, t3, t4, t5, t6)
            }
        } else Observable.just(emptyList())

    // Collects the results of every field check; isError is set when any field is invalid.
    fun validate(): Observable<List<PassengerValidData>> = when (passengerType) {
        // Adults and children share one path, which only the family-member flag splits.
        PassengerType.ADT, PassengerType.CHD -> {
            // A passenger picked from the family list is checked only on the picked member, its
            // email and the document fields; title, names, birth, member and frequentFlyerId are
            // skipped.
            if (isFamilyMember) {
                Observable.zip(
                    familyMember.validate(),
                    familyMemberEmail.validate(),
                    validateAmerica()
                ) { t1, t2, t3 ->
                    val list = arrayListOf(t1)
                    list.add(t2)
                    // Result order here is familyMember, familyMemberEmail, then the document
                    // results, if any.
                    list.addAll(t3)
                    list.toList().also {
                        // The destructuring takes the first component of each PassengerValidData,
                        // named isValid here; one false anywhere sets isError to true, and an
                        // all-valid list sets it back to false.
                        isError = it.any { (isValid) -> !isValid }
                    }

                }
            } else {
                // The same flag goes to both member and frequentFlyerId, so each check knows
                // whether either field holds text; for example, member empty and frequentFlyerId
                // "A1" gives true for both.
                val isMemberOrFrequentFlyerId = member.text.isNotEmpty() || frequentFlyerId.text.isNotEmpty()

                Observable.zip(
                    title.validate(),
                    lastName.validate(),
                    firstName.validate(),
                    birth.validate(),
                    member.validate(isMemberOrFrequentFlyerId),
                    frequentFlyerId.validate(isMemberOrFrequentFlyerId),
                    email.validate(),
                    validateAmerica()
                ) { t1, t2, t3, t4, t5, t6, t7, t8 ->
                    val list = arrayListOf(t1, t2, t3, t4, t6, t5, t7)
                    // The list puts frequentFlyerId (t6) before member (t5), so results read
                    // title, lastName, firstName, birth, frequentFlyerId, member, email, then the
                    // document results.
                    list.addAll(t8)
                    list.toList().also {
                        isError = it.any { (isValid) -> !isValid }
                    }
                }
            }
        }

        // Infants have no member, frequent flyer or email checks; the accompany field is checked
        // in their place.
        PassengerType.INF -> {
            Observable.zip(
                title.validate(),
                lastName.validate(),
                firstName.validate(),
                birth.validate(),
                accompany.validate(),
                validateAmerica()
            ) { t1, t2, t3, t4, t5, t6 ->
                val list = arrayListOf(t1, t2, t3, t4, t5)
                // Result order here is title, lastName, firstName, birth, accompany, then the
                // document results, and isError is set the same way as on the other paths.
                list.addAll(t6)
                list.toList().also {
                    isError = it.any { (isValid) -> !isValid }
                }
            }
        }
    }

    // Returns 0, so no special contents flags are reported for this object.
    override fun describeContents(): Int = 0

    // Each Boolean is written as an Int, 1 for true and 0 for false. Each nullable enum is either
    // a 0 marker alone, or a 1 marker followed by its name. InputData fields write themselves in
    // place.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeString(content.name)
            writeString(passengerId)
            writeString(passengerType.name)
            writeInt(if (isError) 1 else 0)
            writeInt(if (isFamilyMember) 1 else 0)
            writeInt(if (isAmericaLine) 1 else 0)

            // For example, a null titleType writes just 0, and the reader then skips the name
            // string; a set titleType writes 1 and then the constant's name.
            if (titleType == null) writeInt(0)
            else{
                writeInt(1)
                writeString(titleType!!.name)
            }

            // Each InputData must be read back with the InputData creator at this same position in
            // the sequence.
            title.writeToParcel(this, flags)
            lastName.writeToParcel(this, flags)
            firstName.writeToParcel(this, flags)

            if (familyTitleType == null) writeInt(0)
            else{
                writeInt(1)
                writeString(familyTitleType!!.name)
            }

            // These family Strings are non-null properties, so writeString never stores null here
            // and the reader's !! holds for data written by this method.
            writeString(familyTitle)
            writeString(familyLastName)
            writeString(familyFirstName)
            writeString(familyMemberBirth)
            writeString(familyMemberId)

            familyMemberEmail.writeToParcel(this, flags)

            writeString(accompanyId)
            birth.writeToParcel(this, flags)
            customPax.writeToParcel(this, flags)
            frequentFlyerId.writeToParcel(this, flags)

            if (frequentFlyerType == null) writeInt(0)
            else{
                writeInt(1)
                writeString(frequentFlyerType!!.name)
            }

            member.writeToParcel(this, flags)
            email.writeToParcel(this, flags)
            accompany.writeToParcel(this, flags)
            familyMember.writeToParcel(this, flags)

            if (documentType == null) writeInt(0)
            else{
                writeInt(1)
                writeString(documentType!!.name)
            }

            document.writeToParcel(this, flags)
            region.writeToParcel(this, flags)
            writeString(regionThreeCode)
            issue.writeToParcel(this, flags)
            writeString(issueThreeCode)
            gender.writeToParcel(this, flags)

            if (genderType == null) writeInt(0)
            else{
                writeInt(1)
                writeString(genderType!!.name)
            }

            expirationDate.writeToParcel(this, flags)
            passport.writeToParcel(this, flags)
            tsaKtn.writeToParcel(this, flags)

            // isReceive is the last value written and must stay the last value read.
            writeInt(if (isReceive) 1 else 0)
        }
    }

    // Reads values strictly in the order writeToParcel wrote them.
    class Creator : Parcelable.Creator<InputPassengerData> {
        /**
         * readString()!! throws NullPointerException on a null string, and each enum valueOf
         * throws IllegalArgumentException on a name that matches no constant. Any nonzero
         * readInt() gives true, not only 1.
         */
        override fun createFromParcel(parcel: Parcel): InputPassengerData =
            InputPassengerData(
                content = PassengerInfoContent.valueOf(parcel.readString()!!),
                passengerId = parcel.readString()!!,
                passengerType = PassengerType.valueOf(parcel.readString()!!),
                isError = if (parcel.readInt() == 0) false else true,
                isFamilyMember = if (parcel.readInt() == 0) false else true,
                isAmericaLine = if (parcel.readInt() == 0) false else true,
                titleType = if (parcel.readInt() == 0) null else TitleType.valueOf(parcel.readString()!!),
                title = parcelableCreator<InputData>().createFromParcel(parcel),
                lastName = parcelableCreator<InputData>().createFromParcel(parcel),
                firstName = parcelableCreator<InputData>().createFromParcel(parcel),
                familyTitleType = if (parcel.readInt() == 0) null else TitleType.valueOf(parcel.readString()!!),
                familyTitle = parcel.readString()!!,
                familyLastName = parcel.readString()!!,
                familyFirstName = parcel.readString()!!,
                familyMemberBirth = parcel.readString()!!,
                familyMemberId = parcel.readString()!!,
                familyMemberEmail = parcelableCreator<InputData>().createFromParcel(parcel),
                accompanyId = parcel.readString()!!,
                birth = parcelableCreator<InputData>().createFromParcel(parcel),
                customPax = parcelableCreator<InputData>().createFromParcel(parcel),
                frequentFlyerId = parcelableCreator<InputData>().createFromParcel(parcel),
                frequentFlyerType = if (parcel.readInt() == 0) null else FrequentFlyerType.valueOf(parcel.readString()!!),
                member = parcelableCreator<InputData>().createFromParcel(parcel),
                email = parcelableCreator<InputData>().createFromParcel(parcel),
                accompany = parcelableCreator<InputData>().createFromParcel(parcel),
                familyMember = parcelableCreator<InputData>().createFromParcel(parcel),
                documentType = if (parcel.readInt() == 0) null else DocumentType.valueOf(parcel.readString()!!),
                document = parcelableCreator<InputData>().createFromParcel(parcel),
                region = parcelableCreator<InputData>().createFromParcel(parcel),
                regionThreeCode = parcel.readString()!!,
                issue = parcelableCreator<InputData>().createFromParcel(parcel),
                issueThreeCode = parcel.readString()!!,
                gender = parcelableCreator<InputData>().createFromParcel(parcel),
                genderType = if (parcel.readInt() == 0) null else Gender.valueOf(parcel.readString()!!),
                expirationDate = parcelableCreator<InputData>().createFromParcel(parcel),
                passport = parcelableCreator<InputData>().createFromParcel(parcel),
                tsaKtn = parcelableCreator<InputData>().createFromParcel(parcel),
                isReceive = if (parcel.readInt() == 0) false else true
            )

        /**
         * Returns an array of nulls of the requested size, as the Parcelable.Creator contract
         * asks.
         */
        override fun newArray(size: Int): Array<InputPassengerData?> = arrayOfNulls(size)

    }

    // A companion object named CREATOR becomes a static CREATOR field on the class, which is where
    // Android looks up the creator. It hands every call to a single Creator instance.
    companion object CREATOR : Parcelable.Creator<InputPassengerData> by Creator()
}

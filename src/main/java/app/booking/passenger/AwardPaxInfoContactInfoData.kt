/*
 * Moves a passenger's contact details, their per-field error flags and a list of additional
 * contacts across Android Parcel boundaries. A Parcel stores no field names, so writeToParcel and
 * createFromParcel must handle the values in exactly the same order and with the same encodings.
 * Adding or reordering a property needs matching edits in both. Booleans travel as 0/1 ints and
 * nullable strings go through writeString/readString. The nullable index carries a presence
 * marker, and the nested contacts are written as a count followed by each item's own parcel form.
 */
package app.booking.passenger

import android.os.Parcel
import android.os.Parcelable

data class AwardPaxInfoContactInfoData(
  val contactPaxIndex: Int? = null,
  val nameIsError: Boolean = false,
  val email: String? = null,
  val emailIsError: Boolean = false,
  val mobilePhoneCountryCode: String? = null,
  val mobilePhoneCountryCodeIsError: Boolean = false,
  val mobilePhone: String? = null,
  val mobilePhoneIsError: Boolean = false,
  val homePhoneCountryCode: String? = null,
  val homePhoneCountryCodeIsError: Boolean = false,
  val homePhoneAreaCode: String? = null,
  val homePhoneAreaCodeIsError: Boolean = false,
  val homePhone: String? = null,
  val homePhoneIsError: Boolean = false,
  val officePhoneCountryCode: String? = null,
  val officePhoneCountryCodeIsError: Boolean = false,
  val officePhoneAreaCode: String? = null,
  val officePhoneAreaCodeIsError: Boolean = false,
  val officePhone: String? = null,
  val officePhoneIsError: Boolean = false,
  val officePhoneExtension: String? = null,
  val officePhoneExtensionIsError: Boolean = false,
  val additionalContactInfoData: List<AwardPaxInfoAdditionalContactInfoData> = emptyList()
) : Parcelable {

  /**
   * Nothing here writes file descriptors, so the content flags are 0.
   */
  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
    // The marker lets null be told apart from any real index: null writes only 0, while index 2
    // writes 1 and then 2.
    if (contactPaxIndex == null) {
      writeInt(0)
    } else {
      writeInt(1)
      writeInt(contactPaxIndex)
    }
    writeInt(if (nameIsError) 1 else 0)
    writeString(email)
    writeInt(if (emailIsError) 1 else 0)
    writeString(mobilePhoneCountryCode)
    writeInt(if (mobilePhoneCountryCodeIsError) 1 else 0)
    writeString(mobilePhone)
    writeInt(if (mobilePhoneIsError) 1 else 0)
    writeString(homePhoneCountryCode)
    writeInt(if (homePhoneCountryCodeIsError) 1 else 0)
    writeString(homePhoneAreaCode)
    writeInt(if (homePhoneAreaCodeIsError) 1 else 0)
    writeString(homePhone)
    writeInt(if (homePhoneIsError) 1 else 0)
    writeString(officePhoneCountryCode)
    writeInt(if (officePhoneCountryCodeIsError) 1 else 0)
    writeString(officePhoneAreaCode)
    writeInt(if (officePhoneAreaCodeIsError) 1 else 0)
    writeString(officePhone)
    writeInt(if (officePhoneIsError) 1 else 0)
    writeString(officePhoneExtension)
    writeInt(if (officePhoneExtensionIsError) 1 else 0)
    // The count must come before the items, because createFromParcel reads it to know how many
    // nested entries to rebuild.
    writeInt(additionalContactInfoData.size)
    // Each nested item writes itself into the same parcel, so its layout must match what
    // AwardPaxInfoAdditionalContactInfoData.CREATOR reads back.
    additionalContactInfoData.forEach { it.writeToParcel(this, flags) }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<AwardPaxInfoContactInfoData> = ContactInfoDataCreator()
  }

  class ContactInfoDataCreator : Parcelable.Creator<AwardPaxInfoContactInfoData> {
    override fun createFromParcel(parcel: Parcel): AwardPaxInfoContactInfoData = with(parcel) {
      // Kotlin evaluates named arguments in the order they are written, so the reads below take
      // the values in the same sequence writeToParcel stored them.
      AwardPaxInfoContactInfoData(
        contactPaxIndex = if (readInt() == 0) null else readInt(),
        nameIsError = readInt() != 0,
        email = readString(),
        emailIsError = readInt() != 0,
        mobilePhoneCountryCode = readString(),
        mobilePhoneCountryCodeIsError = readInt() != 0,
        mobilePhone = readString(),
        mobilePhoneIsError = readInt() != 0,
        homePhoneCountryCode = readString(),
        homePhoneCountryCodeIsError = readInt() != 0,
        homePhoneAreaCode = readString(),
        homePhoneAreaCodeIsError = readInt() != 0,
        homePhone = readString(),
        homePhoneIsError = readInt() != 0,
        officePhoneCountryCode = readString(),
        officePhoneCountryCodeIsError = readInt() != 0,
        officePhoneAreaCode = readString(),
        officePhoneAreaCodeIsError = readInt() != 0,
        officePhone = readString(),
        officePhoneIsError = readInt() != 0,
        officePhoneExtension = readString(),
        officePhoneExtensionIsError = readInt() != 0,
        additionalContactInfoData = readInt().let { size ->
          ArrayList<AwardPaxInfoAdditionalContactInfoData>(size).apply {
            // Nested items are read straight from the shared parcel, carrying on from where the
            // outer fields ended.
            repeat(size) { add(AwardPaxInfoAdditionalContactInfoData.CREATOR.createFromParcel(parcel)) }
          }
        },
      )
    }

    /**
     * Returns an array of the requested size with every slot null, for the framework to fill.
     */
    override fun newArray(size: Int): Array<AwardPaxInfoContactInfoData?> = arrayOfNulls(size)
  }
}

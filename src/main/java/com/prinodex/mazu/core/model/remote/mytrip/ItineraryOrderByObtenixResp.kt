/*
 * Holds the list of itinerary detail records from the response. It carries that list through an
 * Android Parcel by hand, and its JSON form comes from the Moshi adapter generated for the
 * JsonClass annotation. writeToParcel and Creator.createFromParcel must handle the same values in
 * the same order.
 */
package com.prinodex.mazu.core.model.remote.mytrip

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ItineraryOrderByObtenixResp(
  val records: List<ItineraryOrderByObtenixDetailResp>?
) : Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  /**
   * Example: two records write 1, then 2, then each record's own data. An empty list writes 1, 0
   * and is read back as an empty list, not null.
   */
  override fun writeToParcel(out: Parcel, flags: Int) {
    val _records = records
    if (_records == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeInt(_records.size)
      _records.forEach { it.writeToParcel(out, flags) }
    }
  }

  class Creator : Parcelable.Creator<ItineraryOrderByObtenixResp> {
    // A leading flag tells whether the list is present; the size follows it.
    override fun createFromParcel(parcel: Parcel): ItineraryOrderByObtenixResp = ItineraryOrderByObtenixResp(
        run {
          if (parcel.readInt() == 0) null else {
            val parcelRecords = parcel.readInt()
            ArrayList<ItineraryOrderByObtenixDetailResp>(parcelRecords).apply {
              repeat(parcelRecords) {
                // Each element is read by the detail class's CREATOR, which has to consume exactly
                // what that class's writeToParcel wrote, or every later record is misread.
                this += ItineraryOrderByObtenixDetailResp.CREATOR.createFromParcel(parcel)} } } })

    override fun newArray(size: Int): Array<ItineraryOrderByObtenixResp?> = kotlin.arrayOfNulls(size)
  }

  companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<ItineraryOrderByObtenixResp> = Creator()
  }
}

/*
 * Response holding a list of regulatory details. It is parsed from JSON through a generated Moshi
 * adapter and passed between Android components as a Parcelable.
 */
package com.prinodex.mazu.core.model.remote.mytrip.apis

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import com.prinodex.mazu.core.model.remote.mytrip.apis.BaseDocData.RegulatoryDetails

@JsonClass(generateAdapter = true)
data class DocDataResp(
  val regulatoryDetails: List<RegulatoryDetails>
) : Parcelable {

  override fun describeContents(): Int {
    return 0
  }

  /**
   * Writes the count first so that createFromParcel knows how many entries to read back.
   */
  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeInt(regulatoryDetails.size)
    regulatoryDetails.forEach { rd ->
      rd.writeToParcel(out, flags)
    }
  }

  class Creator : Parcelable.Creator<DocDataResp> {
    /**
     * Must read in the same order that writeToParcel wrote: the count, then that many entries
     * through RegulatoryDetails.CREATOR.
     */
    override fun createFromParcel(parcel: Parcel): DocDataResp {
      val size = parcel.readInt()
      return DocDataResp(MutableList(size) {
        RegulatoryDetails.CREATOR.createFromParcel(parcel)
      })
    }

    override fun newArray(size: Int): Array<DocDataResp?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<DocDataResp> = Creator()
  }
}

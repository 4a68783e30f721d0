/*
 * Pairs one family relation with a mutable selection flag so it can pass through a Parcel, with
 * the relation written first and the flag after it as an int.
 */
package com.prinodex.mazu.core.model.local.obtenix.account.deletefamily

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable
import com.prinodex.mazu.core.model.remote.obtenix.GetRelationsResp

data class DeleteFamilyCardItemData(
    val relation: GetRelationsResp.Relation,
    var isSelected: Boolean
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            // The relation writes its own fields inline, so the reader must read them back with
            // the relation's creator before it reads the flag.
            relation.writeToParcel(this, flags)
            // Stores the flag as 1 or 0, and on reading any nonzero value counts as selected.
            writeInt(if (isSelected) 1 else 0)
        }
    }

    class Creator : Parcelable.Creator<DeleteFamilyCardItemData> {
        override fun createFromParcel(parcel: Parcel): DeleteFamilyCardItemData {
            return DeleteFamilyCardItemData(
                parcelableCreator<GetRelationsResp.Relation>().createFromParcel(parcel),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<DeleteFamilyCardItemData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeleteFamilyCardItemData> = DeleteFamilyCardItemData.Creator()
    }
}

/*
 * Parcels a list of family relations as a count followed by each relation's fields in list order,
 * then rebuilds the list by reading the count and that many relations.
 */
package com.prinodex.mazu.core.model.local.obtenix.account.deletefamily

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable
import com.prinodex.mazu.core.model.remote.obtenix.GetRelationsResp

data class DeleteFamilyFragData(
    val relations: List<GetRelationsResp.Relation>
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        val orig = relations
        with(out) {
            // The leading size tells createFromParcel how many relations to read, and an empty
            // list writes only 0.
            writeInt(orig.size)
            for (relation in orig) {
                relation.writeToParcel(out, flags)
            }
        }
    }

    class Creator : Parcelable.Creator<DeleteFamilyFragData> {
        override fun createFromParcel(parcel: Parcel): DeleteFamilyFragData {
            val size = parcel.readInt()
            // With a count of 0, the list stays empty and nothing more is read from the parcel.
            val relations = ArrayList<GetRelationsResp.Relation>(size)
            repeat(size) {
                relations.add(parcelableCreator<GetRelationsResp.Relation>().createFromParcel(parcel))
            }

            return DeleteFamilyFragData(relations)
        }

        override fun newArray(size: Int): Array<DeleteFamilyFragData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeleteFamilyFragData> = DeleteFamilyFragData.Creator()
    }
}

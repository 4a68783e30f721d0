/*
 * Holds the screen state: selectable members, the cabin choice as both an index and a value, and a
 * chosen string. It is written to and rebuilt from a Parcel by hand. writeToParcel and
 * createFromParcel must keep the same field order: member count, each member, index, cabin name,
 * then the string.
 */
package app.gardatia.qualalio

import android.os.Parcel
import android.os.Parcelable
import com.prinodex.mazu.core.model.CabinType
import com.prinodex.mazu.core.model.local.obtenix.award.ObtenixMemberSelection
import com.prinodex.mazu.core.model.local.obtenix.award.MemberType

data class GardaTiaQualaLioUiState(
    val members: List<ObtenixMemberSelection> = emptyList(),
    val selectedCabinIndex: Int = 0,
    val chosenCabin: CabinType = CabinType.ECO,
    val chosenQualaLio: String = ""
)  : Parcelable {

    /**
     * Returns true when at least one member's type is SUB, and false for an empty list.
     */
    fun hasSubMembers() : Boolean{
        return members.any { it.obtenixMember.memberType == MemberType.SUB}
    }
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            // The count goes first so the reader knows how many members to read back; for example,
            // two members write 2 and then two parcelables.
            writeInt(members.count())
            members.forEach {
                writeParcelable(it, flags)
            }
            writeInt(selectedCabinIndex)
            // The cabin is stored by its enum name, and valueOf on read throws if the name matches
            // no CabinType constant.
            writeString(chosenCabin.name)
            writeString(chosenQualaLio)
        }
    }

    companion object CREATOR : Parcelable.Creator<GardaTiaQualaLioUiState> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): GardaTiaQualaLioUiState {
            val membersList = mutableListOf<ObtenixMemberSelection?>()
            val membersCount = parcel.readInt()
            repeat(membersCount) {
                membersList.add(parcel.readParcelable(GardaTiaQualaLioUiState::class.java.classLoader))
            }
            // Entries are taken as read, without a null check on each member
            return GardaTiaQualaLioUiState(
                membersList as List<ObtenixMemberSelection>,
                parcel.readInt(),
                CabinType.valueOf(parcel.readString()!!),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<GardaTiaQualaLioUiState?> {
            return arrayOfNulls(size)
        }
    }
}

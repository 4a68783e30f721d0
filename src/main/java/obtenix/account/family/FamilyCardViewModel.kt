/*
 * Turns one card's data into a display name and a selected or unselected icon.
 */
package obtenix.account.family

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.local.obtenix.account.deletefamily.DeleteFamilyCardItemData
import app.core2.PassengerFormatter

class FamilyCardViewModel(data: DeleteFamilyCardItemData) : BaseViewModel() {

    val name = MutableLiveData(PassengerFormatter.joinName(data.relation.lastName ?: "", data.relation.firstName ?: ""))

    /**
     * Chosen once from the selection state at construction; later changes to isSelected do not
     * update it.
     */
    val icon = MutableLiveData(
        if (data.isSelected)
            R.drawable.icon_20_px_confirmed_brown
        else
            R.drawable.icon_16_px_select_space_gary
    )

}

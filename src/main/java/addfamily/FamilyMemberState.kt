/*
 * Holds one family member's details as observable values, each seeded from its constructor
 * argument so views can bind to them.
 */
package addfamily

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import com.prinodex.mazu.core.model.local.obtenix.account.addfamily.ManageFamilyType

class FamilyMemberState(
    type: ManageFamilyType,
    fullName: String,
    dateOfBirth: String,
    email: String,
    obtenixId: String,
) : BaseViewModel() {
    val fullName = MutableLiveData(fullName)
    val dateOfBirth = MutableLiveData(dateOfBirth)
    val email = MutableLiveData(email)
    /**
     * Only the type's resId is kept, not the ManageFamilyType itself.
     */
    val typeResId = MutableLiveData(type.resId)
    val obtenixId = MutableLiveData(obtenixId)
}

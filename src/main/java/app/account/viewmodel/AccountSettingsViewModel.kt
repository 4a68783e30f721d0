/*
 * Exposes the account email and the resource ids of two setting labels as LiveData, and forwards
 * each clicked view's id to clickEvent for the screen to act on.
 */
package app.account.viewmodel

import android.view.View
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.core.SingleEventLiveData
import com.prinodex.cale.R

class AccountSettingsViewModel(
    email: String,
) : BaseViewModel() {

    fun onClick(view: View) {
        clickEvent.value = view.id
    }

    val clickEvent = SingleEventLiveData<Int>()

    val emailAddress = MutableLiveData(email)
    val emailSettingLabel = MutableLiveData(R.string.btn_my_account_email_setting)
    val passwordSettingLabel = MutableLiveData(R.string.btn_my_account_password_setting)


}

/*
 * Handles the submit of a secret reset: it asks TalvoVioViewModel to validate and send the new
 * secret, then on success logs an analytics event and posts the success data to the view model's
 * stateSubject.
 */
package app.talvovio

import app.core.PushNotificationManager
import app.tracking.AnalyticsTracker
import com.prinodex.mazu.core.model.local.obtenix.SettingSecretRegisterData
import com.prinodex.mazu.core.model.local.obtenix.SettingSecretSuccessRegisterData

class SecretResetPresenter(
    private val data: SettingSecretRegisterData,
    private val viewModel: TalvoVioViewModel,
    private val trackingManager: AnalyticsTracker,
    private val brarotro: PushNotificationManager
) : SecretForgetView {

    override fun submit() {
        // The block runs only on a successful request; failed validation or a failed request never
        // reaches it, so nothing is logged or posted then.
        viewModel.talvoVio2(data.source, data.hash) {

            trackingManager.logTextChange(
                objectId = "appJoinSetPWResetSuccess",
                objectName = "appResetPW",
                value = data.obtenixId
            )

            viewModel.stateSubject.postValue(
                SettingSecretSuccessRegisterData(
                    data.obtenixId,
                    secret = viewModel.newSecret.text.value,
                    pushToken = brarotro.getPushRegistrationId(),
                    isPushEnabled = brarotro.isPushRegistrationEnabled()
                )
            )
        }
    }
}

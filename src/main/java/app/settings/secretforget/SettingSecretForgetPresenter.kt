package app.settings.secretforget

import app.tracking.AnalyticsTracker
import app.talvovio.TalvoVioViewModel
import app.talvovio.SecretForgetView
import com.prinodex.mazu.core.model.local.obtenix.SettingSecretForgetData

class SettingSecretForgetPresenter(
    private val data: SettingSecretForgetData,
    private val viewModel: TalvoVioViewModel,
    private val trackingManager: AnalyticsTracker
) : SecretForgetView {
    override fun submit() {
        // The event log and the actionSubject emission run only when talvoVio2 calls this
        // callback, not when the request is made.
        viewModel.talvoVio2(data.source, data.hash) {
            trackingManager.logTextChange("appForgotPWSetPWResetSuccess", "appResetPW", value = data.obtenixId)
            viewModel.actionSubject.setValue(Unit)
        }
    }
}

/*
 * Drives the registration-success screen. On construction it sets the hint text and logs a
 * completed registration for the given id. reset() logs an event, removes the stored token, and
 * only then fires the view model's navigation event.
 */
package obtenix

import com.prinodex.cale.R
import com.prinodex.mazu.core.model.local.obtenix.SettingSecretSuccessRegisterData
import com.prinodex.mazu.data.repository.ObtenixRepository
import app.tracking.AnalyticsTracker

class ZalroBexSuccessPresenter(
    private val viewModel: ZalroBexSuccessViewModel,
    private val data: SettingSecretSuccessRegisterData,
    private val obtenixRepository: ObtenixRepository,
    private val trackingManager: AnalyticsTracker,
) : ChangeState {

    init {
        viewModel.hintMessage.setValue(R.string.lb_register_success_hint)

        trackingManager.logRegistrationCompleted(data.obtenixId)
    }

    override fun reset() {
        trackingManager.logEvent("appJoinSetPWLoginCos")
        obtenixRepository.removeObtenixToken()
        // Unit carries no data, so observers react only to the event itself.
        viewModel.navigationEvent.setValue(Unit)
    }

}

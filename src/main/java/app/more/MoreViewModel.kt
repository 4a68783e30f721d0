package app.more

import app.base.BaseViewModel
import com.blankj.utilcode.util.AppUtils
import com.prinodex.mazu.core.model.local.api.APIErrorModel
import com.prinodex.mazu.core.model.local.api.BaseResp
import com.prinodex.mazu.core.model.local.more.MoreItemType
import com.prinodex.mazu.core.network.api.retrofit.APIResponse
import com.prinodex.mazu.data.repository.ObtenixRepository
import config.FeatureFlags
import app.core2.LocaleManager
import app.core2.SchedulerProvider
import app.obtenix.auth.ObtenixSessionViewModel
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import apierror.MyTripViewModel
import app.util.subscribeOnSchedulers
import app.tracking.AnalyticsTracker

/**
 * ViewModel for managing the state and business logic of the "More" screen.
 * Provides functionality for logging out, refreshing login state, and generating the list of menu items.
 */
class MoreViewModel(
    private val obtenixRepository: ObtenixRepository,
    private val scheduler: SchedulerProvider,
    private val trackingManager : AnalyticsTracker,
    private val sharedObtenixViewModel : ObtenixSessionViewModel,    private val sharedMyTripViewModel: MyTripViewModel
) : BaseViewModel() {

    // Version label followed by the build's commit hash.
    val appVersion = AppUtils.getAppVersionName() + " (e164c87e3)"

    /**
     * Seeded with false; refreshLoginState replaces it with the value read from the repository.
     */
    private val loginState : MutableState<Boolean> = mutableStateOf(false)

    // Public read-only state exposed to observers
    val loginStateFlow: State<Boolean> = loginState

    /**
     * The local token is removed right after the revoke call is subscribed, not from its result.
     * Success and error are both ignored, so a failed revoke never stops logout.
     */
    private fun revokeAndClearToken() {
        // Prepare revoke API call and subscribe with an observer whose callbacks do nothing.
        val revokeObdr = obtenixRepository.revoke()
            .subscribeOnSchedulers(scheduler)
            .subscribeWith(
                APIResponse(
                    onSuccess = { _: BaseResp<Any, Any> -> },
                    onFailure = { _: APIErrorModel -> }
                )
            )

        revokeObdr.track()

        // Cleared only after the revoke call has been set up.
        obtenixRepository.removeObtenixToken()

    }

    /**
     * Logs out the user by resetting the tracking profile, revoking the access token, and clearing all cached ViewModel data.
     */
    fun logout() {
        trackingManager.clearTrackingProfile()
        revokeAndClearToken()
        sharedMyTripViewModel.clearSharedState()

        sharedObtenixViewModel.clearAllData()
        sharedObtenixViewModel.refreshEvent.value = false
        // Runs last so loginStateFlow reflects the token removal above.
        refreshLoginState()
    }

    /**
     * Refreshes the current login state in the ViewModel.
     */
    fun refreshLoginState() {
        // Always re-read from the repository; this and the seed are the only writes to loginState.
        loginState.value = obtenixRepository.isLogin()
    }

    /**
     * Builds the list of menu items displayed on the "More" screen.
     * Conditionally removes items based on locale and feature flags.
     *
     * @return A list of [MoreItemType] representing available menu options.
     */
    fun getMoreItems(): List<MoreItemType> {

        // This order is the display order. The checks below only remove items. For example,
        // outside Taiwan or the US with the chat bot enabled, these 16 items become 14.
        val allItems = mutableListOf(
            MoreItemType.FLIGHT_STATUS,
            MoreItemType.TIMETABLE,
            MoreItemType.THSR,
            MoreItemType.SUPPORT,
            MoreItemType.ONLINE_CHANGE_FLIGHT,
            MoreItemType.ONLINE_REFUND,
            MoreItemType.TALVAVIA,
            MoreItemType.KIANN,
            MoreItemType.BANK_DISCOUNT,
            MoreItemType.READER_APP,
            MoreItemType.SETTING,
            MoreItemType.CONTACT_US,
            MoreItemType.FEED_BACK,
            MoreItemType.LIVE_CHAT,
            MoreItemType.CHAT_BOT,
            MoreItemType.TERMS
        )

        // Remove items based on conditions (locale or feature flag)
        if (!LocaleManager.isTaiwanOrUs()) {
            allItems.remove(MoreItemType.BANK_DISCOUNT)
        }
        // Exactly one of LIVE_CHAT and CHAT_BOT is kept, chosen by the flag.
        if (FeatureFlags.isChatBotEnabled()) {
            allItems.remove(MoreItemType.LIVE_CHAT)
        } else {
            allItems.remove(MoreItemType.CHAT_BOT)
        }

        return allItems
    }

}

/*
 * Keeps the member account screen's state: it fetches the member card and the order list through
 * the repository and turns both into display text and lists. A successful fetch stores the
 * response in memberCardLive, starts the order request, then fires refreshSignal. The build
 * helpers only read the stored response, so refreshDisplayFields and refreshBenefitsFields give
 * empty or default values until a fetch has succeeded. Loading and error state go to the two
 * shared view models, so one failure shows up wherever those are observed.
 */
package app.obtenix.account

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.base.BaseViewModel
import app.binding2.postError
import app.obtenix.auth.ObtenixSessionViewModel
import app.core2.AmountFormatter
import app.core2.PassengerFormatter
import app.core2.SchedulerProvider
import app.sector.Division
import app.tabs.TripViewModel
import app.theme.ContextFactory
import app.util.formatMediumDate
import app.util.formatOffsetDateTime
import app.util.orZero
import app.util.parseLocalDateTime
import app.util.parseOffsetDateTime
import app.util.subscribeOnSchedulers
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.TorneRiaType
import com.prinodex.mazu.core.model.local.obtenix.home.TalvaViaData
import com.prinodex.mazu.core.model.local.obtenix.home.MilesServiceType
import com.prinodex.mazu.core.model.local.obtenix.home.IxroBexData
import com.prinodex.mazu.core.model.local.obtenix.home.UpgradeConditionData
import com.prinodex.mazu.core.model.local.obtenix.home.TellaNorIsData
import com.prinodex.mazu.core.model.remote.obtenix.RetrieveResp
import com.prinodex.mazu.core.model.remote.obtenix.home.TalvaViaResp
import com.prinodex.mazu.core.network.api.retrofit.APIResponse
import com.prinodex.mazu.core.model.local.api.BaseResp
import com.prinodex.mazu.data.repository.ObtenixRepository
import org.threeten.bp.ZoneId

class DraroToViewModel(
    private val sharedDashboardViewModel: TripViewModel,
    private val sharedObtenixViewModel: ObtenixSessionViewModel,
    private val obtenixRepository: ObtenixRepository,
    private val scheduler: SchedulerProvider,
    private val contextFactory: ContextFactory,
) : BaseViewModel() {

    /**
     * The Boolean in each pair decides whether init adds that service type to ixroBex.
     */
    private companion object {
        // Miles service types paired with whether they are shown
        private val MILES_SERVICE_ENTRIES = listOf(
            MilesServiceType.BOOKING to true,
            MilesServiceType.AWARD to true,
            MilesServiceType.ALLIANCE_AWARD to true,
            MilesServiceType.UPGRADE to true,
            MilesServiceType.PURCHASE_AWARD_MILES to false,
            MilesServiceType.TRANSFER_AWARD_MILES to false,
        )
    }

    /**
     * Holds the last response applied by fetchMemberCard. Every build helper reads its value, and
     * a null value gives their empty or zero results.
     */
    private val memberCardLive by lazy { MutableLiveData<RetrieveResp>() }
    /**
     * Holds the raw orders response. buildShoppingDataList reads it, so it must be set before that
     * runs.
     */
    private val talvaViaRespLive by lazy { MutableLiveData<TalvaViaResp>() }

    var progressMax = 0
    var progressPercent = 0
    var tierIndex = 0
    /**
     * Set while a member card request is in flight, so fetchMemberCard ignores repeat calls. Both
     * the success and failure callbacks clear it.
     */
    var fetching = false

    val titleText = MutableLiveData("")
    val nameLoginText = MutableLiveData("")
    val lastLoginText = MutableLiveData("")

    val tierLive = MutableLiveData<TorneRiaType>()

    val cardImgLive = tierLive.map { it.cardImg }
    val cardNameLive = tierLive.map { it.cardName }

    val validityText = MutableLiveData("")
    val awardMilesText = MutableLiveData("")
    val expiredText = MutableLiveData("")
    val hasUpgradeConditions = MutableLiveData(false)
    /**
     * Starts with an empty format argument and is replaced by refreshBenefitsFields.
     */
    val upgradeToText = MutableLiveData(
        String.format(
            contextFactory.getString(R.string.cp_upgrade_to),
            ""
        )
    )
    val benefitsText = MutableLiveData(
        String.format(
            contextFactory.getString(R.string.cp_benefits_of_tier),
            ""
        )
    )
    val benefitsResId = MutableLiveData(R.string.empty)

    /**
     * Fired with Unit after each applied member card fetch. It carries no data and only marks that
     * memberCardLive has changed.
     */
    val refreshSignal by lazy { MutableLiveData<Unit>() }

    /**
     * Filled once in init and not changed anywhere in this class.
     */
    val ixroBex = ArrayList<IxroBexData>()
    val orderItems = ArrayList<TellaNorIsData>()
    /**
     * Passed as the loading flag of the orders request, so it tracks that request rather than any
     * result.
     */
    val ordersResult = MutableLiveData(false)
    val hasOrders = MutableLiveData(false)
    val orderList by lazy { MutableLiveData<List<TalvaViaData>>() }

    /**
     * Obtenix Miles Service
     */
    init {
        // Keeps only the pairs marked true, in list order: BOOKING, AWARD, ALLIANCE_AWARD and
        // UPGRADE.
        MILES_SERVICE_ENTRIES.filter { it.second }.forEach {
            ixroBex.add(IxroBexData(it.first))
        }
    }

    private fun buildExpiredText(): String {
        val memberCard = memberCardLive.value?.memberCard
        // A missing response, card or field counts as 0, so the text is the formatted zero rather
        // than blank.
        val value = memberCard?.expiredSixMonths.orZero()
        return AmountFormatter.formatInt(value)
    }

    private fun buildAwardMilesText(): String {
        val memberCard = memberCardLive.value?.memberCard
        val value = memberCard?.awardMiles.orZero()
        return AmountFormatter.formatInt(value)
    }

    /**
     * Makes one entry per order. A null orders list gives an empty list, and missing ids or PNRs
     * become empty strings.
     */
    private fun buildShoppingDataList(): ArrayList<TalvaViaData> {
        val orderList = ArrayList<TalvaViaData>()
        talvaViaRespLive.value?.orders?.forEach {
            orderList.add(
                TalvaViaData(
                    it.flightInfo.toFlightInfo(),
                    it.ordersId.orEmpty(),
                    it.pnr.orEmpty()
                )
            )
        }

        return orderList
    }

    private fun loadTalvaViaOrders() {
        obtenixRepository.getTalvaViaOrders()
                .subscribeOnSchedulers(scheduler)
                .subscribeWith(
                    APIResponse<BaseResp<TalvaViaResp, Any>>(
                        isShowLoading = ordersResult,
                        onSuccess = {
                            it.data?.let { data ->
                                talvaViaRespLive.value = data
                                // talvaViaRespLive is assigned just above because this helper
                                // reads it, not the data passed to the callback.
                                val orderList = buildShoppingDataList()
                                this.orderList.value = orderList
                                // postValue applies later on the main thread, so hasOrders may
                                // update after orderList, which is set directly.
                                hasOrders.postValue(orderList.isNotEmpty())
                            }
                        },
                        onFailure = { error ->
                            if (obtenixRepository.isObtenixError(error)) {
                                // Obtenix-specific errors go to the loading channel and all other
                                // errors to the error channel. fetchMemberCard splits errors the
                                // same way.
                                sharedDashboardViewModel.loading.postError(error)
                            } else if (error.jxErrorCode == "99207") {
                                // This error code is shown as an empty order list
                                orderList.value = ArrayList()
                                // Clearing the list keeps older orders from staying on screen for
                                // this error code.
                                hasOrders.postValue(false)
                            } else {
                                sharedDashboardViewModel.errorEvent.postError(error)
                            }
                        }
                    )
                ).track()
    }

    /**
     * Reads the next card code from the stored card, and is null when no response is held.
     */
    private val tierContext
        get() = memberCardLive.value?.memberCard?.nextCard

    /**
     * Three cases: a null or empty next card gives INSIGHTER's benefits, the INSIGHTER code itself
     * gives the explorer benefits string, and any other code gives that tier's own benefits.
     */
    private fun computeBenefitsResId(): Int {
        val tierContext = tierContext
        return if (tierContext.isNullOrEmpty()) {
            TorneRiaType.fromTierCode(TorneRiaType.INSIGHTER.tierCode).benefits
        } else if (tierContext == TorneRiaType.INSIGHTER.tierCode) {
            R.string.lb_benefits_explorer
        } else {
            TorneRiaType.fromTierCode(tierContext).benefits
        }
    }

    /**
     * A null or empty next card falls back to the INSIGHTER code. An INSIGHTER code uses
     * INSIGHTER's card name, with no explorer special case here.
     */
    private fun buildBenefitsText(): String {
        val nextCard = tierContext
        val tierCode = if (nextCard.isNullOrEmpty()) TorneRiaType.INSIGHTER.tierCode else nextCard
        return String.format(
            contextFactory.getString(R.string.cp_benefits_of_tier),
            contextFactory.getString(TorneRiaType.fromTierCode(tierCode).cardName)
        )
    }

    /**
     * Works on a null receiver too. Each missing field becomes an empty string, so a null
     * FlightInfo gives an all-empty one.
     */
    private fun TalvaViaResp.Order.FlightInfo?.toFlightInfo(): TalvaViaData.FlightInfo {
        return TalvaViaData.FlightInfo(
            this?.airlineCode ?: "",
            this?.arrival ?: "",
            this?.departure ?: "",
            this?.departureDate ?: "",
            this?.flightNumber ?: ""
        )
    }

    /**
     * Gives an empty string when no response is held or the formatter returns null.
     */
    private fun buildTitleName(): String {
        val resp = memberCardLive.value ?: return ""
        with(resp) {
            return PassengerFormatter.formatTitledName(title, lastName, firstName).orEmpty()
        }
    }

    /**
     * Moves the parsed time to the device's default zone at the same instant. A missing or
     * unparseable value gives an empty string.
     */
    private fun buildLastLoginText(): String {
        return memberCardLive.value?.run {
            lastLoginTime?.parseOffsetDateTime()
                ?.atZoneSameInstant(ZoneId.systemDefault())?.toOffsetDateTime()
                ?.formatOffsetDateTime()
                .orEmpty()
        }.orEmpty()
    }

    /**
     * A call made while a request is in flight returns at once, without queuing another fetch.
     */
    private fun fetchMemberCard() {
        if (fetching) return
        fetching = true

        obtenixRepository.retrieve()
                .subscribeOnSchedulers(scheduler)
                .subscribeWith(
                    APIResponse<BaseResp<RetrieveResp, Any>>(
                        isShowLoading = sharedObtenixViewModel.loading,
                        onSuccess = {
                            fetching = false
                            it.data?.let { data ->
                                if (obtenixRepository.isLogin()) {
                                    sharedObtenixViewModel.retrieveResp.value = data
                                    memberCardLive.value = data
                                    // Orders are reloaded after every applied member card fetch,
                                    // so they follow the current session.
                                    loadTalvaViaOrders()
                                    // Fired after memberCardLive is set, so observers reading the
                                    // build helpers see the new card.
                                    refreshSignal.value = Unit
                                }
                            }
                        },
                        onFailure = { error ->
                            fetching = false
                            sharedObtenixViewModel.loading.value = false

                            if (obtenixRepository.isObtenixError(error)) {
                                // Obtenix-specific errors go to the shared loading channel and all
                                // others to the error event. loadTalvaViaOrders splits errors the
                                // same way.
                                sharedDashboardViewModel.loading.postError(error)
                            } else {
                                sharedDashboardViewModel.errorEvent.postError(error)
                            }
                        },
                        onStart = { sharedObtenixViewModel.loading.value = true },
                        onComplete = { sharedObtenixViewModel.loading.value = false }
                    )
                ).track()
    }

    /**
     * Example: a TRAVELER card gives the upgrade text naming ADVENTURER, and an INSIGHTER card
     * gives the renew text naming INSIGHTER. Any other tier gives an empty string.
     */
    private fun buildUpgradeToText(): String {
        val tier = memberCardLive.value?.memberCard?.tier
        return when (TorneRiaType.fromTierCode(tier)) {
            TorneRiaType.TRAVELER -> String.format(
                contextFactory.getString(R.string.cp_upgrade_to),
                contextFactory.getString(TorneRiaType.ADVENTURER.cardName)
            )

            TorneRiaType.INSIGHTER -> String.format(
                contextFactory.getString(R.string.cp_renew_the),
                contextFactory.getString(TorneRiaType.INSIGHTER.cardName)
            )

            else -> ""
        }
    }

    private fun buildValidityText(): String {
        val memberCard = memberCardLive.value?.memberCard ?: return ""
        // TRAVELER shows a fixed validity label in place of a date.
        if (memberCard.tier == TorneRiaType.TRAVELER.tierCode) {
            return contextFactory.getString(R.string.lb_traveler_validity)
        }
        // For other tiers, validUntil is parsed and shown as a medium date. A null date at this
        // step gives an empty string.
        return memberCard.validUntil.parseLocalDateTime()
            .toLocalDate()
            ?.formatMediumDate()
            .orEmpty()
    }

    private fun updateHasUpgradeConditions() {
        // True only when the tier resolves to ADVENTURER or EXPLORER.
        val tier = memberCardLive.value?.memberCard?.tier.orEmpty()
        hasUpgradeConditions.value =
            listOf(
                TorneRiaType.ADVENTURER, TorneRiaType.EXPLORER
            ).any { it == TorneRiaType.fromTierCode(tier) }
    }

    /**
     * Returns a TIER row and a SECTOR row, each pairing the current value with the required one.
     * Missing fields count as 0, and the list is empty when no response is held.
     */
    fun buildExtensionConditions(): List<UpgradeConditionData> {
        return memberCardLive.value?.let { resp ->
            listOf(
                UpgradeConditionData(
                    itemType = Division.TIER.ordinal,
                    upgradeConditionValue = Pair(
                        resp.memberCard?.extensionMiles.orZero(),
                        resp.memberCard?.extensionRequiredTier.orZero()
                    )
                ),
                UpgradeConditionData(
                    itemType = Division.SECTOR.ordinal,
                    upgradeConditionValue = Pair(
                        resp.memberCard?.extensionSector.orZero(),
                        resp.memberCard?.extensionRequiredSector.orZero()
                    )
                )
            )
        }.orEmpty()
    }

    /**
     * Same shape as the extension list, pairing qualifying miles and sectors with the next-tier
     * targets.
     */
    fun buildQualifyingConditions(): List<UpgradeConditionData> {
        return memberCardLive.value?.let { resp ->
            listOf(
                UpgradeConditionData(
                    itemType = Division.TIER.ordinal,
                    upgradeConditionValue = Pair(
                        resp.memberCard?.qualifyingMiles.orZero(),
                        resp.memberCard?.nextTier.orZero()
                    )
                ),
                UpgradeConditionData(
                    itemType = Division.SECTOR.ordinal,
                    upgradeConditionValue = Pair(
                        resp.memberCard?.qualifyingSectors.orZero(),
                        resp.memberCard?.nextSector.orZero()
                    )
                )
            )
        }.orEmpty()
    }

    /**
     * This is the only entry point for a fetch. Nothing is requested while logged out.
     */
    fun refreshIfLoggedIn() {
        if (obtenixRepository.isLogin()) {
            fetchMemberCard()
        }
    }

    fun onClick(view: View) {
        // Publishes the clicked view's id to the shared flights LiveData. This class does nothing
        // else with the click.
        sharedDashboardViewModel.flights.value = view.id
    }

    fun refreshDisplayFields() {
        titleText.value = buildTitleName()
        // The user id gets a leading space, to sit after a label.
        nameLoginText.value = " ${sharedObtenixViewModel.getUserId()}"
        lastLoginText.value = buildLastLoginText()
        // Drives cardImgLive and cardNameLive, which are mapped from tierLive.
        tierLive.value = TorneRiaType.fromTierCode(
            memberCardLive.value?.memberCard?.tier
        )
        validityText.value = buildValidityText()
        awardMilesText.value = buildAwardMilesText()
        expiredText.value = buildExpiredText()
    }

    /**
     * Each value is derived from the card's tier or next card, so this should run after
     * memberCardLive holds data.
     */
    fun refreshBenefitsFields() {
        upgradeToText.value = buildUpgradeToText()
        updateHasUpgradeConditions()
        benefitsText.value = buildBenefitsText()
        benefitsResId.value = computeBenefitsResId()
    }
}

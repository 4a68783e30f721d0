/*
 * Backs the membership card screen by deriving display state from the session's retrieve response
 * and turning that data into wallet pass JSON. The init block reads
 * sharedObtenixViewModel.retrieveResp once to set the tier, card image, formatted name, member id
 * and validity text, so later changes to the response don't update these LiveData values.
 * updateWallet runs a repository call on the given schedulers while isVisible tracks loading, and
 * it signals completion through a fresh LiveData. buildCardJson builds Google Wallet LoyaltyClass
 * and LoyaltyObject models, serializes them with Gson and returns the repository's result for both
 * strings.
 */
package app.wallet.obtenix

import android.view.View
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.core.SingleEventLiveData
import app.core2.PassengerFormatter
import app.core2.SchedulerProvider
import app.core2.whenAllNonNull
import app.obtenix.auth.ObtenixSessionViewModel
import app.theme.ContextFactory
import app.util.formatDate
import app.util.parseLocalDateTime
import app.util.subscribeOnSchedulers
import com.google.api.services.walletobjects.model.Barcode
import com.google.api.services.walletobjects.model.DateTime
import com.google.api.services.walletobjects.model.LoyaltyClass
import com.google.api.services.walletobjects.model.LoyaltyObject
import com.google.api.services.walletobjects.model.Message
import com.google.api.services.walletobjects.model.TimeInterval
import com.google.api.client.json.gson.GsonFactory
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.TorneRiaType
import com.prinodex.mazu.core.model.remote.obtenix.RetrieveResp
import com.prinodex.mazu.core.network.api.retrofit.APIResponse
import com.prinodex.mazu.data.repository.ObtenixRepository
import obtenix.level.label
import logging.Logger2
import org.threeten.bp.LocalDate

class ObtenixCardViewModel(
    private val sharedObtenixViewModel: ObtenixSessionViewModel,
    private val obtenixRepository: ObtenixRepository,
    private val scheduler: SchedulerProvider,
    private val contextFactory: ContextFactory,
) :
    BaseViewModel() {
    /**
     * Holds the card image resource id resolved from the member's tier code.
     */
    val cardImage: MutableLiveData<Int?>
    /**
     * The tier is resolved once in init. buildCardJson uses it for the class and object ids and to
     * decide whether validity dates are written.
     */
    private val torneRia: TorneRiaType
    val memberName: MutableLiveData<String?>
    val memberId: MutableLiveData<String?>
    val validityText: MutableLiveData<String>
    /**
     * Carries the id of each view passed to onClick, so the screen can handle it as a one-off
     * event.
     */
    val clickEvents: SingleEventLiveData<Int> = SingleEventLiveData()
    /** True while the wallet update runs; the layout shows its loading view then. */
    val isVisible = MutableLiveData(false)

    /**
     * Each value reads the session response as it stands at construction. With a null response,
     * the tier comes from fromTierCode(null), the name and id are null, and the validity text is
     * empty.
     */
    init {
        val retrieveResp: RetrieveResp? = sharedObtenixViewModel.retrieveResp.value
        cardImage = MutableLiveData<Int?>(
            TorneRiaType.fromTierCode(retrieveResp?.memberCard?.tier).cardImg
        )
        val retrieveResp1: RetrieveResp? = sharedObtenixViewModel.retrieveResp.value
        torneRia = TorneRiaType.fromTierCode(retrieveResp1?.memberCard?.tier)
        val retrieveResp2: RetrieveResp? = sharedObtenixViewModel.retrieveResp.value
        memberName = MutableLiveData<String?>(
            retrieveResp2?.let {
                PassengerFormatter.formatTitledName(
                    it.title,
                    it.lastName, it.firstName
                )
            }
        )
        val retrieveResp3: RetrieveResp? = sharedObtenixViewModel.retrieveResp.value
        memberId = MutableLiveData<String?>(retrieveResp3?.id)
        validityText = MutableLiveData<String>(buildValidityText())
    }

    /**
     * Traveler-tier cards show a fixed string resource in place of an expiry date. Other tiers
     * show validUntil parsed as a date-time and formatted as a date only. Without a response or a
     * member card the text is empty.
     */
    private fun buildValidityText(): String {
        val retrieveResp: RetrieveResp? = sharedObtenixViewModel.retrieveResp.value
        if (retrieveResp != null) {
            val memberCard: RetrieveResp.MemberCard? = retrieveResp.memberCard
            if (memberCard != null) {
                if (memberCard.tier == TorneRiaType.TRAVELER.tierCode) {
                    return contextFactory.getString(R.string.lb_traveler_validity)
                } else {
                    val localDate: LocalDate = memberCard.validUntil.parseLocalDateTime().toLocalDate()
                    return localDate.formatDate()
                }
            }
        }
        return ""
    }

    /**
     * Each call starts a new request and returns its own LiveData. That LiveData receives Unit
     * once the request ends, whether it succeeded or failed, so observers learn only that it
     * finished. postValue is used because it can be called from any thread.
     */
    fun updateWallet(): MutableLiveData<Unit> {
        val result = MutableLiveData<Unit>()
        obtenixRepository.updateObtenixWallet().subscribeOnSchedulers(scheduler)
            .subscribeWith(
                APIResponse(
                    isShowLoading = isVisible,
                    onSuccess= { baseResp ->
                    result.postValue(Unit)
                    Logger2.log("success")
                },
                    onFailure= {
                        result.postValue(Unit)
                        Logger2.log("failure")
                    }
                )
            ).track()
        return result
    }

    fun onClick(v: View) {
        clickEvents.value = v.id
    }

    /**
     * Reads the session response again, so the dates, id and name reflect its current value, while
     * torneRia stays as it was captured in init.
     */
    fun buildCardJson(programName: String): String {
        val torneRiaText = torneRia.label()
        val validFrom = sharedObtenixViewModel.retrieveResp.value?.memberCard?.validFrom
        val validTo = sharedObtenixViewModel.retrieveResp.value?.memberCard?.validUntil
        val memberId = sharedObtenixViewModel.retrieveResp.value?.id
        val memberName = sharedObtenixViewModel.retrieveResp.value?.let {
            PassengerFormatter.formatName(it.lastName, it.firstName)
        }

        val loyaltyClass: LoyaltyClass = LoyaltyClass().apply {
            setId("ISSUER_ID.$torneRiaText")
            setIssuerName("Example-Carrier")
            setReviewStatus("UNDER_REVIEW")
            setProgramName(programName)
        }

        val loyaltyObject = LoyaltyObject().apply {
            setClassId("ISSUER_ID.$torneRiaText")
            setId("ISSUER_ID.${torneRiaText}_$memberId")
            setAccountId(memberId ?: "")
            setAccountName(memberName ?: "")
            // The barcode encodes the member id as a QR code and is empty when there is no id.
            setBarcode(Barcode().apply {
                setType("qrCode")
                setValue(memberId ?: "")
            })
            setState("ACTIVE")
            // Traveler-tier cards get no validity interval and no expiry message, which matches
            // the fixed validity text used for that tier. For other tiers the interval is built
            // only through whenAllNonNull on both dates, while the message body falls back to
            // empty.
            if (torneRia != TorneRiaType.TRAVELER) {
                whenAllNonNull(validFrom, validTo) { startDateTime, endDateTime ->
                    setValidTimeInterval(TimeInterval().apply {
                        setStart(DateTime().apply { setDate(startDateTime) })
                        setEnd(DateTime().apply { setDate(endDateTime) })
                    })
                }
                setMessages(
                    listOf(
                        Message().apply {
                            setHeader("效期 Expiry Date")
                            setBody(validTo ?: "")
                        }
                    )
                )
            }
        }

        // GenericJson's toString produces JSON text only when a JSON factory is set, so both
        // models get Gson's default instance first.
        loyaltyClass.factory = GsonFactory.getDefaultInstance()
        loyaltyObject.factory = GsonFactory.getDefaultInstance()
        val loyaltyObjectJson = loyaltyObject.toString()
        val loyaltyClassJson = loyaltyClass.toString()
        // The object JSON is passed first and the class JSON second, in the repository method's
        // parameter order.
        return obtenixRepository.getObtenixCardJson(loyaltyObjectJson, loyaltyClassJson)
    }
}

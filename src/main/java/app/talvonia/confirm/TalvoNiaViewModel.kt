/*
 * Builds the state for a screen that confirms a cabin upgrade paid in miles, and sends that
 * confirmation. At construction it reads the shared trip order and the target flight once. From
 * them it fills a private state flow with one row per traveler, the total miles, the main contact
 * and a required-email input for each assignable contact. The public flow merges that state with
 * the base loading flag. setTermsAccepted writes the isMainContact field, which confirmUpgrade
 * reads back to choose whether the assigned contacts are sent.
 */
package app.talvonia.confirm

import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.core2.PassengerFormatter
import app.obtenix.auth.ObtenixSessionViewModel
import app.form.InputField
import app.theme.ContextFactory
import app.util.formatMediumDate
import app.util.parseLocalDateTime
import app.form.InputFieldType
import app.util.orZero
import apierror.MyTripViewModel
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.ChannelCode
import com.prinodex.mazu.core.model.local.talvonia.TalvoNiaDetailsUiData
import com.prinodex.mazu.core.model.remote.talvonia.TalvoNiaAvailabilityInfo
import com.prinodex.mazu.core.network.api.retrofit.KAPIResponse
import com.prinodex.mazu.core.network.api.retrofit.onResponse
import com.prinodex.mazu.data.repository.MyTripRepository
import com.prinodex.mazu.data.repository.TalvoNiaRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import dispatcher.DispatcherProvider
import app.cale.checkable.FormFieldMapper

class TalvoNiaViewModel(
    private val contextFactory: ContextFactory,
    private val data: TalvoNiaAvailabilityInfo,
    private val sharedMyTripViewModel: MyTripViewModel,
    private val sharedObtenixViewModel: ObtenixSessionViewModel,
    private val myTripRepository: MyTripRepository,
    private val talvoNiaRepository: TalvoNiaRepository,
    private val dispatcherProvider: DispatcherProvider,
) : BaseViewModel() {

    /**
     * Only this class writes this state, through update calls in init and setTermsAccepted.
     */
    private val uiState = MutableStateFlow(TalvoNiaConfirmUiState())

    // Exposes the UI state with the base loading flag merged in
    val uiStateFlow = combine(
        uiState,
        loadingState
    ) { uiData, loading ->
        uiData.copy(isLoading = loading)
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), uiState.value)

    /**
     * A shared flow with default settings keeps no replay, so a flight id emitted while nothing
     * collects is not delivered later.
     */
    private val events = MutableSharedFlow<String?>()
    val eventFlow = events.asSharedFlow()

    init {
        // A null flightId is looked up as "", so targetFlight may be null, and then every flight
        // field below falls back to an empty string.
        val targetFlight = sharedMyTripViewModel.findFlight(data.flightId ?: "")
        val tripInfo = sharedMyTripViewModel.orderRespLive.value
        // Stays null while no order is loaded, which makes isMainContact false below.
        val contactInfoData = tripInfo?.let { myTripRepository.getMainContactInfo(it) }
        uiState.update {
            // Builds one row per traveler; if no order is loaded the list is empty.
            val dataList = sharedMyTripViewModel.orderRespLive.value?.travelers?.map { traveler ->
                val name = PassengerFormatter.formatName(
                    traveler.name?.lastName ?: "",
                    traveler.name?.firstName ?: ""
                )
                // The frequent-flyer entry is picked per traveler for this specific flight.
                val frequentFlyer = traveler.getFrequentFlyerByFlightId(data.flightId ?: "")
                // The departure date only shows if parsing the flight's date-time succeeds; any
                // null in that chain gives "".
                val dummyDataList = TalvoNiaDetailsUiData(
                    paxName = name,
                    frequentFlyer = frequentFlyer,
                    flightNo = targetFlight?.displayedMarketingFlightNo ?: "",
                    depToArrAirport = String.format(
                        contextFactory.getString(R.string.cp_calendar_result),
                        targetFlight?.departure?.airport ?: "",
                        targetFlight?.arrival?.airport ?: ""
                    ),
                    depDate = targetFlight?.departure?.dateTime?.parseLocalDateTime()
                        ?.toLocalDate()?.formatMediumDate() ?: "",
                    upgradeCabin = data.cabin ?: "",
                    mileagePerPerson = data.milesPerPax.orZero()
                )
                dummyDataList
            } ?: emptyList()
            // isMainContact needs both a matching channel code and a non-empty email; a matching
            // contact with a null email counts as length 0 and gives false.
            it.copy(
                totalMileage = data.totalMiles.orZero(),
                isMainContact = contactInfoData?.channel == ChannelCode.JX.code && (contactInfoData?.email?.length ?: 0) > 0,
                dataList = dataList,
                mainContactInfoData = contactInfoData,
                assignContactsInfo = sharedMyTripViewModel.orderRespLive.value?.let { order ->
                    myTripRepository.getAssignContactsInfo(
                        order
                    ).map { data ->
                        Pair(data, InputField(InputFieldType.REQUIRED_EMAIL))
                    }
                } ?: emptyList()
            )
        }
    }

    /**
     * Overwrites the same isMainContact flag set in init, so the user's choice replaces the
     * computed default.
     */
    fun setTermsAccepted(accepted: Boolean) {
        uiState.update {
            it.copy(isMainContact = accepted)
        }
    }

    fun confirmUpgrade() {
        // All inputs are read from the current state at call time; a missing trip token or flight
        // id is sent as "".
        talvoNiaRepository.talvoNiaConfirm(
                isMainContact = uiStateFlow.value.isMainContact,
                token = sharedMyTripViewModel.tripTokenLive.value ?: "",
                obtenixToken = sharedObtenixViewModel.getRefreshToken(),
                flightId = data.flightId ?: "",
                // Assigned contacts are only sent when the main contact is not used
                contacts = if (!uiStateFlow.value.isMainContact) {
                    uiStateFlow.value.assignContactsInfo
                } else {
                    emptyList()
                }
            ).onResponse(
            dispatcherProvider.io,
            KAPIResponse(
                isShowLoading = loadingState,
                onSuccess = { resp ->
                    viewModelScope.launch {
                        // Emitting suspends, so it runs in a new coroutine; a response without
                        // upgradeCompleted emits null.
                        events.emit(resp.data?.upgradeCompleted?.flightId)
                    }
                },
                onFailure = {
                    sendError(it)
                }
            )
        ).launchIn(viewModelScope)
    }
    /**
     * validate runs before the && check, so every assigned email field is validated even when
     * isAcceptTerms is false.
     */
    fun isFormValid(isAcceptTerms: Boolean): Boolean =
        FormFieldMapper.validate(
            fields = *uiStateFlow.value.assignContactsInfo.map { it.second }.toTypedArray()
        ) && isAcceptTerms
}

/*
 * Drives the trip list screen for both signed-in members and guests who reached a booking by
 * reference and name. Itineraries, authentication and profile data come from the two repositories
 * as Rx streams, and the results are published as LiveData, StateFlow and one-shot events for the
 * screen. Each request runs through APIResponse, which toggles a loading LiveData and calls back
 * on start, success, failure and completion. Trip token, names, cached order data and group
 * references are read from and written to the shared trip view model, so values set elsewhere
 * steer which order is fetched. A forbidden guest load triggers re-authentication, which then
 * reloads the list.
 */
package app.mytrip3

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asFlow
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.binding2.postError
import app.binding2.setValueChained
import app.core.SingleEventLiveData
import app.core2.SchedulerProvider
import app.core2.safeLet
import logging.Logger2
import app.theme.ContextFactory
import app.util.orZero
import app.util.subscribeOnSchedulers
import app.obtenix.auth.ObtenixSessionViewModel
import apierror.MyTripViewModel as SharedMyTripViewModel
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.CheckInMethod
import com.prinodex.mazu.core.model.local.api.APIErrorModel
import com.prinodex.mazu.core.model.local.api.BaseResp
import com.prinodex.mazu.core.model.local.api.ErrorMessage
import com.prinodex.mazu.core.model.local.api.HttpStatus
import com.prinodex.mazu.core.model.local.checkin.CheckInData
import com.prinodex.mazu.core.model.local.mytrip.list.ItineraryListData
import com.prinodex.mazu.core.model.local.mytrip.list.ItineraryListLoadingData
import com.prinodex.mazu.core.model.local.mytrip.list.ItineraryOrderTokenData
import com.prinodex.mazu.core.model.local.ui.base.BaseItemData
import com.prinodex.mazu.core.model.remote.obtenix.RetrieveResp
import com.prinodex.mazu.core.model.remote.mytrip.ItineraryAuthResp
import com.prinodex.mazu.core.model.remote.mytrip.ItineraryOrderByObtenixResp
import com.prinodex.mazu.core.model.remote.mytrip.ItineraryOrderMeta
import com.prinodex.mazu.core.model.remote.mytrip.ItineraryOrderResp
import com.prinodex.mazu.core.network.api.retrofit.APIResponse
import com.prinodex.mazu.data.repository.ObtenixRepository
import com.prinodex.mazu.data.repository.MyTripRepository
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class MyTripViewModel(
    state: SavedStateHandle,
    private val obtenixRepository: ObtenixRepository,
    private val myTripRepository: MyTripRepository,
    private val scheduler: SchedulerProvider,
    private val contextFactory: ContextFactory,
    private val sharedObtenixViewModel: ObtenixSessionViewModel,
    private val sharedMyTripViewModel: SharedMyTripViewModel,
) : BaseViewModel() {

    companion object

    val authResult = MutableLiveData<Boolean>()
    val isLoading = MutableLiveData<Boolean>()
    /**
     * Starts with the guest greeting formatted with an empty string; the init block replaces it
     * whenever the shared profile changes.
     */
    private val greetingText = MutableStateFlow(contextFactory.getString(R.string.cp_mytrip_greeting).format(""))
    val greeting = greetingText.asStateFlow()
    /**
     * Yields the profile's first name only while logged in, and an empty string otherwise, even if
     * an old profile is still held.
     */
    val memberGreeting: LiveData<String> = sharedObtenixViewModel.retrieveResp.map { resp ->
        if (isLoggedIn) {
            resp?.firstName.orEmpty()
        } else {
            return@map ""
        }
    }

    /**
     * Kept in the saved state with a default of 1; it sets how many placeholder rows the skeleton
     * shows.
     */
    val itineraryCount = state.getLiveData("itineraryCountKey", 1)
    val skeletonEvent = SingleEventLiveData<Unit>()
    /**
     * Held in the saved state so the shown list, including placeholder rows, is restored with the
     * view model's saved state.
     */
    val itineraryList = state.getLiveData<List<BaseItemData>>("itineraryListDataKey", emptyList())

    val errorEvent4 = SingleEventLiveData<Any>()
    val checkInEvent = SingleEventLiveData<CheckInData>()
    val flightDetailEvent = SingleEventLiveData<Unit>()
    val ancillaryEvent = SingleEventLiveData<Unit>()
    val tripMergeEvent = SingleEventLiveData<Unit>()
    val inquiryEvent = SingleEventLiveData<Unit>()
    val addPassengerEvent = SingleEventLiveData<String>()
    val presentTripEvent = SingleEventLiveData<String>()
    val navigationEvent = SingleEventLiveData<Any>()
    val dismissEvent = SingleEventLiveData<Any>()
    val pnrErrorEvent = SingleEventLiveData<Any>()
    val refreshDataEvent = SingleEventLiveData<Any>()
    val dataEvent = SingleEventLiveData<Any>()
    val loginRequiredEvent = SingleEventLiveData<Any>()

    val obtenixErrorEvent = SingleEventLiveData<ErrorMessage>()
    val forbiddenErrorEvent = SingleEventLiveData<ErrorMessage>()

    /**
     * Chosen once at construction from the login state, so a later login or logout does not switch
     * between the two branches.
     */
    val emptyMessage: LiveData<Int> = if (obtenixRepository.isLogin()) {
        MediatorLiveData<Int>(R.string.empty).apply {
            var itemTitleId = R.string.empty
            // A list change only records which message fits; nothing is emitted until isLoading
            // next changes.
            addSource(itineraryList) {
                itemTitleId = if (it.isEmpty()) R.string.lb_my_trip_main_description_no_itinerary
                else R.string.lb_my_trip_main_description_member_has_itinerary
            }
            addSource(isLoading) {
                // While loading the message is blank; on any non-true value it shows the id last
                // recorded from the list, which is still R.string.empty if the list has not
                // emitted yet.
                value = if (it == true) R.string.empty else itemTitleId
            }
        }.distinctUntilChanged()
    } else {
        MutableLiveData(R.string.lb_my_trip_main_description_none_member_has_itinerary)
    }

    init {
        // Collected in viewModelScope, so the greeting stops updating when the view model is
        // cleared.
        sharedObtenixViewModel.retrieveResp.asFlow().onEach {
            greetingText.value = if (isLoggedIn) {
                contextFactory.getString(R.string.cp_obtenix_greeting_with_member).format(it?.firstName.orEmpty())
            } else {
                contextFactory.getString(R.string.cp_mytrip_greeting).format("")
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Splits errors by HTTP 403 and login state: a guest gets its group references cleared and is
     * re-authenticated, a member gets them cleared and a forbidden event, and any other error goes
     * to the general event bus.
     */
    private fun handleForbidden(errorModel: APIErrorModel) {
        when {
            errorModel.httpStatusCode == HttpStatus.FORBIDDEN.code && !isLoggedIn -> {
                sharedMyTripViewModel.clearGroupPnr()
                authenticateItinerary()
            }
            errorModel.httpStatusCode == HttpStatus.FORBIDDEN.code && isLoggedIn -> {
                sharedMyTripViewModel.clearGroupPnr()
                forbiddenErrorEvent.postError(errorModel)
            }
            else -> eventBus.postError(errorModel)
        }
    }

    /**
     * Reads token and names at call time, so they must already be set in the shared view model.
     */
    private fun buildItineraryOrder(onError: (APIErrorModel) -> Unit) =
        myTripRepository.getItineraryOrder(
            sharedMyTripViewModel.tripTokenLive.value.orEmpty(),
            sharedMyTripViewModel.firstNameLive.value.orEmpty(),
            sharedMyTripViewModel.lastNameLive.value.orEmpty()
        )
            .filter { it.isSuccess.apply { if (!this) onError(it.apiErrorModel) } }
            .map { it.data to it.meta }

    private fun getFallbackOrder() =
        Observable.just(sharedMyTripViewModel.orderRespLive.value to sharedMyTripViewModel.orderMetaLive.value)

    /**
     * Login is checked first, so the cached order is only reused for guests; both other branches
     * make the same network call.
     */
    private fun fetchItineraryOrder(onError: (APIErrorModel) -> Unit) =
        when {
            obtenixRepository.isLogin() -> buildItineraryOrder(onError)
            sharedMyTripViewModel.loading.value == true -> {
                // Clearing the shared flag makes the cached order a one-time shortcut; the next
                // guest load goes to the network.
                sharedMyTripViewModel.loading.postValue(false)
                getFallbackOrder()
            }
            else -> buildItineraryOrder(onError)
        }

    /**
     * Without onComplete this is a normal screen load with the skeleton and isLoading; with
     * onComplete it uses authResult as the indicator, skips the skeleton, and calls back after a
     * successful list update.
     */
    fun loadItineraries(onComplete: (() -> Unit)? = null) {
        // Captured before the skeleton replaces the list, so a failure can put back the rows shown
        // before the request.
        val currentItineraryList = itineraryList.value.orEmpty()

        // The fetch is built inside flatMap, so the branch choice and the shared token and names
        // are read when the stream is subscribed, not when this method is called.
        Observable.just("")
            .flatMap {
                fetchItineraryOrder { errorModel ->
                    itineraryList.postValue(currentItineraryList)
                    skeletonEvent.postValue(Unit)
                    handleForbidden(errorModel)
                }
            }
            .subscribeOnSchedulers(scheduler)
            .subscribeWith(APIResponse<Pair<ItineraryOrderResp?, ItineraryOrderMeta?>>(
                isShowLoading = onComplete?.let {
                    // Any non-null callback selects authResult; for example requestItineraryAuth
                    // users watching authResult see this load too.
                    authResult
                } ?: isLoading,
                onSuccess = {
                    safeLet(it.first, it.second) { data: ItineraryOrderResp, meta: ItineraryOrderMeta ->
                        sharedMyTripViewModel.orderRespLive.value = data
                        // The order and meta are stored back in the shared view model, which
                        // getFallbackOrder reuses for a later guest load.
                        sharedMyTripViewModel.orderMetaLive.value = meta
                        itineraryList.postValue(
                            myTripRepository.getItineraryListData(
                                sharedMyTripViewModel.tripTokenLive.value.orEmpty(),
                                data,
                                meta
                            )
                        )
                        // Runs only inside the safeLet block, so the caller is notified only when
                        // both order data and meta were present.
                        onComplete?.invoke()
                    }
                },
                onFailure = {
                    itineraryList.postValue(currentItineraryList)
                    skeletonEvent.postValue(Unit)
                    handleForbidden(it)
                },
                onStart = { if (onComplete == null) startLoadingSkeleton() },
                onComplete = { if (onComplete == null) skeletonEvent.postValue(Unit) }
            )).track()
    }

    // Re-authenticates a guest itinerary with the stored credentials, or asks for login when there are none
    private fun authenticateItinerary() {
        // Success sets a flag that onComplete reads, so the reload starts only after a token was
        // received; a failure wipes the stored guest credentials so they are not retried.
        val sharedViewModel = sharedMyTripViewModel
        if (!sharedViewModel.hasGuestCredentials()) {
            sharedViewModel.clearGuestCredentials()
            loginRequiredEvent.postValue(Unit)
        } else {
            var isAuthorized = false
            myTripRepository
                .getItineraryAuth(
                    sharedViewModel.pnrLive.value.orEmpty(),
                    sharedViewModel.firstNameLive.value.orEmpty(),
                    sharedViewModel.lastNameLive.value.orEmpty(),
                    null
                )
                .subscribeOnSchedulers(scheduler)
                .subscribeWith(
                    APIResponse<BaseResp<ItineraryAuthResp, Any>>(
                        isShowLoading = isLoading,
                        onSuccess = { resp ->
                            resp.data?.let {
                                sharedViewModel.tripTokenLive.postValue(it.token)
                                // A response without data leaves the flag false, so no reload
                                // follows.
                                isAuthorized = true
                            }
                        },
                        onFailure = {
                            sharedViewModel.clearGuestCredentials()
                            obtenixErrorEvent.postError(it)
                        },
                        onStart = { startLoadingSkeleton() },
                        onComplete = {
                            if (isAuthorized) loadItineraries()
                        }
                    )
                ).track()
        }
    }

    // --- Skeleton UI ---
    private fun startLoadingSkeleton() {
        // Builds one placeholder per expected itinerary: with a count of 3 the range 1..3 gives
        // three loading rows, and a null count becomes 0, giving the empty range 1..0 and no rows.
        itineraryList.postValue((1..itineraryCount.value.orZero()).map {
            ItineraryListLoadingData()
        })
        skeletonEvent.postValue(Unit)
    }

    /**
     * Authenticates a reference for the signed-in member using the profile's names and user id;
     * the callback gets the token from the response, or an empty string when data or token is
     * missing.
     */
    fun requestItineraryAuth(pnr: String, onComplete: (String) -> Unit) {

        // Written by onSuccess and read by onComplete, so the callback sees the token only if
        // success ran first.
        var authToken = ""
        val memberLastName = sharedObtenixViewModel.getLastName().orEmpty()
        val memberFirstName = sharedObtenixViewModel.getFirstName().orEmpty()

        myTripRepository
            .getItineraryAuth(pnr, memberFirstName, memberLastName, sharedObtenixViewModel.getUserId())
            .subscribeOnSchedulers(scheduler)
            .subscribeWith(
                APIResponse<BaseResp<ItineraryAuthResp, Any>>(
                    isShowLoading = authResult,
                    onSuccess = {
                        authToken = it.data?.token.orEmpty()
                    },
                    onFailure = ::handleForbidden,
                    onComplete = {
                        onComplete(authToken)
                    }
                )
            ).track()
    }

    /**
     * Members check in with the profile names, guests with the names stored in the shared trip
     * view model; both use the reference method.
     */
    fun buildCheckInData(isMember: Boolean, countryCode: String, pnr: String) =
        if (isMember) {
            CheckInData(
                CheckInMethod.PNR,
                pnr,
                sharedObtenixViewModel.getLastName().orEmpty(),
                sharedObtenixViewModel.getFirstName().orEmpty(),
                countryCode
            )
        } else {
            CheckInData(
                CheckInMethod.PNR,
                pnr,
                sharedMyTripViewModel.lastNameLive.value.orEmpty(),
                sharedMyTripViewModel.firstNameLive.value.orEmpty(),
                countryCode
            )
        }

    private fun processObtenixResponse(resp: BaseResp<ItineraryOrderByObtenixResp, ItineraryOrderMeta>) {
        val data = resp.data
        // A response without data leaves the current list, including any skeleton rows, as it is.
        if (data != null) {
            itineraryList.postValue(
                myTripRepository.getItineraryListDataFromObtenixResp(
                    data,
                    resp.meta
                )
            )
        }
    }

    private fun handleError(errorModel: APIErrorModel) {
        // The list is cleared before routing the error, so a failed member load shows no rows
        // rather than placeholders.
        itineraryList.postValue(emptyList())
        // Set obtenix error
        if (obtenixRepository.isObtenixError(errorModel))
            obtenixErrorEvent.postError(errorModel)
        else
            eventBus.postError(errorModel)
    }

    /**
     * Loads the signed-in member's orders in one call, showing the skeleton on start and closing
     * it only if the user is still logged in when the call completes.
     */
    fun loadObtenixItineraries() {
        myTripRepository.getItineraryOrderByObtenix()
            .subscribeOnSchedulers(scheduler)
            .subscribeWith(
                APIResponse<BaseResp<ItineraryOrderByObtenixResp, ItineraryOrderMeta>>(
                    isShowLoading = isLoading,
                    onSuccess = { processObtenixResponse(it) },
                    onFailure = { handleError(it) },
                    onStart = ::startLoadingSkeleton,
                    onComplete = {
                        if (obtenixRepository.isLogin())
                            skeletonEvent.postValue(Unit)
                    }
                )
            ).track()
    }

    fun getItineraryOrderToken(position: Int): ItineraryOrderTokenData {
        // The row at the position is cast to ItineraryListData, so it must be a real itinerary row
        // and within the list's range.
        val pnr = (itineraryList.value?.get(position) as ItineraryListData?)?.pnr
        val token = (itineraryList.value?.get(position) as ItineraryListData?)?.token.orEmpty()
        // Group entries are keyed by reference; the first element of the pair is taken as the last
        // name and the second as the first name, and both stay null when the reference has no
        // group.
        val orderTokenGroup = sharedMyTripViewModel.groupPnrFlow.value[pnr]
        val orderLastNameGroup = orderTokenGroup?.first as String?
        val orderFirstNameGroup = orderTokenGroup?.second as String?
        return ItineraryOrderTokenData(pnr.orEmpty(), token, orderLastNameGroup, orderFirstNameGroup)
    }

    /**
     * Evaluated on every read, so the same expression can give different results across a logout.
     */
    val isLoggedIn: Boolean
        get() = obtenixRepository.isLogin()

    /**
     * Fetches the member profile and publishes it to the shared view model, which in turn updates
     * greeting and memberGreeting; the shared loading flag brackets the request.
     */
    fun retrieveProfile() {
        obtenixRepository.retrieve()
            .subscribeOnSchedulers(scheduler)
            .subscribeWith(
                APIResponse<BaseResp<RetrieveResp, Any>>(
                    onSuccess = {
                        val data = it.data
                        if (data != null) {
                            // Login is checked again when the response arrives, so a profile
                            // fetched before a logout is not published.
                            if (obtenixRepository.isLogin()) {
                                sharedObtenixViewModel.retrieveResp.postValue(data)
                            }
                        }
                    },
                    onFailure = {
                        sharedObtenixViewModel.loading.postValue(false)
                        if (obtenixRepository.isObtenixError(it))
                            obtenixErrorEvent.postError(it)
                        Logger2.d(it.message.orEmpty())
                    },
                    onStart = {
                        sharedObtenixViewModel.loading.postValue(true)
                    },
                    onComplete = {
                        sharedObtenixViewModel.loading.postValue(false)
                    }
                )
            ).track()
    }
}

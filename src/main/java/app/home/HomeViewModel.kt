/*
 * Drives the home screen by exposing LiveData and StateFlow state for the greeting, miles, member
 * level, upcoming-flight card, airport image pager, news carousel and emergency banner, and turns
 * view clicks into single events. Itinerary loading forks on login: members zip the Obtenix
 * retrieve with an itinerary-by-Obtenix chain, while guests reuse the trip token held in the
 * shared MyTripViewModel and reauthorize after a 403. Both paths build a ComingFlightData through
 * myTripRepository.getComingFlight and pass it to updateAirportCode. That method picks the key
 * airportList looks up in the images loaded by loadTripData. CMS notifications fill
 * emergencyItems, which combines with a saved manual-close flag into the banner flows.
 */
package app.home

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.CheckInMethod
import com.prinodex.mazu.core.model.EmergencyType
import com.prinodex.mazu.core.model.FrequentFlyerType
import com.prinodex.mazu.core.model.TorneRiaType
import com.prinodex.mazu.core.model.local.api.APIErrorModel
import com.prinodex.mazu.core.model.local.api.BaseResp
import com.prinodex.mazu.core.model.local.api.HttpStatus
import com.prinodex.mazu.core.model.local.checkin.CheckInData
import com.prinodex.mazu.core.model.local.home.ComingFlightData
import com.prinodex.mazu.core.model.launch.UpdateStatus
import com.prinodex.mazu.core.model.local.news.NewsData
import com.prinodex.mazu.core.model.remote.cms.CMSNotificationResp
import com.prinodex.mazu.core.model.remote.obtenix.RetrieveResp
import com.prinodex.mazu.core.model.remote.mytrip.AncillaryStatusResp
import com.prinodex.mazu.core.model.remote.mytrip.ItineraryOrderByObtenixResp
import com.prinodex.mazu.core.model.remote.mytrip.ItineraryOrderMeta
import com.prinodex.mazu.core.model.remote.mytrip.ItineraryOrderResp
import com.prinodex.mazu.core.network.api.retrofit.APIResponse
import com.prinodex.mazu.core.network.api.retrofit.KAPIResponse
import com.prinodex.mazu.core.network.api.retrofit.onResponse
import com.prinodex.mazu.data.repository.AppVersionRepository
import com.prinodex.mazu.data.repository.ObtenixRepository
import com.prinodex.mazu.data.repository.MyTripRepository
import com.prinodex.mazu.data.repository.UtilitiesRepository
import com.google.android.play.core.appupdate.AppUpdateManager
import app.appupdate.updateResultFlow
import app.base.BaseViewModel
import app.binding.AppLanguage
import app.binding.ReservationType
import app.binding2.SavedStateHolder
import app.binding2.createStateHolder
import app.binding2.postError
import app.theme.ContextFactory
import config.FeatureFlags
import app.core.MemberLevel
import app.core2.SchedulerProvider
import dispatcher.DispatcherProvider
import app.obtenix.auth.ObtenixSessionViewModel
import app.core.SingleEventLiveData
import logging.Logger2
import app.tracking.AnalyticsTracker
import app.util.subscribeOnSchedulers
import app.util.orFalse
import apierror.MyTripViewModel
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.observers.DisposableObserver
import io.reactivex.rxjava3.kotlin.Observables
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import java.util.Locale

/**
 * Implements View.OnClickListener so a layout can bind the view model as its click handler. Rx
 * subscriptions go into the inherited disposables and coroutine work into viewModelScope, so both
 * stop with the view model.
 */
class HomeViewModel(
    val appVersionRepository: AppVersionRepository,
    private val utilitiesRepository: UtilitiesRepository,
    private val obtenixRepository: ObtenixRepository,
    private val myTripRepository: MyTripRepository,
    private val scheduler: SchedulerProvider,
    private val dispatcherProvider: DispatcherProvider,
    private val sharedObtenixViewModel: ObtenixSessionViewModel,
    private val sharedMyTripViewModel: MyTripViewModel,
    private val contextFactory: ContextFactory,
    private val inAppUpdateManager: AppUpdateManager,
    savedStateHandle: SavedStateHandle,
    trackingManager: AnalyticsTracker
) : BaseViewModel(), View.OnClickListener {

    /**
     * Pager position and progress are plain fields that the view reads and writes through the
     * getters and setters below. Nothing observes them, so changing them notifies no one.
     */
    private var pageIndex: Int = 0
    private var pageCount: Int = 0
    private var progress: Float = 0F

    /**
     * Carries the clicked view's id, or null when onClick receives a null view.
     */
    val clickEvents = SingleEventLiveData<Int?>()
    val busy = MutableLiveData(false)
    /**
     * Read by loadCmsNotifications: while it is true, no element qualifies as carousel news.
     */
    val refreshing = MutableLiveData(false)
    /**
     * Passed as isShowLoading to both itinerary subscriptions, the member path and the guest path.
     */
    val loading = MutableLiveData(false)
    /**
     * Null means no upcoming flight. clearData resets it, and loadTripData re-reads it to pick
     * airport images.
     */
    val comingFlightData = MutableLiveData<ComingFlightData?>(null)

    val hasComingFlight = comingFlightData.map { it != null }
    /**
     * Seeded with the login state at construction. It only changes when updateLoggedInState runs,
     * directly or through resetSession.
     */
    val loggedIn = MutableLiveData(getRetrieve())

    /**
     * True once the shared retrieveResp holds member data, and false again when it is cleared.
     */
    val obtenixUser = sharedObtenixViewModel.retrieveResp.map { it != null }

    /** The member's first name for the greeting; empty while no member is retrieved. */
    val greetingName: LiveData<String> = sharedObtenixViewModel.retrieveResp.map(FirstNameMapper)

    /** The member's award miles, formatted. */
    val awardMiles = MediatorLiveData<String>().apply {
        addSource(sharedObtenixViewModel.retrieveResp, AwardMilesObserver(this))
    }
    /**
     * Starts at MemberLevel.fromCode(0) so the view has a level before any member is retrieved.
     * Every later retrieveResp change, including one back to null, goes through MemberLevel.from.
     */
    val mediatorData = MediatorLiveData<TorneRiaType>(MemberLevel.fromCode(0)).apply {
        addSource(sharedObtenixViewModel.retrieveResp) { retrieve ->
            value = MemberLevel.from(retrieve)
        }
    }

    /**
     * Read once at construction, so a flag change later does not alter how airportList is built.
     */
    private val enableItinerary = FeatureFlags.isEnabled
    /**
     * Keyed by airport code plus the special keys "NoJourney" and "AppCoBrand". Filled by
     * loadTripData, and empty until then.
     */
    private val airPortImages = MutableLiveData(mapOf<String, List<Pair<String, String>>>())
    private val noJourneys = MutableLiveData(listOf<Pair<String, String>>())

    /**
     * Null or empty selects the no-journey images in airportList.
     */
    private val airportCode = MutableLiveData<String?>(null)

    //機場圖片資料: 沒行程顯示 NoJourney, enableItinerary 時顯示該機場資料再加上 AppCoBrand, 否則只顯示該機場資料
    val airportList: LiveData<List<Pair<String, String>?>> = airportCode.map {
        // Recomputed only when airportCode is set. Images that arrive later do not refresh the
        // list by themselves, which is why loadTripData calls updateAirportCode after storing
        // them.
        when {
            it.isNullOrEmpty() -> noJourneys.value ?: emptyList()

            // For code "XYZ" with images [a] and AppCoBrand images [b], the list is [a, b]. If
            // "XYZ" has no images, a single null page stands in, giving [null, b]. Without
            // AppCoBrand images, an ("AppCoBrand", "") pair is used instead.
            enableItinerary -> listOfNotNull(
                airPortImages.value?.get(it) ?: listOf(null),
                airPortImages.value?.get("AppCoBrand") ?: listOf("AppCoBrand" to "")
            ).flatten()

            else -> airPortImages.value?.get(it) ?: listOf(null)
        }
    }
    /** The pager's tabs show only when it has more than one page. */
    val hasMultiplePages: LiveData<Boolean> = airportList.map { it.size > 1 }

    /**
     * Null pages keep a null name, so index i here matches page i of airportList.
     */
    val airportNames: LiveData<List<String?>> = airportList.map {
        it.map { pair -> pair?.first }
    }

    /**
     * Posted only when at least one CMS element qualifies as news, so an empty result leaves the
     * previous carousel in place.
     */
    val newsList = SingleEventLiveData<List<NewsData>>()

    /**
     * Replaced wholesale on every successful notification load. It feeds all of the banner flows
     * below.
     */
    private val emergencyItems =
        MutableStateFlow<List<CMSNotificationResp.Region.Entity.ItemElement>>(emptyList())
    /**
     * Starts false. setManualClose sets it to true, and nothing in this class sets it back.
     */
    private val manualCloseState: SavedStateHolder<Boolean> =
        savedStateHandle.createStateHolder(
            "keyManualClose",
            false
        )
    /**
     * VISIBLE only while emergency items exist and the banner has not been dismissed.
     * WhileSubscribed() with no timeout stops as soon as the last collector leaves, unlike the
     * 5000 ms grace period the other flows use.
     */
    val itineraryFlow: StateFlow<Int> = combine(
        emergencyItems,
        manualCloseState.flow
    ) { items, isManuallyDismissed ->
        if (!isManuallyDismissed && items.isNotEmpty()) View.VISIBLE else View.GONE
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = View.GONE
    )
    /**
     * Dismissed or empty gives the blank shape. Otherwise the drawable belongs to the first item
     * whose type matches an EmergencyType.
     */
    val drawableFlow: StateFlow<Int> = combine(
        emergencyItems,
        manualCloseState.flow
    ) { items, isManuallyDismissed ->
        if (isManuallyDismissed || items.isEmpty()) R.drawable.shape_empty else getEmergencyDrawable(
            items
        )
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = R.drawable.shape_empty
    )
    /**
     * Ignores the items entirely, so before any notification loads it is VISIBLE unless the banner
     * was dismissed.
     */
    val visibilityFlow: StateFlow<Int> = combine(
        emergencyItems,
        manualCloseState.flow
    ) { _, isManuallyDismissed ->
        if (isManuallyDismissed) View.GONE else View.VISIBLE
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = View.GONE
    )
    /**
     * VISIBLE only when both inputs are VISIBLE. For example, items present and not dismissed
     * gives VISIBLE, while dismissed gives GONE whatever the items are.
     */
    val bannerFlow: StateFlow<Int> = combine(
        itineraryFlow,
        visibilityFlow
    ) { a, b -> if (a == View.VISIBLE && b == View.VISIBLE) View.VISIBLE else View.GONE }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = View.GONE
    )

    /**
     * Gets errors that obtenixRepository.isObtenixError classifies as Obtenix errors; other errors
     * go to errorEvent.
     */
    val obtenixErrorEvents = SingleEventLiveData<APIErrorModel>()
    /**
     * Gets failures from the guest reauthorization in authorizeItinerary.
     */
    val myTripEvents = SingleEventLiveData<APIErrorModel>()
    /**
     * Carries UpdateStatus.FORCE paired with the in-app update result when checkAppVersion finds a
     * forced update.
     */
    val dialogEvents = SingleEventLiveData<Pair<*, *>>()

    init {
        // The login time is recorded only for a logged-in user, and both its success and its
        // failure are ignored.
        if (getRetrieve()) {
            disposables.add(
                recordLoginTime().subscribeOnSchedulers(scheduler)
                    .subscribeWith(APIResponse(onSuccess = { }, onFailure = { }))
            )
        }
        // The tracker's language follows the device's default locale at the moment of
        // construction.
        trackingManager.setLanguage(
            AppLanguage.fromLocale(Locale.getDefault()).minevelAppLanguage
        )
    }

    override fun onClick(v: View?) {
        clickEvents.value = v?.id
    }

    fun getPageIndex(): Int = pageIndex
    fun setPageIndex(idx: Int) {
        pageIndex = idx
    }
    fun getPageCount(): Int = pageCount
    fun setPageCount(count: Int) {
        pageCount = count
    }
    fun getProgress(): Float = progress
    fun setProgress(value: Float) {
        progress = value
    }
    /**
     * Reports the repository's login state, not whether member data is cached.
     */
    fun getRetrieve(): Boolean = obtenixRepository.isLogin()
    fun updateLoggedInState() {
        loggedIn.value = getRetrieve()
    }

    private fun recordLoginTime() = obtenixRepository.recordLoginTime()

    // Member data is fetched only when nothing is cached yet
    private fun getRetrieveObservable(): Observable<BaseResp<RetrieveResp, Any>> =
        Observable.just(sharedObtenixViewModel.retrieveResp.value == null)
            .flatMap {
                // Observable.just evaluates its argument at once, so the cache check runs when
                // this method is called, not at subscription.
                if (it) fetchTripInfo(false) else cachedRetrieve()
            }

    /**
     * refresh chooses retrieve() over retrieveFromHome(). The shared loading flag is set as soon
     * as this method runs, even before anyone subscribes, and it is cleared on each item or on
     * error.
     */
    private fun fetchTripInfo(refresh: Boolean): Observable<BaseResp<RetrieveResp, Any>> {
        sharedObtenixViewModel.loading.postValue(true)
        val observable = if (refresh) {
            obtenixRepository.retrieve().subscribeOn(scheduler.io())
        } else {
            obtenixRepository.retrieveFromHome().subscribeOn(scheduler.io())
        }
        // doOnEach only adds side effects: the subscriber still receives every item unchanged.
        return observable.doOnEach(object : DisposableObserver<BaseResp<RetrieveResp, Any>>() {
            override fun onNext(it: BaseResp<RetrieveResp, Any>) {
                if (it.isSuccess) {
                    it.data?.let { data ->
                        if (obtenixRepository.isLogin()) {
                            sharedObtenixViewModel.retrieveResp.postValue(data)
                        }
                    }
                } else {
                    errorEvent.postError(it.apiErrorModel)
                }
                sharedObtenixViewModel.loading.postValue(false)
            }

            override fun onError(e: Throwable) {
                sharedObtenixViewModel.loading.postValue(false)
            }

            override fun onComplete() {}
        })
    }

    /**
     * The cached value is read when this method runs, so clearing retrieveResp afterwards does not
     * change the item already built.
     */
    private fun cachedRetrieve(): Observable<BaseResp<RetrieveResp, Any>> =
        Observable.just(
            BaseResp<RetrieveResp, Any>(
                true,
                "",
                // Called only while a retrieved member is cached.
                sharedObtenixViewModel.retrieveResp.value!!,
                BaseResp.Message(null, "", emptyList()),
                Unit
            )
        )

    /**
     * Forces a network retrieve. Its results reach shared state only through the side effects in
     * fetchTripInfo, which is why both subscribe callbacks are empty.
     */
    private fun refreshRetrieve() {
        disposables.add(
            fetchTripInfo(true).subscribeOnSchedulers(scheduler)
                .subscribe({ }, { })
        )
    }

    /**
     * The country code data itself is not kept here: only a non-success response or a failure
     * surfaces, as an error event.
     */
    fun loadCountryCodes() {
        disposables.add(
            utilitiesRepository.getCountryCodes().subscribeOnSchedulers(scheduler)
                .subscribeWith(
                    APIResponse(
                        onSuccess = { resp -> showErrorIfFailed(resp!!) },
                        onFailure = { errorEvent.postError(it) }
                    )
                )
        )
    }

    /**
     * Members load their itinerary through Obtenix. Guests reuse a saved reservation token and do
     * nothing without one.
     */
    fun loadLoggedInItinerary() {
        if (getRetrieve()) {
            loadItineraryOrder()
        } else {
            fetchComingFlightToken()
        }
    }

    /**
     * hasFailed is shared by onFailure and onComplete, so the forced retrieve refresh runs only if
     * onFailure never ran for this subscription.
     */
    private fun loadItineraryOrder() {
        var hasFailed = false
        // filter drops logged-out emissions, so no request is made for them. Each true emission
        // starts a new zipped pair of requests.
        val observable = obtenixRepository.isLoginObservable()
            .filter { it }
            .flatMap {
                // zip waits for both sides. The retrieve half is discarded in onSuccess and
                // matters only for its side effects on the shared session.
                Observables.zip(
                    getRetrieveObservable().subscribeOn(scheduler.io()),
                    fetchComingFlightTokenIfAvailable().subscribeOn(scheduler.io())
                )
            }
            .compose(obtenixRepository.tokenExpireHandler())
        disposables.add(
            observable.subscribeOnSchedulers(scheduler).subscribeWith(
                APIResponse(
                    isShowLoading = loading,
                    onSuccess = { result ->
                        val (_, itinerary) = result
                        if (obtenixRepository.isLogin()) {
                            val (orderResp, statusResp) = itinerary
                            val data = orderResp.data
                            val meta = orderResp.meta as ItineraryOrderMeta?
                            val status = statusResp.data
                            // These use setValue, which LiveData accepts only on the main thread,
                            // so this callback must be delivered there. comingFlightData uses
                            // postValue instead.
                            sharedMyTripViewModel.apply {
                                orderRespLive.value = data
                                orderMetaLive.value = meta
                                statusRespLive.value = status
                            }
                            // Without a user id the card number is "", so only a JX frequent flyer
                            // entry with an empty card number would match.
                            val cardNumber = sharedObtenixViewModel.getUserId() ?: ""
                            // The member's own traveler is the one holding the JX frequent flyer card
                            val traveler = data?.travelers?.firstOrNull { traveler ->
                                traveler.frequentFlyers?.any { flyer ->
                                    flyer.companyCode == FrequentFlyerType.JX.company &&
                                        flyer.cardNumber == cardNumber
                                }.orFalse()
                            }
                            Logger2.d(traveler)
                            // A traveler of null, meaning no matching card, is passed to
                            // getComingFlight as it is.
                            val comingFlight =
                                myTripRepository.getComingFlight(data, traveler, status, meta)
                            comingFlightData.postValue(comingFlight)
                            // The flight is passed in directly because the postValue above has not
                            // landed yet when this line runs.
                            updateAirportCode(comingFlight)
                        }
                    },
                    onFailure = {
                        hasFailed = true
                        if (obtenixRepository.isObtenixError(it)) {
                            obtenixErrorEvents.postValue(it)
                        } else {
                            errorEvent.postError(it)
                        }
                    },
                    onComplete = { if (!hasFailed) refreshRetrieve() }
                )
            )
        )
    }

    /**
     * A failed lookup or a missing token becomes "", which routes to the empty placeholder pair so
     * the outer zip still gets one item. A found token is published to tripTokenLive before the
     * order requests start.
     */
    private fun fetchComingFlightTokenIfAvailable(): Observable<Pair<BaseResp<ItineraryOrderResp, ItineraryOrderMeta>, BaseResp<AncillaryStatusResp, Any>>> =
        itineraryOrderByObtenix()
            .flatMap { resp ->
                if (resp.isSuccess) {
                    val comingFlightToken = myTripRepository.getComingFlightToken(resp.data)
                    Observable.just(comingFlightToken ?: "")
                } else {
                    Observable.just("")
                }
            }
            .flatMap { token ->
                if (token.isNotEmpty() && getRetrieve()) {
                    sharedMyTripViewModel.tripTokenLive.postValue(token)
                    itineraryObservable(token)
                } else {
                    emptyItineraryObservable()
                }
            }

    /**
     * Shared state is written and errors are reported here, yet the response still flows on. A
     * non-success response then yields the "" token downstream.
     */
    private fun itineraryOrderByObtenix(): Observable<BaseResp<ItineraryOrderByObtenixResp, ItineraryOrderMeta>> =
        myTripRepository.getItineraryOrderByObtenixFromHome()
            .doOnNext { resp ->
                if (resp.isSuccess) {
                    resp.data?.let { data ->
                        if (obtenixRepository.isLogin()) {
                            sharedObtenixViewModel.itineraryOrderByObtenix.postValue(data)
                            sharedObtenixViewModel.itineraryOrderMeta.postValue(resp.meta)
                        }
                    }
                } else {
                    val apiErrorModel = resp.apiErrorModel
                    if (obtenixRepository.isObtenixError(apiErrorModel)) {
                        obtenixErrorEvents.postValue(apiErrorModel)
                    } else {
                        errorEvent.postError(apiErrorModel)
                    }
                }
            }

    /**
     * Placeholder order and status responses with empty contents. They let loadItineraryOrder
     * complete its zip and run onSuccess when no token is available.
     */
    private fun emptyItineraryObservable(): Observable<Pair<BaseResp<ItineraryOrderResp, ItineraryOrderMeta>, BaseResp<AncillaryStatusResp, Any>>> {
        val orderResp = ItineraryOrderResp(
            ItineraryOrderResp.CheckIn(""),
            "",
            "",
            ItineraryOrderResp.ApisRequirement(false, false),
            ItineraryOrderResp.FlightInformation(emptyList()),
            "",
            emptyList(),
            null,
            null,
            ""
        )
        val meta = ItineraryOrderMeta(
            emptyList(),
            emptyList(),
            emptyList(),
            emptyList(),
            emptyList()
        )
        val orderBaseResp =
            BaseResp(false, "", orderResp, BaseResp.Message(null, "", emptyList()), meta)
        val statusResp = AncillaryStatusResp(emptyList())
        return Observable.just(
            orderBaseResp to BaseResp<AncillaryStatusResp, Any>(
                false,
                "",
                statusResp,
                BaseResp.Message(null, "", emptyList()),
                Unit
            )
        )
    }

    /**
     * The order request and the status request each run on the io scheduler and are zipped, so one
     * result needs both. Missing names are sent as "".
     */
    private fun itineraryObservable(token: String): Observable<Pair<BaseResp<ItineraryOrderResp, ItineraryOrderMeta>, BaseResp<AncillaryStatusResp, Any>>> {
        val orderObservable = myTripRepository.getItineraryOrder(
            token,
            sharedMyTripViewModel.firstNameLive.value ?: "",
            sharedMyTripViewModel.lastNameLive.value ?: ""
        ).subscribeOn(scheduler.io())
        val statusObservable =
            myTripRepository.getItineraryServiceStatus(token).subscribeOn(scheduler.io())
        return Observables.zip(orderObservable, statusObservable)
    }

    /**
     * Only null counts as missing, so an empty token string still passes.
     */
    private fun hasItineraryToken(): Boolean = sharedMyTripViewModel.tripTokenLive.value != null

    /**
     * Guest path. It does nothing without a saved token. The token is read again when the flatMap
     * runs at subscription, and a cleared token there becomes "".
     */
    private fun fetchComingFlightToken() {
        if (!hasItineraryToken()) {
            return
        }
        val observable = Observable.just(hasItineraryToken())
            .filter { it }
            .flatMap {
                itineraryObservable(sharedMyTripViewModel.tripTokenLive.value ?: "")
            }
        disposables.add(
            observable.subscribeOnSchedulers(scheduler).subscribeWith(
                APIResponse(
                    isShowLoading = loading,
                    onSuccess = { result ->
                        val (orderResp, statusResp) = result
                        if (hasItineraryToken()) {
                            // The token check is repeated so that a session cleared while the
                            // request ran discards the result.
                            val data = orderResp.data
                            val meta = orderResp.meta as ItineraryOrderMeta?
                            val status = statusResp.data
                            sharedMyTripViewModel.apply {
                                orderRespLive.value = data
                                orderMetaLive.value = meta
                                statusRespLive.value = status
                            }
                            // The reservation type is derived from pnrLive, the same value that
                            // holds the booking reference or ticket number matched below.
                            val reservationType = ReservationType.fromCode(
                                sharedMyTripViewModel.pnrLive.value
                            )
                            val traveler = data?.travelers?.firstOrNull { traveler ->
                                when (reservationType) {
                                    // Requires exact, case-sensitive equality of both names with
                                    // the names saved from the trip search.
                                    ReservationType.PNR ->
                                        traveler.name?.firstName == sharedMyTripViewModel.firstNameLive.value &&
                                            traveler.name?.lastName == sharedMyTripViewModel.lastNameLive.value

                                    // Matches when a document of e-ticket type has pnrLive as its
                                    // id, or lists pnrLive among its ticket numbers. For pnrLive
                                    // "123", an e-ticket document with ticketNumbers ["123"]
                                    // matches.
                                    ReservationType.E_TICKET -> {
                                        val matchesDocument = traveler.travelDocuments?.any { document ->
                                            document.id == sharedMyTripViewModel.pnrLive.value &&
                                                document.isETicketType
                                        }.orFalse()
                                        val matchesTicket = traveler.travelDocuments?.any { document ->
                                            document.ticketNumbers?.any {
                                                it == sharedMyTripViewModel.pnrLive.value
                                            }.orFalse() && document.isETicketType
                                        }.orFalse()
                                        matchesDocument || matchesTicket
                                    }

                                    else -> false
                                }
                            }
                            val comingFlight =
                                myTripRepository.getComingFlight(data, traveler, status, meta)
                            comingFlightData.postValue(comingFlight)
                            updateAirportCode(comingFlight)
                        }
                    },
                    onFailure = {
                        if (it.httpStatusCode == HttpStatus.FORBIDDEN.code) {
                            // A 403 leads to reauthorization, which calls this method again with
                            // the new token after it succeeds.
                            authorizeItinerary()
                        } else {
                            errorEvent.postError(it)
                        }
                    }
                )
            )
        )
    }

    // Requests a new itinerary token with the saved reservation details
    private fun authorizeItinerary() {
        // Without saved guest credentials, the session is reset as a guest, which clears the
        // upcoming flight and the shared trip state. Otherwise a new token is requested.
        // authorized becomes true only when the response carries data, and onComplete retries the
        // itinerary only then. This request reports progress through loadingState, not through
        // loading.
        val myTripViewModel = sharedMyTripViewModel
        if (!myTripViewModel.hasGuestCredentials()) {
            resetSession(false)
        } else {
            var authorized = false
            disposables.add(
                myTripRepository.getItineraryAuth(
                    sharedMyTripViewModel.pnrLive.value ?: "",
                    sharedMyTripViewModel.firstNameLive.value ?: "",
                    sharedMyTripViewModel.lastNameLive.value ?: "",
                    null
                ).subscribeOnSchedulers(scheduler).subscribeWith(
                    APIResponse(
                        isShowLoadingStateFlow = loadingState,
                        onSuccess = { resp ->
                            resp.data?.let { data ->
                                sharedMyTripViewModel.tripTokenLive.postValue(data.token)
                                authorized = true
                            }
                        },
                        onFailure = { error ->
                            myTripViewModel.clearSharedState()
                            myTripEvents.postValue(error)
                        },
                        onComplete = { if (authorized) fetchComingFlightToken() }
                    )
                )
            )
        }
    }

    /**
     * Runs only while no airport images are held. A CMS image response already held by the
     * repository is transformed on the spot; otherwise it is fetched. catch swallows fetch errors,
     * leaving the map empty so that a later call tries again. The second flowOn puts onEach on the
     * main dispatcher, which the setValue calls need, while getCMSImages runs on io.
     */
    fun loadTripData() {
        if (airPortImages.value.isNullOrEmpty()) {
            val repository = utilitiesRepository
            if (repository.getCmsImageResp() == null) {
                repository.getCMSImages("https://cms.airline.example/zh-TW/imagelist.html?format=json")
                    .flowOn(dispatcherProvider.io)
                    .onEach { imageResp ->
                        val imgData = repository.transformAirportImages(imageResp)
                        airPortImages.value = imgData
                        noJourneys.value = imgData["NoJourney"] ?: emptyList()
                        // Re-applies the current flight so airportList is rebuilt against the new
                        // images.
                        updateAirportCode(comingFlightData.value)
                    }
                    .catch { }
                    .flowOn(dispatcherProvider.main)
                    .launchIn(viewModelScope)
            } else {
                val imgData = repository.transformAirportImages(
                    repository.getCmsImageResp()
                )
                airPortImages.value = imgData
                noJourneys.value = imgData["NoJourney"] ?: emptyList()
                updateAirportCode(comingFlightData.value)
            }
        }
    }

    /**
     * A flight operated by JX uses its arrival airport whether or not images exist for it. Any
     * other flight uses the first of its two CMS image codes that has images, and a null flight
     * falls through to null, which gives the no-journey images.
     */
    private fun updateAirportCode(comingFlightData: ComingFlightData?) {
        airportCode.value = if (comingFlightData?.flight?.operatingAirlineCode == "JX") {
            comingFlightData.flight.arrival.airport
        } else {
            getFormattedAirportCode(
                comingFlightData?.cmsImgByNextJXFlightDepAirportCode,
                comingFlightData?.cmsImgByNextJXFlightArrAirportCode
            )
        }
    }

    /**
     * Checks first, then second. For first "AAA" with no images and second "BBB" with images, the
     * result is "BBB". A null code looks up nothing and is skipped.
     */
    private fun getFormattedAirportCode(first: String?, second: String?): String? {
        return when {
            !airPortImages.value?.get(first).isNullOrEmpty() -> first
            !airPortImages.value?.get(second).isNullOrEmpty() -> second
            else -> null
        }
    }

    fun setManualClose() {
        // The dismissal is stored in the saved-state holder and hides every banner flow.
        manualCloseState.value = true
    }
    /**
     * When isLogin is true, the shared trip state is kept and only this screen's flight data and
     * airport selection are cleared.
     */
    fun resetSession(isLogin: Boolean) {
        clearData()
        if (isLogin.not()) {
            sharedMyTripViewModel.clearSharedState()
        }
        updateLoggedInState()
    }

    fun clearData() {
        comingFlightData.value = null
        airportCode.value = null
    }

    /**
     * The first item in list order whose type matches any EmergencyType wins, whatever the enum
     * order is. The blank shape is used when no type matches or the matching type has no drawable.
     */
    private fun getEmergencyDrawable(items: List<CMSNotificationResp.Region.Entity.ItemElement>): Int {
        val element = items.firstOrNull { element ->
            EmergencyType.entries.any { type -> type.cmsType == element.type }
        }
        if (element != null) {
            EmergencyType.entries.firstOrNull { it.cmsType == element.type }
                ?.drawableResId?.let {
                    return it
                }
        }
        return R.drawable.shape_empty
    }

    /**
     * The address joins a fixed host, a path from string resources and a JSON format query. Only
     * the "Main" region is read, and each element is tested separately as an emergency item and as
     * news, so one element can be both.
     */
    fun loadCmsNotifications() {
        val notificationUrl = "https://cms.airline.example" +
            contextFactory.getString(R.string.url_cms_notification) + "?format=json"
        disposables.add(
            utilitiesRepository.getCMSNotifications(notificationUrl).subscribeOnSchedulers(scheduler)
                .subscribeWith(object : DisposableObserver<CMSNotificationResp>() {
                    override fun onNext(response: CMSNotificationResp) {
                        val newsMap = mutableMapOf<String, List<NewsData>>()
                        val emergencyList = mutableListOf<CMSNotificationResp.Region.Entity.ItemElement>()
                        // With no url in the response, this is "", and every non-null link URL
                        // contains "", so the link test passes for any element with a link.
                        val url = response.url ?: ""
                        response.regions?.firstOrNull { it.name == "Main" }?.let { region ->
                            region.entities?.forEach { entity ->
                                val entityNews = entity.itemListElements?.mapNotNull { element ->
                                    if (entity.mvcData?.viewName == "JXItemListOfAccordions" &&
                                        element.type in EmergencyType.entries.map { it.cmsType }
                                    ) {
                                        emergencyList.add(element)
                                    }
                                    // News shown in the carousel only while not refreshing
                                    if (!refreshing.value.orFalse() &&
                                        element.link?.url?.contains(url) == true &&
                                        element.showCarousel() && element.text != null
                                    ) {
                                        utilitiesRepository.cmsNewsTransformNewsData(element)
                                    } else {
                                        null
                                    }
                                }
                                if (!entityNews.isNullOrEmpty()) {
                                    // News is grouped by headline, so an entity with the same
                                    // headline, or with none (which maps to ""), replaces an
                                    // earlier group.
                                    newsMap[entity.headline ?: ""] = entityNews
                                }
                            }
                        }
                        // The groups are flattened in insertion order, because mutableMapOf keeps
                        // insertion order.
                        newsMap.flatMap { it.value }.takeIf { it.isNotEmpty() }?.let {
                            newsList.value = it
                        }
                        // Always replaced, even with an empty list, and an empty list hides the
                        // banner.
                        emergencyItems.value = emergencyList
                    }

                    override fun onError(e: Throwable) {
                        // Errors are only logged. The news and emergency state from the last
                        // successful load stays.
                        Logger2.e(e, e.message ?: "")
                    }

                    override fun onComplete() {}
                })
        )
    }

    /**
     * Builds the page address for the first emergency item, adding the hidden-layout parameter
     * with "&" or "?" depending on whether a query is present. A relative link such as "/notice"
     * becomes "/notice?layout=hidden" with the site host in front. Without any item, the result is
     * the host followed by "?layout=hidden".
     */
    fun getUrlWithDeviceType(): String {
        val imageUrlSB = StringBuilder()
        val element = emergencyItems.value.firstOrNull { element ->
            element.type in EmergencyType.entries.map { it.cmsType }
        }
        imageUrlSB.append(element?.link?.url ?: "")
        if (imageUrlSB.contains("?")) {
            imageUrlSB.append("&layout=hidden")
        } else {
            imageUrlSB.append("?layout=hidden")
        }
        val imageUrlStr = imageUrlSB.toString()
        return if (!imageUrlStr.startsWith("http")) {
            "https://www.airline.example$imageUrlStr"
        } else {
            imageUrlStr
        }
    }

    // --- CheckIn Data
    fun checkInData(method: CheckInMethod, countryCode: String): CheckInData {
        // Without an upcoming flight the method is NONE, whatever method was requested.
        return if (comingFlightData.value == null) {
            CheckInData(CheckInMethod.NONE, langCode = countryCode)
        } else {
            when (method) {
                CheckInMethod.NONE ->
                    CheckInData(checkInMethod = method, langCode = countryCode)

                CheckInMethod.PNR -> {
                    // The booking reference comes from the upcoming flight. The names are passed
                    // positionally, last name before first name.
                    val pnr = comingFlightData.value?.pnr ?: ""
                    CheckInData(
                        method,
                        pnr,
                        getLastName(),
                        getFirstName(),
                        countryCode
                    )
                }
            }
        }
    }

    /**
     * A logged-in member's name comes from the Obtenix session, otherwise from the trip search; a
     * missing name becomes "".
     */
    private fun getFirstName(): String =
        if (getRetrieve()) {
            sharedObtenixViewModel.getFirstName() ?: ""
        } else {
            sharedMyTripViewModel.firstNameLive.value ?: ""
        }

    private fun getLastName(): String =
        if (getRetrieve()) {
            sharedObtenixViewModel.getLastName() ?: ""
        } else {
            sharedMyTripViewModel.lastNameLive.value ?: ""
        }

    /**
     * A successful response produces nothing.
     */
    private fun showErrorIfFailed(response: BaseResp<*, *>) {
        if (!response.isSuccess) {
            errorEvent.postError(response.apiErrorModel)
        }
    }

    /**
     * Each in-app update result triggers a fetch of the first app version emission, paired with
     * that result. mapLatest cancels a fetch still running when a newer result arrives. The catch
     * sits before mapLatest, so it only swallows errors from the update manager. Only the
     * forced-update callback has an effect here: it posts a dialog event.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    fun checkAppVersion(currentVersion: String, checkManually: Boolean) {
        inAppUpdateManager.updateResultFlow()
            .catch { }
            .mapLatest { updateResult -> checkManually to updateResult }
            .mapLatest { (manual, updateResult) ->
                appVersionRepository.getAppVersion().first() to updateResult
            }
            .onResponse(
                dispatcherProvider.io,
                KAPIResponse(
                    onSuccess = { (resp, updateResult) ->
                        resp.data?.let { data ->
                            appVersionRepository.checkAppVersionStatus(
                                currentVersion,
                                data,
                                forceUpdate = {
                                    dialogEvents.postValue(UpdateStatus.FORCE to updateResult)
                                }
                            )
                        }
                    },
                    onFailure = { }
                )
            )
            .launchIn(viewModelScope)
    }

}

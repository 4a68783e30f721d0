/*
 * Builds the home screen's state from login status, member details and trip or brand data, and on
 * creation records the login time when a session exists. Member name and miles come from the
 * shared session view model's LiveData, turned into a flow. Trip fields are all derived from
 * `selectedBrand` and `_brandMap`. Derived flows use `stateIn` with `WhileSubscribed`, so their
 * mapping (and the side effects in `brandListFlow`) runs only while the screen collects them. The
 * finished flows are grouped into nested state holders, ending in `homeAction`.
 */
package homecoming

import app.tracking.AnalyticsTracker
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.core2.AmountFormatter
import app.core2.LocaleManager
import app.core2.SchedulerProvider
import app.obtenix.auth.ObtenixSessionViewModel
import app.theme.ContextFactory
import app.util.subscribeOnSchedulers
import app.util.orZero
import apierror.MyTripViewModel
import com.prinodex.mazu.core.model.local.api.BaseResp
import com.prinodex.mazu.core.model.local.home.ComingFlightData
import com.prinodex.mazu.core.network.api.retrofit.APIResponse
import com.prinodex.mazu.data.repository.AppVersionRepository
import com.prinodex.mazu.data.repository.ObtenixRepository
import com.prinodex.mazu.data.repository.MyTripRepository
import com.prinodex.mazu.data.repository.UtilitiesRepository
import dispatcher.DispatcherProvider
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class HomeViewModel(
    private val appVersionRepository: AppVersionRepository,
    private val utilitiesRepository: UtilitiesRepository,
    private val obtenixRepository: ObtenixRepository,
    private val myTripRepository: MyTripRepository,
    private val scheduler: SchedulerProvider,
    private val dispatcherProvider: DispatcherProvider,
    private val sharedObtenixViewModel: ObtenixSessionViewModel,
    private val sharedMyTripViewModel: MyTripViewModel,
    private val contextFactory: ContextFactory,
    private val inAppUpdateManager: AnalyticsTracker
) : BaseViewModel() {

    /**
     * One flag is shared as the trip-loading input of `TripLoadingData`, `RouteContainerState` and
     * `DetailState`, so a single write reaches all three.
     */
    private val loginState : MutableStateFlow<Boolean> = MutableStateFlow(false)
    /**
     * A null value means there is no upcoming flight: `hasComingFlightFlow` turns false, `pnrFlow`
     * gives "" and `comingFlightFlow` maps null.
     */
    private val selectedBrand : MutableStateFlow<ComingFlightData?> = MutableStateFlow(null)

    /**
     * The login check is read once, when the view model is built, and is not re-read later.
     */
    private val userName = MutableStateFlow(isLoggedIn())
    /**
     * The locale check is also a snapshot taken at construction.
     */
    private val brandsState = MutableStateFlow(LocaleManager.isTaiwanOrUs())

    private val brandState = MutableStateFlow(mapOf<String, List<Pair<String, String>?>>())
    private val brandCountState = MutableStateFlow<List<Pair<String, String>?>?>(listOf())
    private val pendingBrandCode = MutableStateFlow<String?>(null)

    /**
     * Picks the list to show. A null or empty pending code falls back to `brandCountState`, or an
     * empty list. Otherwise that code's entries are used, with the co-brand entries added in
     * Taiwan or the US. For example, with code "X", brand = {"X": [a, b]} and no "AppCoBrand" key,
     * the Taiwan or US path gives [a, b, ("AppCoBrand" to "")].
     */
    private val homeState = combine(pendingBrandCode, brandState,brandCountState,brandsState) { legacyBrand, brand, n, isTaiwanOrUs ->
        if (legacyBrand.isNullOrEmpty()) {
            return@combine n ?: emptyList()
        }

        if (!isTaiwanOrUs) {
            // An unknown code gives a list holding one null entry, not an empty list, so the
            // result is never empty on this path.
            return@combine brand[legacyBrand] ?: listOf(null)
        } else {
            // The co-brand entries are always appended after the selected brand's entries
            val c = brand[legacyBrand] ?: listOf(null)
            // When no co-brand entry is stored, a single placeholder pair with an empty value is
            // appended.
            val coBrandN = brand["AppCoBrand"] ?: listOf("AppCoBrand" to "")
            val list = listOf(c,coBrandN)

            return@combine list.flatten()
        }
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = emptyList()
    )

    private val _brandMap = MutableStateFlow(mutableMapOf<String, List<String?>>())

    private val loginTimeEvents = MutableSharedFlow<Unit>()
    private val loginTimeFlow = loginTimeEvents.asSharedFlow()

    private val _refreshTrigger = MutableSharedFlow<Unit>()
    private val refreshFlow: SharedFlow<Unit> =
        _refreshTrigger.asSharedFlow()

    private val tripEvents = MutableSharedFlow<Unit>()
    private val tripFlow = tripEvents.asSharedFlow()



    /**
     * `asFlow` follows the LiveData, so every new session response updates the name and miles
     * below.
     */
    private val comingFlightState = sharedObtenixViewModel.retrieveResp.asFlow()

    private val firstNameFlow = comingFlightState
        .map { it?.firstName.orEmpty() }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = ""
        )


    private val memberMilesFlow = comingFlightState
        .map { AmountFormatter.formatInt(it?.memberCard?.awardMiles.orZero())}
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = AmountFormatter.formatNumber(0.0)
        )



    private fun loginTimeRecord() = obtenixRepository.recordLoginTime()

    /**
     * Runs only with an active session. Both callbacks are empty, so the result and any error are
     * ignored. The subscription is kept through `addDisposable`.
     */
    private fun subscribeLoginTime(){
        if (isLoggedIn()) {
            addDisposable(
                loginTimeRecord()
                    .subscribeOnSchedulers(scheduler)
                    .subscribeWith(
                        APIResponse<BaseResp>(
                            onSuccess = {},
                            onError = {}
                        )
                    )
            )
        }
    }



    fun isLoggedIn() : Boolean {
        return obtenixRepository.isLogin()
    }

    // --- Home ---
    private val homeUiState = LoginContainerState(
        hasLogin = userName,
        obtenixMemberNameFlow = firstNameFlow,
        obtenixMemberMilesFlow = memberMilesFlow
    )


    // MY Trip Section
    private val hasBrandState = MutableStateFlow<Boolean>(false)
    private val hasMultipleBrandState = MutableStateFlow<Boolean>(false)
    private val loadingState5 = MutableStateFlow<Boolean>(false)

    /**
     * The repository converts each selected flight into its display data, and null is passed
     * through to it as well.
     */
    private val comingFlightFlow = selectedBrand.map(utilitiesRepository::comingFlightToComingFlightStateData).stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = null
    )
    private val obtenixAction = TripLoadingData(loginState,comingFlightFlow)

    private val hasComingFlightFlow = selectedBrand.map { it != null }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = false
    )


    private val pnrFlow = selectedBrand.map { it?.pnr.orEmpty() }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = ""
    )
    private val comingFlightDetailSN = ComingFlightBookingState(obtenixAction,pnrFlow)
    private val comingFlightDetailStateSU = ComingFlightDetailState(comingFlightDetailSN)
















    /**
     * Flattens every brand's list into one list, e.g. {"A": [x], "B": [y, z]} gives [x, y, z].
     * While mapping it sets `hasBrandState`, and it sets `loadingState5` to whether there is more
     * than one entry, but only until `hasMultipleBrandState` becomes true.
     */
    private val brandListFlow : StateFlow<List<String?>> = _brandMap.map { map ->
        val list = map.values.flatten()
        hasBrandState.value = list.isNotEmpty()
        if (hasMultipleBrandState.value.not()) {
            loadingState5.value = list.size > 1
        }
        list
    }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = emptyList()
        )

    private val newsBarState : NewsBarState = NewsBarState(
        myTripAvailableItem = hasBrandState,
        flightListAvailability = hasMultipleBrandState,
        myTripFlightListLoading = loadingState5,
        myTripFlightList = brandListFlow,
        myTripFlightListLoadingChange = {
            hasMultipleBrandState.value = true
            loadingState5.value = false
        }
    )

    private val myTripAction : DetailState = DetailState(
        isTripLoading = loginState,
        showComingFlight = hasComingFlightFlow,
        comingFlightState = comingFlightDetailStateSU,
        newsBarState = newsBarState,
        main = homeState
    )

    // --- Container ---
    private val homeAction = HomeComingScreenState(
        isLoading = loadingState,
        loginContainerState = homeUiState,
        routeContainerState = RouteContainerState(isTripLoading = loginState),
        detailState = myTripAction
    )

    /**
     * Property initializers run in declaration order before this block, so all flows and state
     * holders already exist when the login time is recorded.
     */
    init {
        subscribeLoginTime()
    }
}

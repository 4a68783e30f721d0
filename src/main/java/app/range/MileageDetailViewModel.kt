package app.range

import android.app.DownloadManager
import android.net.Uri
import android.os.Environment
import android.view.View

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import app.base.BaseViewModel
import app.binding2.postError
import app.core.SingleEventLiveData
import app.core2.LocaleManager
import app.core2.SchedulerProvider
import app.obtenix.auth.ObtenixSessionViewModel
import app.cale.checkable.MazuPickerEditTextData
import app.tabs.TripViewModel
import app.theme.ContextFactory
import app.tracking.AnalyticsTracker
import app.util.formatDate
import app.util.parseLocalDateTime
import app.util.subscribeOnSchedulers
import app.util.toLocaleTag

import com.prinodex.cale.R
import com.prinodex.mazu.core.model.TorneRiaType
import com.prinodex.mazu.core.model.MazuEditTextType
import com.prinodex.mazu.core.model.TabPageType
import com.prinodex.mazu.core.model.local.obtenix.miles.MileType
import com.prinodex.mazu.core.model.local.obtenix.miles.MileageDetailCard
import com.prinodex.mazu.core.model.local.obtenix.miles.MileageDetailData
import com.prinodex.mazu.core.model.local.obtenix.miles.SearchMethod
import com.prinodex.mazu.core.model.local.obtenix.miles.SearchMileCategory
import com.prinodex.mazu.core.model.local.obtenix.miles.SearchMileTime
import com.prinodex.mazu.core.model.remote.obtenix.MilesDetail
import com.prinodex.mazu.core.network.api.retrofit.APIResponse
import com.prinodex.mazu.data.local.booking.passengerinfo.InputData
import com.prinodex.mazu.data.repository.ObtenixRepository

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

import io.reactivex.rxjava3.disposables.Disposable

/**
 * Holds the mileage activity search. The chosen category and period in detailData set a date
 * range. search fetches page 1, loadActivityPage chains the later pages into detailData.cardList,
 * and updateEvents tells the view to redraw.
 */
class MileageDetailViewModel(
    private val contextFactory: ContextFactory,
    private val obtenixRepository: ObtenixRepository,
    private val scheduler: SchedulerProvider,
    private val sharedDashboardViewModel: TripViewModel,
    private val sharedObtenixViewModel: ObtenixSessionViewModel,
    private val trackingManager: AnalyticsTracker,
) : BaseViewModel() {

    /**
     * The page request now in flight, either page 1 from search or a later page. search disposes
     * it before starting, and each page callback sets it to null or to the next page's request, so
     * at most one page load is live at a time.
     */
    var disposable: Disposable? = null
    val pickerEvents = SingleEventLiveData<Int>()
    /**
     * Fired after each change to detailData.cardList so the view redraws the cards.
     */
    val updateEvents = SingleEventLiveData<Unit>()
    /**
     * Read by the layout's loading row. Searches show their progress through the dashboard's
     * loadingState, so this stays false.
     */
    val loading = MutableLiveData(false)
    val tabsVisibility = MutableLiveData(View.VISIBLE)
    val tabsHiddenVisibility = MutableLiveData(View.GONE)
    /**
     * Starts true and turns false only when a search returns at least one card; downloadPdf does
     * nothing while it is true.
     */
    val emptyState = MutableStateFlow(true)
    val tabsContainerVisibility = MutableStateFlow(View.GONE)
    /**
     * Has no replay, so a request emitted while no collector is subscribed is dropped.
     */
    private val downloadRequests = MutableSharedFlow<DownloadManager.Request>()
    val downloadRequestFlow: SharedFlow<DownloadManager.Request> = downloadRequests.asSharedFlow()
    /**
     * Filled by buildQuery with display-formatted start and end dates. A missing side stays empty,
     * giving " - " when both are null.
     */
    val dateRangeText = MutableLiveData("")
    val detailData = MileageDetailData()
    val pickerInput = MazuPickerEditTextData(
        title = R.string.lb_mileage_category,
        clickEvent = pickerEvents,
    )

    /**
     * Categories are trimmed by the member's tier before the picker is bound and the first search
     * runs, so the positions used by selectCategory index this trimmed list. With no retrieve
     * response yet, the list is left as is.
     */
    init {
        sharedObtenixViewModel.retrieveResp.value?.let { resp ->
            when (TorneRiaType.fromTierCode(resp.memberCard?.tier.orEmpty())) {
                TorneRiaType.TRAVELER -> detailData.categoryList.remove(SearchMileCategory.RENEWAL)
                TorneRiaType.INSIGHTER -> detailData.categoryList.remove(SearchMileCategory.UPGRADE)
                else -> Unit
            }
        }
        // Shows the text of the category selected when the view model is made.
        pickerInput.bindData(
            InputData(
                MazuEditTextType.PICKER,
                contextFactory.getString(detailData.selectedCategory.selectionText),
            )
        )
        // The first search only appends to cardList, so the list is emptied first.
        clearCards()
        search()
    }

    /**
     * Null for ALL and USED, so those cards have no expiry line. For the other categories, a
     * missing expireDate leaves an empty date inside the text.
     */
    private fun expiryText(detail: MilesDetail): String? = when (detailData.selectedCategory) {
        SearchMileCategory.ALL, SearchMileCategory.USED -> null
        SearchMileCategory.UPGRADE, SearchMileCategory.RENEWAL, SearchMileCategory.AWARD -> {
            val classCode = detail.classCode
            val expiryDate = detail.expireDate
                ?.parseLocalDateTime()
                ?.toLocalDate()
                ?.formatDate()
                .orEmpty()
            // A flight with isZero gets only the reference note with its class code. Other flights
            // show class code and expiry date, and anything else shows the expiry date alone.
            when {
                detail.isFlight && detail.isZero -> String.format(
                    contextFactory.getString(R.string.cp_mileage_activity_reference_only),
                    classCode,
                )
                detail.isFlight -> String.format(
                    contextFactory.getString(R.string.cp_mileage_activity_expiry_with_cabin),
                    classCode,
                    expiryDate,
                )
                else -> String.format(contextFactory.getString(R.string.cp_mileage_activity_expiry), expiryDate)
            }
        }
    }

    /**
     * Loads one page and, on success, appends its cards and asks for page+1 while the list holds
     * fewer cards than milesAmount. For example, with milesAmount 45 and 20 items per page, search
     * adds 20, page 2 brings 40, page 3 brings 45 and the chain stops. The page number travels as
     * a string, so it is parsed and incremented at each step. A response with no data ends the
     * chain.
     */
    private fun loadActivityPage(
        startDate: String,
        endDate: String,
        page: String,
        filter: String,
    ): Disposable = addDisposable(
        obtenixRepository.getMileActivity(startDate, endDate, page, filter)
            .subscribeOnSchedulers(scheduler)
            .subscribeWith(
                APIResponse(
                    onSuccess = { resp ->
                        disposable = null
                        resp.data?.let { milesActivityResp ->
                            detailData.cardList.addAll(mapDetails(milesActivityResp.milesDetail))
                            updateEvents.value = Unit
                            // Keep loading pages until all activities are listed
                            if (detailData.cardList.size < milesActivityResp.milesAmount) {
                                // Stores the next page's request so a new search can cancel it.
                                disposable = loadActivityPage(
                                    startDate,
                                    endDate,
                                    (page.toInt() + 1).toString(),
                                    filter,
                                )
                            }
                        }
                    },
                    onFailure = {
                        disposable = null
                        if (obtenixRepository.isObtenixError(it)) sharedDashboardViewModel.loading.postError(it)
                    },
                )
            )
    )

    /**
     * Picks the range by category first, then by period. UPGRADE uses the year up to today and
     * RENEWAL the two years up to the membership card's validUntil, whatever searchTime holds; the
     * other categories use searchTime. It also writes dateRangeText, so calling it from
     * downloadPdf refreshes the shown range.
     */
    private fun buildQuery(): MileageSearchQuery {
        var startDate: LocalDate?
        var endDate: LocalDate?
        if (detailData.selectedCategory == SearchMileCategory.UPGRADE) {
            endDate = LocalDate.now()
            startDate = endDate.plusYears(-1)
        } else if (detailData.selectedCategory == SearchMileCategory.RENEWAL) {
            // With no retrieve response or no member card, both dates stay null and the query
            // sends empty strings.
            endDate = sharedObtenixViewModel.retrieveResp.value?.memberCard?.let {
                it.validUntil.parseLocalDateTime().toLocalDate()
            }
            startDate = endDate?.plusYears(-2)
        } else if (detailData.searchTime == SearchMileTime.ONEYEAR) {
            endDate = LocalDate.now()
            startDate = endDate.plusYears(-1)
        } else if (detailData.searchTime == SearchMileTime.THREEYEAR) {
            endDate = LocalDate.now()
            startDate = endDate.plusYears(-3)
        } else if (detailData.searchTime == SearchMileTime.CUSTOM) {
            startDate = detailData.customStart
            endDate = detailData.customEnd
        } else {
            startDate = null
            endDate = null
        }
        // Only the start is clamped; an end date before the minimum is left unchanged.
        if (startDate != null) {
            startDate = clampStartDate(startDate)
        }
        dateRangeText.value = (startDate?.formatDate().orEmpty()) +
            " - " +
            (endDate?.formatDate().orEmpty())
        // Query dates use LocalDate.toString, the ISO yyyy-MM-dd form, while dateRangeText uses
        // the display format.
        return MileageSearchQuery(
            startDateQuery = startDate?.toString().orEmpty(),
            endDateQuery = endDate?.toString().orEmpty(),
            categoryQuery = detailData.selectedCategory.apiQuery,
        )
    }

    /**
     * Moves any earlier date up to the fixed minimum and returns later dates unchanged. A
     * three-year range reaching back past the minimum therefore covers less than three years.
     */
    fun clampStartDate(date: LocalDate): LocalDate {
        val minDate = LocalDate.of(2019, 12, 16)
        return if (date.isBefore(minDate)) minDate else date
    }

    private fun typeLabel(isUsed: Boolean) = if (isUsed) {
        contextFactory.getString(R.string.lb_mileage_used)
    } else {
        contextFactory.getString(R.string.lb_mileage_earned)
    }

    /**
     * For ALL, only activity entries that are flights use the flight title. For UPGRADE, RENEWAL
     * and AWARD, every flight does, and USED always shows the definition.
     */
    private fun detailTitle(detail: MilesDetail): String = when (detailData.selectedCategory) {
        SearchMileCategory.ALL -> if (detail.isActivity) {
            if (detail.isFlight) detail.flightTitle else detail.definition
        } else {
            detail.definition
        }

        SearchMileCategory.UPGRADE,
        SearchMileCategory.RENEWAL,
        SearchMileCategory.AWARD,
        -> if (detail.isFlight) detail.flightTitle else detail.definition

        SearchMileCategory.USED -> detail.definition
    }

    /**
     * Keys sent as the tracked mileage type; each category maps to one fixed key.
     */
    private fun categoryKey(category: SearchMileCategory): String = when (category) {
        SearchMileCategory.ALL -> "all"
        SearchMileCategory.UPGRADE -> "upgrade"
        SearchMileCategory.RENEWAL -> "renewal"
        SearchMileCategory.AWARD -> "award"
        SearchMileCategory.USED -> "used"
    }

    /**
     * An unknown mileType code falls back to TRANSFER. An empty transactionDate gives an empty
     * date string instead of being parsed.
     */
    private fun mapDetails(details: List<MilesDetail>): List<MileageDetailCard> = details.map { detail ->
        MileageDetailCard(
            MileType.fromCode(detail.mileType) ?: MileType.TRANSFER,
            typeLabel(detail.isUsed),
            detailTitle(detail),
            expiryText(detail),
            detail.transactionDate.run {
                if (isEmpty()) "" else parseLocalDateTime().toLocalDate().formatDate()
            },
            detail.mile,
            detail.flightSectors,
        )
    }

    /**
     * Empties the cards, clears the flags and fires updateEvents so the view redraws empty before
     * the next search fills it.
     */
    fun resetSearch() {
        detailData.cardList.clear()
        detailData.isSearched = false
        detailData.showSkeleton = false
        emptyState.value = true
        updateEvents.value = Unit
    }

    /**
     * Returns early when there are no results or the user is not logged in. The URL carries the
     * same start, end and filter as the search query, and the session token and current locale go
     * as headers. The file is named with today's date in yyyyMMdd form and saved as a .pdf in the
     * public Downloads folder. The request is handed to the view through downloadRequestFlow
     * rather than enqueued here.
     */
    fun downloadPdf() {
        if (emptyState.value || !obtenixRepository.isLogin()) return
        val fileName = "Mileage Detail-${LocalDate.now().format(DateTimeFormatter.ofPattern("yyyyMMdd"))}"
        val query = buildQuery()
        val request = DownloadManager.Request(
            Uri.parse(obtenixRepository.getMileDownloadURL())
                .buildUpon()
                .appendQueryParameter("startDate", query.startDateQuery)
                .appendQueryParameter("endDate", query.endDateQuery)
                .appendQueryParameter("filter", query.categoryQuery)
                .build()
        ).apply {
            addRequestHeader("Authorization", obtenixRepository.getToken())
            addRequestHeader("jx-lang", LocaleManager.currentLocale.toLocaleTag())
            setTitle(fileName)
            setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "$fileName.pdf")
        }
        // emit suspends, so it is launched in viewModelScope and the caller returns at once.
        viewModelScope.launch { downloadRequests.emit(request) }
    }

    /**
     * Cancels any page load still running, then fetches page 1 and appends its cards. Callers
     * clear cardList beforehand, as init and selectCategory do. Tracking is recorded before the
     * request, using the same query dates.
     */
    fun search(method: SearchMethod = SearchMethod.NONE) {
        disposable?.dispose()
        detailData.showSkeleton = true
        val query = buildQuery()
        trackSearch(method, detailData.selectedCategory, query.startDateQuery, query.endDateQuery)
        // The shared spinner is shown only when the dashboard's current page is the
        // mileage detail tab.
        sharedDashboardViewModel.loadingState.value =
            sharedDashboardViewModel.pageIndex == TabPageType.MILEAGE_DETAIL.ordinal
        disposable = addDisposable(
            obtenixRepository.getMileActivity(query.startDateQuery, query.endDateQuery, "1", query.categoryQuery)
                .subscribeOnSchedulers(scheduler)
                .subscribeWith(
                    APIResponse(
                        onSuccess = { resp ->
                            resp.data?.also { details ->
                                detailData.cardList.addAll(mapDetails(details.milesDetail))
                                detailData.isSearched = true
                                disposable = null
                                updateEvents.value = Unit
                                sharedDashboardViewModel.loadingState.value = false
                                // Reflects only the cards from the first page.
                                emptyState.value = detailData.cardList.isEmpty()
                                // When the first page holds fewer items than milesAmount,
                                // loadActivityPage fetches the rest from page 2 onward.
                                if (details.milesAmount > details.milesDetail.size) {
                                    disposable = loadActivityPage(query.startDateQuery, query.endDateQuery, "2", query.categoryQuery)
                                }
                            }
                            detailData.showSkeleton = false
                        },
                        onFailure = {
                            sharedDashboardViewModel.loadingState.value = false
                            detailData.isSearched = true
                            if (obtenixRepository.isObtenixError(it)) {
                                // Obtenix errors go to the dashboard's loading state, and the card
                                // list is left as it was.
                                sharedDashboardViewModel.loading.postError(it)
                            } else {
                                // Other errors are shown through the event bus, and the view is
                                // reset to the empty state.
                                eventBus.postError(it)
                                disposable = null
                                detailData.cardList.clear()
                                updateEvents.value = Unit
                                detailData.showSkeleton = false
                                emptyState.value = true
                            }
                        },
                    )
                )
        )
    }

    fun searchFromPicker() = search(SearchMethod.PICKER)

    /**
     * position indexes the tier-trimmed categoryList. The category is stored before the search so
     * buildQuery and trackSearch see the new one.
     */
    fun selectCategory(position: Int) {
        val category = detailData.categoryList[position]
        pickerInput.bindData(
            InputData(
                MazuEditTextType.PICKER,
                contextFactory.getString(category.selectionText),
            )
        )
        detailData.selectedCategory = category
        // Categories with isShowTabs show the tab row. The others hide it and show the hidden-tabs
        // and container views instead.
        if (category.isShowTabs) {
            tabsVisibility.value = View.VISIBLE
            tabsContainerVisibility.value = View.GONE
            tabsHiddenVisibility.value = View.GONE
        } else {
            tabsVisibility.value = View.GONE
            tabsHiddenVisibility.value = View.VISIBLE
            tabsContainerVisibility.value = View.VISIBLE
        }
        // resetSearch clears the old cards first, since search only appends.
        resetSearch()
        search(SearchMethod.PICKER)
    }

    fun clearCards() = detailData.cardList.clear()

    /**
     * ALL, AWARD and USED are recorded only for TAB or SEARCH_BTN searches, with a period label
     * from searchTime. UPGRADE and RENEWAL are recorded only for PICKER searches, with an empty
     * period, since the category sets their range. Picking ALL from the picker searches with
     * PICKER, so it records nothing.
     */
    private fun trackSearch(
        method: SearchMethod,
        category: SearchMileCategory,
        startDate: String,
        endDate: String,
    ) {
        when (category) {
            SearchMileCategory.ALL,
            SearchMileCategory.AWARD,
            SearchMileCategory.USED,
            -> {
                val period = when (detailData.searchTime) {
                    SearchMileTime.ONEYEAR -> "1-year"
                    SearchMileTime.THREEYEAR -> "3-years"
                    SearchMileTime.CUSTOM -> "specific"
                }
                if (method == SearchMethod.TAB || method == SearchMethod.SEARCH_BTN) {
                    trackType(categoryKey(category))
                    trackPeriod(period)
                    // The date property holds both query dates as "start - end" in ISO form, empty
                    // on either side when that date is null.
                    trackDate("$startDate - $endDate")
                }
            }

            SearchMileCategory.UPGRADE, SearchMileCategory.RENEWAL -> if (method == SearchMethod.PICKER) {
                trackType(categoryKey(category))
                trackPeriod("")
                trackDate("$startDate - $endDate")
            }
        }
    }

    private fun trackDate(value: String) = trackingManager.setUserProperty("appCosPortalMileageDate", value)

    private fun trackPeriod(value: String) = trackingManager.setUserProperty("appCosPortalMileagePeriod", value)

    private fun trackType(value: String) = trackingManager.setUserProperty("appCosPortalMileageType", value)
}

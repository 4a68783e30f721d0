/*
 * Turns one ItemFlightCardData into read-only StateFlows of display strings and flags for a flight
 * card, and passes clicks to an optional listener. The flight numbers, airports, duration, dates
 * and times are set from the item's fields when the object is built. The init block then fills the
 * stop, emissions and code-share flows once. hasCodeShare is derived from the code-share text.
 */
package app.booking.flightcards

import android.view.View
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.core2.AmountFormatter
import app.core2.LocaleManager
import app.util.formatMediumDate
import app.util.formatTime
import app.util.joinWithArrows
import app.util.orZero
import com.prinodex.mazu.core.model.local.booking.selectflight.ItemFlightCardData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * codeShareLokalise is used as a format pattern that receives each code-share segment's marketing
 * flight number.
 */
class FlightCardViewModel(
    private val itemFlightCardData: ItemFlightCardData,
    private val codeShareLokalise: String,
    private val onClickListener: ((View) -> Unit)?
) : BaseViewModel() {

    // Plain values
    private val _flightNumbers = MutableStateFlow(itemFlightCardData.flightNoList.joinWithArrows())
    val flightNumbers = _flightNumbers.asStateFlow()

    private val _depAirport = MutableStateFlow(itemFlightCardData.depAirport)
    val depAirport = _depAirport.asStateFlow()

    private val _arrAirport = MutableStateFlow(itemFlightCardData.arrAirport)
    val arrAirport = _arrAirport.asStateFlow()

    private val _hasSingleStop = MutableStateFlow(false)
    val hasSingleStop = _hasSingleStop.asStateFlow()

    private val _hasMultiStop = MutableStateFlow(false)
    val hasMultiStop = _hasMultiStop.asStateFlow()

    private val _singleStopCode by lazy { MutableStateFlow("") }
    val singleStopCode = _singleStopCode.asStateFlow()

    private val _multiStopCodes by lazy { MutableStateFlow("") }
    val multiStopCodes = _multiStopCodes.asStateFlow()

    private val _multiStopNames by lazy { MutableStateFlow("") }
    val multiStopNames = _multiStopNames.asStateFlow()

    private val _duration = MutableStateFlow(itemFlightCardData.duration)
    val duration = _duration.asStateFlow()

    /**
     * Both the date and the time are blank when the date-time is null. The date uses the locale
     * current at construction.
     */
    private val _depDate = MutableStateFlow(itemFlightCardData.depDateTime?.toLocalDate()?.let {
        it.formatMediumDate(LocaleManager.currentLocale)
    } ?: "")
    val depDate = _depDate.asStateFlow()

    private val _arrDate = MutableStateFlow(itemFlightCardData.arrDateTime?.toLocalDate()?.let {
        it.formatMediumDate(LocaleManager.currentLocale)
    } ?: "")
    val arrDate = _arrDate.asStateFlow()

    private val _depTime = MutableStateFlow(itemFlightCardData.depDateTime?.toLocalTime()?.formatTime() ?: "")
    val depTime = _depTime.asStateFlow()

    private val _arrTime = MutableStateFlow(itemFlightCardData.arrDateTime?.toLocalTime()?.formatTime() ?: "")
    val arrTime = _arrTime.asStateFlow()

    private val _carbonEmissions = MutableStateFlow("")
    val carbonEmissions = _carbonEmissions.asStateFlow()

    private val _hasEmissions = MutableStateFlow(false)
    val hasEmissions = _hasEmissions.asStateFlow()

    private val _codeShareText = MutableStateFlow("")
    val codeShareText = _codeShareText.asStateFlow()

    // Derived StateFlow: true while there is any code-share text
    val hasCodeShare = _codeShareText
        .map { it.isNotEmpty() }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), false)

    // Click
    fun onClick(v: android.view.View) {
        // With a null listener, a click does nothing.
        onClickListener?.invoke(v)
    }

    /**
     * This block runs after every property initializer above it. If it were moved above them, the
     * flows it writes would not yet exist.
     */
    init {
        collectViaAirports()
        computeEmissions()
        buildCodeShareText()
    }

    private fun collectViaAirports() {
        val vias = itemFlightCardData.transAirportList
        // The isDirect flag overrides the list. A null or empty list also returns early, so both
        // stop flags stay false.
        if (vias.isNullOrEmpty() || itemFlightCardData.isDirect) return
        if (vias.size == 1) {
            _hasSingleStop.value = true
            _singleStopCode.value = vias.first()
        } else {
            // With three vias, the first goes to multiStopCodes and the last to multiStopNames.
            // The middle one is not stored.
            _hasMultiStop.value = true
            _multiStopCodes.value = vias.first()
            _multiStopNames.value = vias.last()
        }
    }

    private fun buildCodeShareText() {
        // Each code-share segment adds the formatted pattern followed by the operating airline
        // name. Segments that are not code-share are dropped.
        val texts = itemFlightCardData.flightDetails.mapNotNull { detail ->
            detail.flightInfo.takeIf { it.isCodeShare }?.let { flightInfo ->
                codeShareLokalise.format(flightInfo.displayedMarketingFlightNo) +
                        flightInfo.operatingAirlineName
            }
        }
        // With no code-share segments this is empty, which makes hasCodeShare false.
        _codeShareText.value = texts.joinToString("\n")
    }

    private fun computeEmissions() {
        // True if any segment has a non-zero economy figure. A missing figure counts as zero.
        _hasEmissions.value = itemFlightCardData.flightDetails.any { detail ->
            detail.flightCarbonEmissions?.emissionsGramsPerPax?.economy.orZero() != 0
        }
        // Sums economy grams per passenger over all segments. For example, 1200 and a missing
        // value give 1200.
        var ef = 0
        for (flightDetail in itemFlightCardData.flightDetails) {
            ef += flightDetail.flightCarbonEmissions?.emissionsGramsPerPax?.economy ?: 0
        }
        _carbonEmissions.value = AmountFormatter.formatThousands(ef)
    }
}

/*
 * Turns one FlightCardData into display values for a flight card. Constructor properties copy
 * fields into LiveData and plain values, format departure and arrival date and time, and build the
 * code-share and operating-carrier text. The init block then overrides the cabin defaults. Status
 * text, icon and cancel visibility all come from one private StateFlow of the booking status code.
 * Each is wrapped by a small Flow and FlowCollector pair and shared into viewModelScope with
 * stateIn. Clicks are forwarded to the optional listener.
 */
package app.cale.trip

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.BookingStatusCode
import com.prinodex.mazu.core.model.local.mytrip.tripflightdetail.FlightCardData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import app.base.BaseViewModel
import app.util.formatDate
import app.util.isTrue
import app.util.parseLocalDateTime

class FlightCardViewModel(
    data: FlightCardData,
    codeShareLokalise: String,
    private val onClickListener: ((View) -> Unit)?,
) : BaseViewModel() {
    /**
     * Must stay declared above codeShareText. Properties initialize top to bottom, and
     * formatCodeShare reads this template through String.format. If it were placed below, it would
     * still be null at that point and the format call would fail. For example, a template
     * "Operated as %s" with flight "XA 12" gives "Operated as XA 12".
     */
    private val codeShareTemplate: String = codeShareLokalise

    /** --- Cabin & Flight Info --- **/
    val cabinColor: MutableLiveData<Int> = MutableLiveData(R.color.cabin_collaboration)
    /**
     * Defaults to the empty string resource and the collaboration color. The init block replaces
     * both only when cabinType is non-null.
     */
    val cabinName: MutableLiveData<Int> = MutableLiveData(R.string.empty)
    val marketingFlightNo: MutableLiveData<String> = MutableLiveData(data.displayedMarketingFlightNo)
    val duration: MutableLiveData<Int?> = MutableLiveData(data.duration)

    /** --- Departure --- **/
    val departureDate: MutableLiveData<String> = MutableLiveData(data.departure.dateTime.parseLocalDateTime().toLocalDate().formatDate())
    /**
     * LocalTime.toString drops zero seconds, so 08:05:00 shows as "08:05" but 08:05:30 shows as
     * "08:05:30".
     */
    val departureTime: MutableLiveData<String> = MutableLiveData(data.departure.dateTime.parseLocalDateTime().toLocalTime().toString())
    val departureAirportCode: MutableLiveData<String> = MutableLiveData(data.departure.airportCode)
    val departureCity: MutableLiveData<String> = MutableLiveData(data.departure.city)
    val departureAirportName: MutableLiveData<String> = MutableLiveData(data.departure.airportName)
    val departureTerminal: MutableLiveData<String?> = MutableLiveData(data.departure.terminal)
    /**
     * True for both a null and an empty terminal, so the terminal view can be hidden in either
     * case.
     */
    val departureTerminalHidden: MutableLiveData<Boolean> = MutableLiveData(data.departure.terminal.isNullOrEmpty())

    /** --- Arrival --- **/
    val arrivalDate: MutableLiveData<String> = MutableLiveData(data.arrival.dateTime.parseLocalDateTime().toLocalDate().formatDate())
    val arrivalTime: MutableLiveData<String> = MutableLiveData(data.arrival.dateTime.parseLocalDateTime().toLocalTime().toString())
    val arrivalAirportCode: MutableLiveData<String> = MutableLiveData(data.arrival.airportCode)
    val arrivalCity: MutableLiveData<String> = MutableLiveData(data.arrival.city)
    val arrivalAirportName: MutableLiveData<String> = MutableLiveData(data.arrival.airportName)
    val arrivalTerminal: MutableLiveData<String?> = MutableLiveData(data.arrival.terminal)
    val arrivalTerminalHidden: MutableLiveData<Boolean> = MutableLiveData(data.arrival.terminal.isNullOrEmpty())

    /** --- Pending / Status --- **/
    val pendingVisibility: MutableLiveData<Int> = MutableLiveData(if (data.isPendingApproved.isTrue()) View.VISIBLE else View.GONE)
    val codeShare = data.isCodeShare
    val codeShareText: String = formatCodeShare(data)
    val operatingFlightText: String = buildOperatingFlightText(data)
    val marketingAirlineIconUrl: String? = data.marketingAirlineIconUrl
    /**
     * Inverted from codeShare. A code-share flight gets INVISIBLE, which keeps its layout space
     * unlike GONE. Any other flight gets VISIBLE.
     */
    val codeShareVisibility: Int = if (codeShare) View.INVISIBLE else View.VISIBLE
    val operatingAirlineIconUrl: String? = data.operatingAirlineIconUrl
    /**
     * VISIBLE only when isJX is true; otherwise GONE removes it from layout.
     */
    val jxVisibility: Int = if (!data.isJX) View.GONE else View.VISIBLE

    /** --- Reactive status flows --- **/
    private val statusCodeState = MutableStateFlow(data.statusCode)
    /**
     * Read-only view shared as the upstream of all three status flows below.
     */
    private val statusCodeFlow = statusCodeState.asStateFlow()

    /** Status code mapped to its text resource, icon resource and visibility, shared while subscribed. **/
    val statusTextFlow: StateFlow<Int> = StatusTextFlow(statusCodeFlow, data)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), R.string.empty)

    /**
     * With WhileSubscribed, the upstream is collected only while something observes this flow.
     * Until the first value arrives it holds R.drawable.shape_empty.
     */
    val statusIconFlow: StateFlow<Int> = StatusIconFlow(statusCodeFlow, data)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), R.drawable.shape_empty)
    val cancelVisibilityFlow: StateFlow<Int> = CancelVisibilityFlow(statusCodeFlow)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), View.GONE)

    /**
     * Runs after every property initializer above, so these setValue calls replace the defaults.
     * Because setValue is used, construction must happen on the main thread. The cabin's own color
     * is used only when isOperateByJX; otherwise cabin_collaboration stays.
     */
    init {
        data.cabinType?.let {
            cabinName.setValue(it.cabinName)
            cabinColor.setValue(
                if (data.isOperateByJX) it.color
                else R.color.cabin_collaboration
            )
        }
    }

    /** Transformers for Status text, icons and visibility **/
    class StatusTextFlow(
        private val source: Flow<BookingStatusCode?>,
        val flightCardData: FlightCardData,
    ) : Flow<Int> {
        /**
         * Each collect call subscribes to the source again and wraps the downstream collector.
         * Every upstream emission then produces exactly one downstream emit.
         */
        override suspend fun collect(collector: FlowCollector<Int>) {
            source.collect(StatusTextCollector(collector, flightCardData))
        }

        class StatusTextCollector(
            private val collector: FlowCollector<Int>,
            val data: FlightCardData,
        ) : FlowCollector<BookingStatusCode?> {
            override suspend fun emit(value: BookingStatusCode?) {
                collector.emit(data.statusCode?.lokalise ?: R.string.empty)
            }
        }
    }

    class StatusIconFlow(
        private val source: Flow<BookingStatusCode?>,
        val flightCardData: FlightCardData,
    ) : Flow<Int> {
        override suspend fun collect(collector: FlowCollector<Int>) {
            source.collect(StatusIconCollector(collector, flightCardData))
        }

        class StatusIconCollector(
            private val collector: FlowCollector<Int>,
            val data: FlightCardData,
        ) : FlowCollector<BookingStatusCode?> {
            override suspend fun emit(value: BookingStatusCode?) {
                collector.emit(data.statusCode?.drawableResId ?: R.drawable.shape_empty)
            }
        }
    }

    class CancelVisibilityFlow(
        private val source: Flow<BookingStatusCode?>,
    ) : Flow<Int> {
        override suspend fun collect(collector: FlowCollector<Int>) {
            source.collect(CancelVisibilityCollector(collector))
        }

        class CancelVisibilityCollector(
            private val collector: FlowCollector<Int>,
        ) : FlowCollector<BookingStatusCode?> {
            override suspend fun emit(value: BookingStatusCode?) {
                // Only TK and TL show the cancel element. A null code and every other code map to
                // GONE.
                val visibility = when (value) {
                    BookingStatusCode.TK, BookingStatusCode.TL -> View.VISIBLE
                    else -> View.GONE
                }
                collector.emit(visibility)
            }
        }
    }
    /** --- Helper functions --- **/
    private fun formatCodeShare(data: FlightCardData): String =
        String.format(codeShareTemplate, data.displayedMarketingFlightNo)

    /**
     * Joins the airline name and flight number with a single space. For example, "X Air" and "XA
     * 12" give "X Air XA 12".
     */
    private fun buildOperatingFlightText(data: FlightCardData): String =
        "${data.operatingAirlineName} ${data.displayedOperatingFlightNo}"

    /**
     * Meant to be bound as a click handler from the layout. Does nothing when no listener was
     * passed to the constructor.
     */
    fun onClick(v: View) {
        onClickListener?.invoke(v)
    }
}

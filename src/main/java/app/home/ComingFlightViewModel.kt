/*
 * Turns one optional upcoming-flight record into LiveData fields for a layout, and sends home
 * events when the user asks for flight details or check-in. Every field gets its value once, in
 * the constructor, from flightData, and nothing in the class writes to it later. A changed flight
 * therefore needs a new instance. A null flightData, or a null link anywhere in a property chain,
 * leaves the matching field null and hasFlight false.
 */
package app.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.core2.whenAllNonNull
import app.event.HomeEvent
import app.util.BooleanUtils
import app.util.formatDayOffset
import app.util.formatDate
import app.util.formatTime
import app.util.parseLocalDateTime
import com.prinodex.mazu.core.model.local.home.ComingFlightData

/**
 * isEditable is only exposed as a public value; nothing in this class reads it.
 */
class ComingFlightViewModel(
    private val flightData: ComingFlightData?,
    val isEditable: Boolean,
    uiEventHandler: (HomeEvent) -> Unit
) : ViewModel() {
    /**
     * Set from the constructor argument of the same name in init, before either request method can
     * run.
     */
    private val uiEventHandler: (HomeEvent) -> Unit

    /**
     * True whenever a record was passed in, even if that record lacks a flight, so the fields
     * below can still be null.
     */
    val hasFlight = MutableLiveData(flightData != null)
    /**
     * Each enable flag goes through BooleanUtils.isTrue before the two are joined with ||, so this
     * holds if either the seat button or the meal button is enabled.
     */
    val anyButtonEnabled = MutableLiveData(
        BooleanUtils.isTrue(
            BooleanUtils.isTrue(flightData?.servicesStatus?.seat?.enableButton) ||
                    BooleanUtils.isTrue(flightData?.servicesStatus?.meal?.enableButton)
        )
    )

    val flightNumber = MutableLiveData(flightData?.flight?.displayedMarketingFlightNo)

    /**
     * Date and time both come from the same departure dateTime string, which each field parses on
     * its own; a missing string gives null for both.
     */
    val departureDate = MutableLiveData(
        flightData?.flight?.departure?.dateTime?.parseLocalDateTime()
            ?.toLocalDate()
            ?.formatDate()
    )

    val departureTime = MutableLiveData(
        flightData?.flight?.departure?.dateTime?.parseLocalDateTime()
            ?.toLocalTime()
            ?.formatTime()
    )

    val arrivalTime = MutableLiveData(
        flightData?.flight?.arrival?.dateTime?.parseLocalDateTime()
            ?.toLocalTime()
            ?.formatTime()
    )

    /**
     * Needs both the departure and the arrival date-time. Falls back to an empty string rather
     * than null when whenAllNonNull yields null.
     */
    val duration = MutableLiveData(
        whenAllNonNull(
            flightData?.flight?.departure?.dateTime?.parseLocalDateTime(),
            flightData?.flight?.arrival?.dateTime?.parseLocalDateTime()
        ) { deptDateTime, arriDateTime ->
            deptDateTime.formatDayOffset(arriDateTime)
        } ?: ""
    )

    /**
     * The raw duration value from the record, left unformatted, unlike duration above.
     */
    val durationMinutes = MutableLiveData(flightData?.flight?.duration)

    val departureAirport = MutableLiveData(flightData?.flight?.departure?.airport)
    val arrivalAirport = MutableLiveData(flightData?.flight?.arrival?.airport)

    val departureCity = MutableLiveData(flightData?.flight?.departure?.city)
    val arrivalCity = MutableLiveData(flightData?.flight?.arrival?.city)

    val departureTerminal = MutableLiveData(flightData?.flight?.departure?.terminal)
    val arrivalTerminal = MutableLiveData(flightData?.flight?.arrival?.terminal)

    /**
     * Seat and meal states are kept apart here, while anyButtonEnabled merges only the two enable
     * flags.
     */
    val seatHasChoose = MutableLiveData(BooleanUtils.isTrue(flightData?.servicesStatus?.seat?.hasChoose))
    val seatEnabled = MutableLiveData(BooleanUtils.isTrue(flightData?.servicesStatus?.seat?.enableButton))
    val mealHasChoose = MutableLiveData(BooleanUtils.isTrue(flightData?.servicesStatus?.meal?.hasChoose))
    val mealEnabled = MutableLiveData(BooleanUtils.isTrue(flightData?.servicesStatus?.meal?.enableButton))

    init {
        this.uiEventHandler = uiEventHandler
    }

    /**
     * Sends a SeatSelectionEvent carrying the flight id; if there is no record, flight or id,
     * nothing is sent.
     */
    fun onFlightDetailsRequested() {
        flightData?.flight?.flightId?.let { flightId ->
            uiEventHandler(HomeEvent.SeatSelectionEvent(flightId))
        }
    }

    /**
     * Uses the same null guard as above, but sends a CheckInEvent.
     */
    fun onFlightCheckInRequested() {
        flightData?.flight?.flightId?.let { flightId ->
            uiEventHandler(HomeEvent.CheckInEvent(flightId))
        }
    }
}

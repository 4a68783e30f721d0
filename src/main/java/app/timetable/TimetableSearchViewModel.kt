/*
 * Drives timetable results for one departure and arrival airport pair. Construction loads the
 * airport list from the database in the background, builds the header state from the repository,
 * and fills the schedules from the response already held in args. It also sets the loading flag.
 * loadTimetable moves to another date, clamped to a fixed window, and fetches it. On success it
 * writes the new date back into args, then refreshes the schedules and the header. Because args is
 * shared mutable state, buildTimetableData and buildFlightStatusArgs always read the date from the
 * latest successful load.
 */
package app.timetable

import android.annotation.SuppressLint
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.core2.SchedulerProvider
import logging.Logger2
import app.util.subscribeOnSchedulers
import com.prinodex.mazu.core.data.model.common.toAirport
import com.prinodex.mazu.core.database.model.AllAirportEntity
import com.prinodex.mazu.core.model.local.api.APIErrorModel
import com.prinodex.mazu.core.model.local.api.BaseResp
import com.prinodex.mazu.core.model.local.more.flightstatus.FlightStatusDate
import com.prinodex.mazu.core.model.local.more.flightstatus.FlightStatusResultArgs
import com.prinodex.mazu.core.model.local.more.flightstatus.SearchType
import com.prinodex.mazu.core.model.local.more.timetable.TimetableData
import com.prinodex.mazu.core.model.local.more.timetable.TimetableResultArgs
import com.prinodex.mazu.core.model.remote.flightschedule.TimetableResp
import com.prinodex.mazu.core.network.api.retrofit.APIResponse
import com.prinodex.mazu.core.model.local.common.airport.Airport
import com.prinodex.mazu.data.repository.FlightScheduleRepository
import com.prinodex.mazu.data.repository.UtilitiesRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import org.threeten.bp.LocalDate
import org.threeten.bp.temporal.ChronoUnit

@SuppressLint("CheckResult")
internal class TimetableSearchViewModel(
    private val args: TimetableResultArgs,
    private val flightScheduleRepository: FlightScheduleRepository,
    private val utilitiesRepository: UtilitiesRepository,
    private val scheduler: SchedulerProvider,
) : BaseViewModel() {
    /**
     * Stays empty until the database query answers, and each result clears the list and refills
     * it, so nothing is duplicated.
     */
    private val airports: ArrayList<Airport> = arrayListOf()
    val headerState = TimetableStateHolder(
        fetchHeaderState(),
        loadingState
    )
    private val loadingFlow = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = loadingFlow.asStateFlow()

    init {
        loadAirports()
        updateResultState(args.date, args.timetableResp)
        viewModelScope.launch {
            // Loading starts true only when the initial date is today, tomorrow or the day after,
            // and clearLoading sets it back to false.
            loadingFlow.emit(isDateInRange(args.date))
        }
    }

    fun clearLoading() {
        viewModelScope.launch {
            loadingFlow.emit(false)
        }
    }

    private fun applyError(model: APIErrorModel) {
        sendError(model)
    }

    private fun loadAirports() {
        utilitiesRepository.getAllAirportFromDB()
            .subscribeOnSchedulers(scheduler)
            .subscribe({
                airports.clear()
                airports.addAll(it.map(AllAirportEntity::toAirport))
            }, ErrorLogger)
    }

    private fun fetchHeaderState(): TimetableResultHeaderState {
        return flightScheduleRepository.getTimetableResultHeaderState(args)
    }

    // True for today, tomorrow and the day after.
    private fun isDateInRange(date: LocalDate): Boolean {
        val today = LocalDate.now()
        return listOf(today, today.plusDays(1), today.plusDays(2)).contains(date)
    }

    fun buildTimetableData(): TimetableData {
        // The header is queried with LocalDate.toString, the ISO year-month-day form. When that
        // date has no schedule, the TimetableData carries a null date.
        val hasSchedule = headerState.hasScheduleOn(args.date.toString())
        return TimetableData(
            args.depAirport,
            args.arrAirport,
            if (hasSchedule) args.date else null
        )
    }

    fun buildFlightStatusArgs(): FlightStatusResultArgs {
        // Counts whole days between today and args.date. For example, a date two days ahead gives
        // 2 and yesterday gives -1.
        val daysFromToday = ChronoUnit.DAYS.between(
            LocalDate.now().atStartOfDay(),
            args.date.atStartOfDay()
        ).toInt()
        return FlightStatusResultArgs(
            null,
            SearchType.AIRPORT,
            args.depAirport,
            args.arrAirport,
            argDate = FlightStatusDate.getFlightStatusDate(daysFromToday)
        )
    }

    fun loadTimetable(dayOffset: Long) {
        val targetDate = offsetDate(dayOffset)
        // The request uses the clamped date. args.date changes only when the response carries
        // data, so a failed or empty response leaves the current date and results untouched.
        flightScheduleRepository.getTimetable(
            targetDate.toString(),
            args.depAirport.airportCode,
            args.arrAirport.airportCode
        )
            .subscribeOnSchedulers(scheduler)
            .subscribeWith(
                APIResponse(
                    isShowLoadingStateFlow = loadingState,
                    onSuccess = { resp: BaseResp<TimetableResp, Any>? ->
                        resp?.data?.let { data ->
                            args.date = targetDate
                            // args.date is set first so that later builder calls and offsets start
                            // from the newly shown date.
                            updateResultState(args.date, data)
                            headerState.setDate(targetDate, data.timetable.isNotEmpty())
                        }
                    },
                    onFailure = { applyError(it) }
                )
            )
            .track()
    }

    private fun updateResultState(date: LocalDate, resp: TimetableResp) {
        headerState.setSchedules(
            flightScheduleRepository.getTimetableResulFlightCardState(date, resp)
        )
    }

    /**
     * Serves as the error callback of the airport query. A failure is only logged, and the airport
     * list keeps its earlier contents.
     */
    private object ErrorLogger : (Throwable) -> Unit {
        override fun invoke(error: Throwable) {
            Logger2.d(error.toString())
        }
    }

    /**
     * Returns the live list rather than a snapshot, so callers see any later refill.
     */
    fun getAirports() = airports

    private fun offsetDate(dayOffset: Long): LocalDate {
        val date = args.date.plusDays(dayOffset)

        // The allowed window runs from three days before today to 363 days after, and both ends
        // are read from the current clock on each call.
        val (startDate, endDate) = LocalDate.now().plusDays(-3) to LocalDate.now().plusDays(363)

        // For example, if args.date is today and the offset is -5, the result is today minus 5,
        // which is clamped up to today minus 3. An offset of +400 is clamped to today plus 363.
        return when {
            date.isBefore(startDate) -> startDate
            date.isAfter(endDate) -> endDate
            else -> date
        }
    }
}

/*
 * Holds the calendar screen's selection state. The start and end dates are seeded from the
 * navigation arguments, and a summary text is built by UtilitiesRepository. onDateSelected
 * replaces the dates from a single day or a range, enables the confirm button once the selection
 * is complete, and rebuilds the text. The button only posts R.id.btnSubmit to events for the
 * screen to act on. loadWeekdays fills the Sunday-first header names.
 */
package app.calendar

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.core.SingleEventLiveData
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.TripWay
import com.prinodex.mazu.core.model.local.calendar.CalendarRange
import com.prinodex.mazu.core.model.local.calendar.CalendarSelection
import com.prinodex.mazu.core.model.local.calendar.SingleDay
import com.prinodex.mazu.data.repository.UtilitiesRepository
import com.prinodex.mazu.ui.common.MazuButtonViewModel
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.temporal.WeekFields
import java.util.Locale

class CalendarViewModel(
    private val utilitiesRepository: UtilitiesRepository,
    args: CalendarFragmentArgs
) : BaseViewModel() {

    val events by lazy { SingleEventLiveData<Int>() }

    // Live data for view.
    val dateText: MutableLiveData<String> by lazy { MutableLiveData("") }
    val weekdays = MutableLiveData<List<String>?>()

    val tripWay: TripWay = args.argTripWay

    val submitButton = MazuButtonViewModel(
        R.string.btn_confirm,
        initialEnabled = false,
        onClick = {
            events.value = R.id.btnSubmit
        }
    )

    /**
     * Changed only by onDateSelected once the screen is open.
     */
    var startDate: LocalDate? = args.argOutBound
        private set

    var endDate: LocalDate? = args.argInBound
        private set

    init {
        // The first text uses the trip type from the arguments, whereas later selections pass the
        // type that matches the kind of selection.
        dateText.value = utilitiesRepository.getDateTextForCalendar(startDate, endDate, tripWay)
    }

    private fun formatWeekday(locale: Locale, formatter: DateTimeFormatter, it: Long): String {
        val dayOfWeekField = WeekFields.SUNDAY_START.dayOfWeek()
        // The field counts from Sunday, as the month grid does, so 1 is Sunday in every locale.
        // Today's date only fixes which week is used.
        val localDate = LocalDate.now().with(dayOfWeekField, it)
        return formatter.format(localDate)
    }

    fun loadWeekdays(locale: Locale) {
        val formatter = DateTimeFormatter.ofPattern("EEE", locale)
        // Gives seven short names from Sunday, for example "Sun" through "Sat" in Locale.US.
        weekdays.value = (1..7).map { formatWeekday(locale, formatter, it.toLong()) }
    }

    fun onDateSelected(dateSelected: CalendarSelection) {
        when (dateSelected) {
            is SingleDay -> {
                startDate = dateSelected.selectedDay
                // A single day clears any earlier end date and is always a complete selection, so
                // the button is enabled.
                endDate = null
                submitButton.setEnabled(true)
                dateText.value = utilitiesRepository.getDateTextForCalendar(startDate, null, TripWay.ONE_WAY)
            }

            is CalendarRange -> {
                startDate = dateSelected.start
                endDate = dateSelected.end
                // A range with only its start chosen keeps the button disabled until an end date
                // arrives.
                submitButton.setEnabled(startDate != null && endDate != null)
                dateText.value = utilitiesRepository.getDateTextForCalendar(startDate, endDate, TripWay.ROUND_TRIP)
            }
        }
    }
}

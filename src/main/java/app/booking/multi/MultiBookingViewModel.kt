/*
 * Turns one multi-city leg's FareConditionsEvents into LiveData for a form row, and turns taps on
 * that row into MultiItemClickType events. bind is the inbound path: it splits the event into
 * airport, date, error and enable-flag states. onClick is the outbound path: it reads the enable
 * flags that bind last wrote and posts an event for the host to act on. Every write uses
 * LiveData.setValue, so both paths must run on the main thread.
 */
package app.booking.multi

import bookinghome.MultiItemClickType
import android.view.View
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.calendar.getDateTextForCalendar
import app.binding2.setValueChained
import app.core.SingleEventLiveData
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.TripWay
import com.prinodex.mazu.data.repository.UtilitiesRepository

class MultiBookingViewModel(
    private val repository: UtilitiesRepository,
    index: Int
) : BaseViewModel() {

    val events: SingleEventLiveData<MultiItemClickType> by lazy { SingleEventLiveData<MultiItemClickType>() }

    /**
     * Holds this leg's number as text, written once from the constructor index in init.
     */
    val indexState: MutableLiveData<String>
            by lazy { MutableLiveData<String>().setValueChained("") }

    val departureCodeState: MutableLiveData<String> by lazy { MutableLiveData<String>().setValueChained("") }

    fun getDepartureCityState(): MutableLiveData<String> = departureCityState


    private val departureCityState: MutableLiveData<String> = MutableLiveData<String>().setValueChained("")

    val arrivalCodeState: MutableLiveData<String>
            by lazy { MutableLiveData<String>().setValueChained("") }

    fun getArrivalCityState(): MutableLiveData<String> = arrivalCityState


    private val arrivalCityState: MutableLiveData<String> = MutableLiveData<String>().setValueChained("")

    val calendarDateTextState: MutableLiveData<String> by lazy { MutableLiveData<String>().setValueChained("") }

    fun getErrorMessageState(): MutableLiveData<Int> = errorMessageState

    private val errorMessageState: MutableLiveData<Int> = MutableLiveData<Int>().setValueChained(R.string.empty)

    val hasDateState: MutableLiveData<Boolean>
            by lazy { MutableLiveData<Boolean>().setValueChained(false) }

    val dateTextState: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>().setValueChained(false) }

    fun getErrorVisibleState(): MutableLiveData<Boolean> = errorVisibleState


    private val errorVisibleState: MutableLiveData<Boolean> = MutableLiveData<Boolean>().setValueChained(false)

    fun getDepAirportEnabledState(): MutableLiveData<Boolean> = depAirportEnabledState


    private val depAirportEnabledState: MutableLiveData<Boolean> = MutableLiveData<Boolean>().setValueChained(false)

    fun getReturnDateState(): MutableLiveData<Boolean> = returnDateState


    private val returnDateState: MutableLiveData<Boolean> = MutableLiveData<Boolean>().setValueChained(false)

    fun getArrAirportEnabledState(): MutableLiveData<Boolean> = arrAirportEnabledState

    private val arrAirportEnabledState: MutableLiveData<Boolean> = MutableLiveData<Boolean>().setValueChained(false)

    val calendarEnabledState: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>().setValueChained(false) }

    /**
     * indexState is lazy, so this first access creates it before the index is stored as text, e.g.
     * 2 becomes "2".
     */
    init {
        indexState.setValue(index.toString())
    }


    private fun openArrAirport() = events.setValue(MultiItemClickType.MULTI_ARR_AIRPORT)

    private fun openCalendar() = events.setValue(MultiItemClickType.MULTI_CALENDAR)

    private fun openDepAirport() = events.setValue(MultiItemClickType.MULTI_DEP_AIRPORT)

    /**
     * A missing airport leaves both its code and its city empty rather than null.
     */
    private fun bindAirports(data: FareConditionsEvents) {
        departureCodeState.setValue(data.departureAirport?.airportCode.orEmpty())
        arrivalCodeState.setValue(data.arrivalAirport?.airportCode.orEmpty())
        departureCityState.setValue(data.departureAirport?.locCity.orEmpty())
        arrivalCityState.setValue(data.arrivalAirport?.locCity.orEmpty())
    }

    private fun bindErrors(data: FareConditionsEvents) {
        // The error shows when either date problem holds. When both are true, out-of-date wins the
        // message below, e.g. both true gives err_booking_date_out_of_date.
        errorVisibleState.setValue(data.isDateOutOfDate || data.isDateUnselected)

        errorMessageState.setValue(
            when {
                data.isDateOutOfDate -> R.string.err_booking_date_out_of_date
                data.isDateUnselected -> R.string.err_booking_date_unselected
                else -> R.string.empty
            }
        )
    }

    private fun deleteItem() =
        events.setValue(MultiItemClickType.MULTI_DELETE_ITEM)


    /**
     * The setters run in this order, so observers see the airports updated first, then the date,
     * then the errors, then the enable flags.
     */
    fun bind(data: FareConditionsEvents) {
        bindAirports(data)
        bindDate(data)
        bindErrors(data)

        dateTextState.setValue(data.isDateTextShown)
        depAirportEnabledState.setValue(data.isDepAirportEnabled)
        returnDateState.setValue(data.isReturnDate)
        arrAirportEnabledState.setValue(data.isArrAirportEnabled)
        calendarEnabledState.setValue(data.isCalendarEnabled)
    }

    private fun bindDate(data: FareConditionsEvents) {
        // The second argument is always null here, and the trip type is fixed to multi-city.
        calendarDateTextState.setValue(
            repository.getDateTextForCalendar(
                data.selectedDate,
                null,
                TripWay.MULTI_CITY
            )
        )
        // True only when a date is selected, independent of the text built above.
        hasDateState.setValue(data.selectedDate != null)
    }

    /**
     * Dispatches by view id, and any other id is ignored.
     */
    fun onClick(v: View) {
        when (v.id) {
            R.id.clArrAirport -> {
                // Opens only when the flag is exactly false, since a null value fails the ==
                // comparison. The date and departure pickers below use the same gate.
                if (arrAirportEnabledState.value == false) openArrAirport()
            }
            R.id.clDepAirport -> {
                if (depAirportEnabledState.value == false) openDepAirport()
            }
            R.id.clMultiBookingDate -> {
                if (calendarEnabledState.value == false) openCalendar()
            }
            // Delete has no flag check and always posts its event.
            R.id.tvMultiDelete -> deleteItem()
        }
    }


}

/*
 * One grid cell: an optional date plus display flags that always mirror its DateRangeState.
 * setStatus copies every flag from the status at once, so flags never disagree with the status;
 * undated padding cells keep an empty dayText.
 */
package app.calendar2

import com.prinodex.cale.R
import org.threeten.bp.LocalDate

class CalendarDayState(
  val date: LocalDate? = null
) {
  private var hasDate: Boolean = date != null

  var textColor: Int = R.color.butter_white
    private set

  var isSelected: Boolean = false
    private set

  var hasRightColor: Boolean = false
    private set

  var hasLeftColor: Boolean = false
    private set

  var isYellowCircle: Boolean = false
    private set

  var dayText: String = ""
    private set

  private var currentStatus: DateRangeState = DateRangeState.NORMAL

  val status: DateRangeState get() = currentStatus

  init {
    dayText = ""
    if (hasDate) {
      date?.let { dayText = "${it.dayOfMonth}" }
    }

    // Overwrites the field defaults with NORMAL's values, so a fresh cell starts in NORMAL.
    setStatus(currentStatus)
  }

  fun setStatus(status: DateRangeState) {
    currentStatus = status

    textColor = status.getTextColor()
    isSelected = status.isSelected
    hasRightColor = status.hasRightColor
    hasLeftColor = status.hasLeftColor
    isYellowCircle = status.isYellowCircle
  }

}
